/*
 * Booking form with two SelectTimeAdapter lists, one for dates and one for time slots, each
 * keeping the tapped index in its own selection. initData loads five dates and three times. Submit
 * shows progress, then after 1500 ms hides it, toasts and closes the screen. The history link
 * opens BookCureHistoryActivity.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.SelectTimeAdapter
import com.symerio.ccrccustomerapp.module.DateTimeData
import com.symerio.ccrccustomerapp.module.IDateTimeData
import kotlinx.android.synthetic.main.activity_book_cure_register.*

/**
 * job：预约登记
 */
class BookCureRegisterActivity: BaseActivity() {
    // Two separate instances, so choosing a date never changes the time selection, and the
    // reverse.
    private val dateAdapter = SelectTimeAdapter()
    private val timeAdapter = SelectTimeAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_book_cure_register)
        // This layout names its toolbar tool_bar, unlike the toolbar id used by the other screens
        // here.
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initView()
        initData()
    }

    private fun initView(){
        rv_date.layoutManager = LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false)
        rv_date.adapter = dateAdapter
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            dateAdapter.selection = position
        }
        rv_time.layoutManager = LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false)
        rv_time.adapter = timeAdapter
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            timeAdapter.selection = position
        }
        btn_submit.setOnClickListener {
            // The click arrives on the UI thread, so Handler() binds to the main looper. finish()
            // then returns to the screen that opened this one.
            showProgress("")
            val handler = Handler()
            handler.postDelayed(Runnable {
                hideProgress()
                showToast("预约成功")
                finish()

            },1500)
        }

        tv_history.setOnClickListener {
            startActivity(Intent(getContext(),BookCureHistoryActivity::class.java))
        }
    }

    private fun initData(){
        val dates = arrayListOf(DateTimeData("2020/10/25"), DateTimeData("2020/10/26"), DateTimeData("2020/10/27"), DateTimeData("2020/10/28"), DateTimeData("2020/10/29"))

        val times = arrayListOf(DateTimeData("14:00"), DateTimeData("15:00"), DateTimeData("16:00"))

        // These casts hand the DateTimeData lists to the adapters as IDateTimeData. They are
        // unchecked, since list generics are erased at runtime.
        dateAdapter.setNewInstance(dates as MutableList<IDateTimeData>?)
        timeAdapter.setNewInstance(times as MutableList<IDateTimeData>?)
    }

}
