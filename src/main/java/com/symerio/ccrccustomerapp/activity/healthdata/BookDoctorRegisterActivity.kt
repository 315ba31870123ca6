/*
 * Shows a booking screen with two vertical lists, one of dates and one of times, each backed by
 * its own SelectTimeAdapter. onCreate sets up the status bar, layout and toolbar, then calls
 * initView to wire the lists and the submit button before initData fills both adapters, so the
 * click listeners exist before any rows do. Submitting shows a progress indicator, waits 1500 ms,
 * then hides it, shows a success toast and closes the activity.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.os.Bundle
import android.os.Handler
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.SelectTimeAdapter
import com.symerio.ccrccustomerapp.module.DateTimeData
import com.symerio.ccrccustomerapp.module.IDateTimeData

/**
 * Des 预约医生挂号
 */
class BookDoctorRegisterActivity : BaseActivity(){

    /**
     * Separate adapter instances keep the date choice and the time choice independent, so a tap in
     * one list never changes the other list's selection.
     */
    private var dateAdapter = SelectTimeAdapter()
    private var timeAdapter = SelectTimeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.acyivity_book_doctor_register)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))

        initView()
        initData()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_date).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_date).adapter = dateAdapter
        // Stores the tapped row index as the adapter's selection; for example, tapping the third
        // date sets selection to 2.
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            dateAdapter.selection = position
        }

        findViewById<RecyclerView>(R.id.rv_time).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_time).adapter = timeAdapter
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            timeAdapter.selection = position
        }

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            showProgress("")
            // After 1500 ms the block hides the progress shown above, toasts the success message
            // and calls finish, returning to the previous screen.
            Handler().postDelayed({
                hideProgress()
                showToast("预约成功")
                finish()
            }, 1500)
        }
    }

    private fun initData() {
        // Five fixed dates and three fixed times; positions in these lists are what the click
        // listeners store as selection.
        var dataList = arrayListOf<IDateTimeData>(DateTimeData("2020/10/25"),DateTimeData("2020/10/26"),DateTimeData("2020/10/27"),
            DateTimeData("2020/10/28"),DateTimeData("2020/10/29")
            )
        var timeDataList = arrayListOf<IDateTimeData>(DateTimeData("14:00"),DateTimeData("15:00"),DateTimeData("16:00"))

        dateAdapter.setNewInstance(dataList)
        timeAdapter.setNewInstance(timeDataList)
    }
}
