/*
 * Builds and shows a time picker from the pickerview library with fixed Chinese labels, text sizes
 * and colours. The type array chooses which of the six wheels, year through second, appear.
 * currentTime sets the initial selection and defaults to the moment of the call. The selectable
 * range ends at the current time, and taps outside the picker do not dismiss it.
 */
package com.symerio.account.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

object ShowTimePickerUtils{
    fun showTimePicker(
        context: Context,
        type: BooleanArray,
        currentTime: Calendar = Calendar.getInstance(),
        isDialog:Boolean = false,
        listener: OnTimeSelectListener){
        //时间选择器
        val pvTime: TimePickerView = TimePickerBuilder(context, listener)
            .setType(type)
            .setCancelText("取消") //取消按钮文字
            .setSubmitText("确定") //确认按钮文字
            .setTitleText("请选择月份") //标题文字
            .setContentTextSize(16) //滚轮文字大小
            .setTitleSize(17) //标题文字大小
            .setSubCalSize(15) //确定和取消文字大小
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .setTitleColor(Color.BLACK) //标题文字颜色
            .setCancelColor(Color.GRAY) //取消按钮文字颜色
            .setDate(currentTime)//当前日期
            .isDialog(isDialog)
            .setRangDate(null, Calendar.getInstance())//起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true) //是否只显示中间的label文字，false则每项item全部都带有label
            .build()

        // In dialog mode the dialog window is stretched to full screen width, pinned to the bottom
        // edge with no decor padding, and given a white background.
        if(isDialog){
            val mDialog = pvTime.dialog
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
                dialogWindow.setGravity(Gravity.BOTTOM)
                val lp: WindowManager.LayoutParams = dialogWindow.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                dialogWindow.attributes = lp
                dialogWindow.decorView.setBackgroundColor(Color.WHITE)
            }
        }
        pvTime.show()
    }
}
