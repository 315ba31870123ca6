/*
 * Lists medicine-management entries parsed from a bundled JSON string and lets each entry's alarm
 * control open a settings dialog through the presenter. onCreate builds the presenter before the
 * layout and list are set up, so it is ready by the time the adapter's alarm callback can fire.
 * initView attaches the adapter and callback, and initData then loads the entries.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.FakeData
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.MedicineManageAdapter
import com.symerio.ccrccustomerapp.module.health.MedicineManageModel
import com.symerio.ccrccustomerapp.presenter.health.MedicineManagePresenter

class MedicineManageActivity : BaseActivity() {

    /**
     * lateinit: assigned in onCreate before initView installs the callback that uses it; reading
     * it earlier would throw.
     */
    private lateinit var presenter: MedicineManagePresenter
    private val medicineAdapter = MedicineManageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = MedicineManagePresenter(context, this)
        setContentView(R.layout.activity_medicine_manage)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
        initData()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_medicine).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Spacing only, with no divider line; the gap is 10dp, converted to pixels for the current
        // screen.
        findViewById<RecyclerView>(R.id.rv_medicine).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 10f)))
        findViewById<RecyclerView>(R.id.rv_medicine).adapter = medicineAdapter
        // The adapter invokes this lambda on an alarm tap, and the presenter shows the dialog.
        medicineAdapter.onAlarmClickListener = {
            presenter.showSetDialog()
        }
    }

    private fun initData() {
        // fastjson maps each element of the JSON array to a MedicineManageModel; malformed JSON
        // throws here, during onCreate.
        medicineAdapter.setNewInstance(JSON.parseArray(FakeData.MedicineManageStr,
            MedicineManageModel::class.java))
    }
}
