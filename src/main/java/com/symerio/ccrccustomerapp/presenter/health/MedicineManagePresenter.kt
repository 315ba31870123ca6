/*
 * Shows a bottom dialog of medicine-reminder time slots. Tapping a slot opens a time picker that
 * writes the chosen hour and minute back into that slot. Each call to showSetDialog resets the
 * list to two empty slots, so earlier picks are dropped. Submit waits 800 ms, then dismisses and
 * shows its message through showError, while cancel only dismisses. The dialog, its view and the
 * adapter are created once per presenter and reused.
 */
package com.symerio.ccrccustomerapp.presenter.health

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ckz.camera.utils.ScreenUtils

import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.SelectMedicineTimeAdapter
import com.symerio.ccrccustomerapp.module.DateTimeData
import com.symerio.baselib.decoration.DividerSpace
import com.bigkoo.pickerview.builder.TimePickerBuilder

import java.text.SimpleDateFormat

class MedicineManagePresenter(private val context: Context, private val mView: IBaseView) :
    IBasePresenter(context, mView) {
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.MyDialog).create()
    private val dialogView =
        LayoutInflater.from(context).inflate(R.layout.layout_medicine_set_time, null)

    /**
     * Shared by the list and the picker callback, which changes its items in place.
     */
    private var timeAdapter = SelectMedicineTimeAdapter()
    private var mRvTimes: RecyclerView = dialogView.findViewById(R.id.rv_time)
    private var mBtnCancel: Button = dialogView.findViewById(R.id.btn_cancel)
    private var mBtnSubmit: Button = dialogView.findViewById(R.id.btn_submit)

    init {
        // Dismisses only when the dialog is showing.
        mBtnCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        mBtnSubmit.setOnClickListener {
            // The Handler binds to the looper of the thread that creates it; click listeners run
            // on the main thread, so the delayed block runs there too. It runs 800 ms later.
            Handler().postDelayed({
                dialog.dismiss()
                showError("设置成功")
            }, 800)
        }

        mRvTimes.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRvTimes.addItemDecoration(DividerSpace(20))
        mRvTimes.adapter = timeAdapter

        // Passes the clicked DataTimeData object itself, not a copy, so the picker can update that
        // slot.
        timeAdapter.setOnItemClickListener { _, _, i ->
            showTimePicker(timeAdapter.getItem(i))
        }
    }

    private fun showTimePicker(item: DateTimeData) {
        TimePickerBuilder(context) { date, v ->
            val time: String = SimpleDateFormat("HH:mm").format(date)
            // The item is changed in place, and the whole list is redrawn because the slot's index
            // is not kept here.
            item.timeDate = time
            timeAdapter.notifyDataSetChanged()
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(17)//标题文字大小
            .setTitleText("请选择时间")//标题文字
            .setGravity(Gravity.CENTER)
            .isDialog(true)//是否显示为对话框样式
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(context.resources.getColor(R.color.color_main_green))//确定按钮文字颜色
            .setCancelColor(0xff999999.toInt())//取消按钮文字颜色
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isCyclic(false)
            .build()
            .show()
    }

    fun showSetDialog() {
        dialog.show()
        dialog.setContentView(dialogView)
        val window = dialog.window!!
        val attributes = window.attributes
        // The width is the screen width from ScreenUtils, not MATCH_PARENT as in the other
        // dialogs.
        attributes.width = ScreenUtils.getScreenWidth(context)
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes

        // Two empty slots replace the list on every open, through setNewInstance.
        val list = arrayListOf(
            DateTimeData(""),
            DateTimeData("")
        ).toMutableList()
        timeAdapter.setNewInstance(list)
    }
}
