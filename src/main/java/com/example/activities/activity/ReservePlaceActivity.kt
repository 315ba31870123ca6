/*
 * Collects a booking for one venue room and submits it through the presenter. The room arrives as
 * a Serializable "data" extra. The window is resized into a bottom-anchored panel, and the form is
 * prefilled with the current user's name and account. Start and end times come from a date-time
 * picker that writes formatted text into the tapped field. The apply button validates the fields
 * and calls reverseActivity, and onReverseSuccess closes the screen with RESULT_OK.
 */
package com.example.activities.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.ScreenUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.activities.R
import com.example.activities.presenter.ReverseSpotPresenter
import com.example.activities.response.ActivityRoomListResponse
import com.example.activities.view.ReverseSpotView
import kotlinx.android.synthetic.main.activity_reserve_room.*
import java.text.SimpleDateFormat
import java.util.Calendar

class ReservePlaceActivity : BaseActivity(), ReverseSpotView {

    private lateinit var roomData: ActivityRoomListResponse.ListBean
    private lateinit var presenter: ReverseSpotPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ReverseSpotPresenter(getContext(), this)
        roomData = intent.getSerializableExtra("data") as ActivityRoomListResponse.ListBean
        setContentView(R.layout.activity_reserve_room)
        setWindowSize()
        initView()
    }

    /**
     * Stretches the window to the full screen width with content height and pins it to the bottom,
     * so the screen shows as a full-width panel along the bottom edge.
     */
    private fun setWindowSize() {
        val attributes = window.attributes
        attributes.width = ScreenUtils.getScreenWidth(getContext())
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    private fun initView() {
        tv_room_name.text = roomData.roomName
        // Both fields share the same picker code, start it from the current moment and differ only
        // in which TextView receives the chosen time.
        tv_start_time.setOnClickListener { showTimePicker(it as TextView, Calendar.getInstance()) }
        tv_end_time.setOnClickListener{ showTimePicker(it as TextView, Calendar.getInstance()) }
        ed_resever_name.setText(AxunUser.userName)
        ed_resever_mobile.setText(AxunUser.userAccount)
        btn_apply.setOnClickListener {
            // Fields are checked in the order name, phone, start time, end time, purpose. The
            // first empty one shows a toast asking for it and ends the click without calling the
            // presenter.
            val name = ed_resever_name.text
            if(name.isEmpty()) {
                showToast("请输入预约人姓名")
                return@setOnClickListener
            }
            val phone= ed_resever_mobile.text
            if(phone.isEmpty()) {
                showToast("请输入预约人联系电话")
                return@setOnClickListener
            }
            val startTime = tv_start_time.text
            if(startTime.isEmpty()) {
                showToast("请选择活动开始时间")
                return@setOnClickListener
            }
            val endTime = tv_end_time.text
            if(endTime.isEmpty()) {
                showToast("请选择活动结束时间")
                return@setOnClickListener
            }
            val userFor = ed_use_info.text
            if(userFor.isEmpty()) {
                showToast("请输入场馆用途")
                return@setOnClickListener
            }
            // All values are passed as plain strings, with the times in the picker's text format.
            presenter.reverseActivity(userFor.toString(), roomData.roomId, startTime.toString(), name.toString(), phone.toString(), endTime.toString())
        }
    }

    private fun showTimePicker(textView: TextView, start: Calendar) {
        TimePickerBuilder(this) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            textView.text = sdf.format(date)
        }
            // 年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(17)//标题文字大小
            .setTitleText("请选择时间")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(resources.getColor(R.color.color_main_green))//确定按钮文字颜色
            .setCancelColor(0xFF999999.toInt())//取消按钮文字颜色
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true) //是否只显示中间选中项的label文字
            .isCyclic(false)
            .setRangDate(start, null)
            .build().show()
    }

    /**
     * RESULT_OK tells the launching screen that the booking went through before this one finishes.
     */
    override fun onReverseSuccess() {
        showToast("预定成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
