/*
 * Shows a 3-column grid of six fixed care categories above a vertical list of care entries. The
 * list entries are parsed from a JSON string held in FakeData. Views are set up first and data is
 * filled in afterwards. Nested scrolling is turned off for both lists. Tapping a category only
 * changes the type adapter's selection; nothing in this file changes the entry list.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.FakeData
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.HealthKeeperListAdapter
import com.symerio.ccrccustomerapp.adapter.health.HealthKeeperTypeAdapter
import com.symerio.ccrccustomerapp.module.health.HealthKeeperModel
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.activity_health_keeper.*

/**
 * @Description:    健康管家
 */
class HealthKeeperActivity : BaseActivity() {

    // Both adapters are created with the activity. initData fills them after initView has attached
    // them to their RecyclerViews.
    private var typeAdapter = HealthKeeperTypeAdapter()
    private var keeperAdapter = HealthKeeperListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this@HealthKeeperActivity)
        setContentView(R.layout.activity_health_keeper)
        ToolbarUtils.setToolbar(this@HealthKeeperActivity,toolbar)
        initView()
        initData()
    }

    private fun initView() {
        rv_nurse_type.layoutManager = GridLayoutManager(context, 3)
        rv_nurse_type.setNestedScrollingEnabled(false)
        // The first argument, 3, matches the grid's span count; spacing is 16dp converted to
        // pixels.
        rv_nurse_type.addItemDecoration(GridSpacingItemDecoration(3, DisplayUtils.dp2px(context, 16f), true))
        rv_nurse_type.adapter = typeAdapter
        // Stores the tapped position as the selection. The entry list adapter is not touched, so
        // the entries stay the same.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.selection = position
        }

        rv_nurse_list.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        rv_nurse_list.setNestedScrollingEnabled(false)
        rv_nurse_list.addItemDecoration(DividerSpace(DisplayUtils.dp2px(context,20f)))
        rv_nurse_list.adapter = keeperAdapter
    }

    private fun initData() {
        typeAdapter.setNewInstance(arrayListOf("饮食健康","运动注意","日常护理","医疗卫生","生活起居","其他建议"))
        // Parses the JSON array into HealthKeeperModel objects, so the string's fields must match
        // that model for the entries to fill in.
        keeperAdapter.setNewInstance(JSON.parseArray(FakeData.HealthKeeper.keepList,HealthKeeperModel::class.java))
    }
}
