/*
 * Builds a bottom-anchored dialog once at construction, holding two vertical lists: dates and meal
 * times (breakfast, lunch, dinner). A click in either list only records the index in that
 * adapter's selection. Apply reads both selected items' show-time strings, passes them to the
 * view's onSelectUseDate and dismisses. Cancel dismisses without telling the view. initDate fills
 * both lists inside init, so the content is ready before showSelectDialog is first called.
 */
package com.symerio.ccrccustomerapp.presenter.food

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.SelectTimeAdapter
import com.symerio.ccrccustomerapp.module.DateTimeData
import com.symerio.ccrccustomerapp.module.IDateTimeData
import com.symerio.ccrccustomerapp.view.food.VipBoxView

class VipBoxPresenter(private val context: Context, private val mView: VipBoxView) :
    IBasePresenter(context, mView) {
    /**
     * The dialog and its inflated view are created once and reused for every show, so selections
     * persist between openings.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.MyDialog).create()
    private val dialogView =
        LayoutInflater.from(context).inflate(R.layout.dialog_select_food_use_date, null)

    /**
     * Two separate adapters, so each list keeps its own selection index.
     */
    private var dateAdapter = SelectTimeAdapter()
    private var timeAdapter = SelectTimeAdapter()

    init {
        dialogView.findViewById<RecyclerView>(R.id.rv_use_date).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = dateAdapter
        }
        dialogView.findViewById<RecyclerView>(R.id.rv_use_time).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = timeAdapter
        }
        dialogView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.btn_apply).setOnClickListener {
            // If the user taps nothing, the adapter's initial selection value is used as is. It
            // must index an existing item for getItem to succeed.
            val date = dateAdapter.getItem(dateAdapter.selection).getShowTime()
            val time = timeAdapter.getItem(timeAdapter.selection).getShowTime()
            mView.onSelectUseDate(date, time)
            dialog.dismiss()
        }
        // Only the index is stored here, and this presenter issues no notify call after changing
        // it.
        dateAdapter.setOnItemClickListener { adapter, view, i ->
            dateAdapter.selection = i
        }
        timeAdapter.setOnItemClickListener { adapter, view, i ->
            timeAdapter.selection = i
        }
        // Runs last in init, after both adapters are attached to their RecyclerViews.
        initDate()
    }

    fun showSelectDialog() {
        // Content and window attributes are applied after show(): the view is set, then the width
        // is stretched to match the parent and the window is pinned to the bottom. The window!!
        // assertion throws if the dialog has no window.
        dialog.show()
        dialog.setContentView(dialogView)
        val window = dialog.window!!
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    private fun initDate() {
        // A fixed list of five dates is shown whatever the current day is.
        val dateList = arrayListOf<IDateTimeData>(
            DateTimeData("2020-10-25"),
            DateTimeData("2020-10-26"),
            DateTimeData("2020-10-27"),
            DateTimeData("2020-10-28"),
            DateTimeData("2020-10-29")
        )

        val time = arrayListOf<IDateTimeData>(
            DateTimeData("早餐"),
            DateTimeData("午餐"),
            DateTimeData("晚餐")
        )

        dateAdapter.setNewInstance(dateList)
        timeAdapter.setNewInstance(time)
    }
}
