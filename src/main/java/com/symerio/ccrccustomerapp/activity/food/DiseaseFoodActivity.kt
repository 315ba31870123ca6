/*
 * Static food screen that pairs a horizontal list of disease names with a vertical list of meal
 * slots. Both lists are filled from fixed strings in initData, with no request involved. iniView
 * must run first, so that each RecyclerView already has its layout manager, spacing and adapter
 * when setNewInstance supplies the data.
 */
package com.symerio.ccrccustomerapp.activity.food

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.food.DiseaseFoodDiseaseAdapter
import com.symerio.ccrccustomerapp.adapter.food.TodayDiseaseFoodAdapter
import kotlinx.android.synthetic.main.activity_disease_food.*

class DiseaseFoodActivity : BaseActivity() {
    // Both adapters are created with the activity, before setContentView, so they exist when
    // iniView attaches them.
    private val diseaseAdapter = DiseaseFoodDiseaseAdapter()
    private val foodAdapter = TodayDiseaseFoodAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_disease_food)
        ToolbarUtils.setToolbar(this, toolbar)
        iniView()
        initData()
    }

    private fun iniView() {
        rv_nurse_type.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        rv_nurse_type.isNestedScrollingEnabled = false
        // The horizontal list gets a 25dp gap through DisplayUtils.dp2px, while the vertical list
        // below uses 20dp and keeps DividerSpace's default orientation.
        rv_nurse_type.addItemDecoration(
            DividerSpace(
                DisplayUtils.dp2px(context, 25f),
                isVertical = false,
                beginStart = false
            )
        )
        rv_nurse_type.adapter = diseaseAdapter

        rv_today_food.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        rv_today_food.isNestedScrollingEnabled = false
        rv_today_food.addItemDecoration(
            DividerSpace(
                DisplayUtils.dp2px(context, 20f),
                beginStart = false
            )
        )
        rv_today_food.adapter = foodAdapter
    }

    private fun initData() {
        // setNewInstance replaces each adapter's data with these lists: four disease labels and
        // three meal-slot labels.
        diseaseAdapter.setNewInstance(arrayListOf("糖尿病","高血压","关节炎","颈椎"))
        foodAdapter.setNewInstance(arrayListOf("早餐供应","午餐供应","晚餐供应"))
    }
}
