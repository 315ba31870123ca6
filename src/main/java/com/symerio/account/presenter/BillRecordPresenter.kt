/*
 * Keeps a date range and a page position for a paged bill list, and loads pages from the server
 * into the view. The time-selection methods (today, this week, a month, a picked start or end,
 * reset) each rewrite startTime, endTime and timeTitle and then notify onTimeChangeListener. They
 * never fetch data themselves. refresh and loadMore read that shared state through getData, which
 * advances page only after a successful, non-empty page, so refresh has to set page back to 1
 * before requesting.
 */
package com.symerio.account.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.account.net.PostRequest
import com.symerio.account.response.BillRecordResponse
import com.symerio.account.utils.ShowTimePickerUtils
import com.symerio.account.utils.toDate
import com.symerio.account.view.BillRecordView
import com.symerio.baselib.base.IBasePresenter
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BillRecordPresenter(private val context: Context, private val mView: BillRecordView) : IBasePresenter(context, mView) {
    /**
     * Next page to request, starting at 1; getData increments it only when a successful response
     * carries a non-empty list.
     */
    var page = 1
    /**
     * Page size sent with every request.
     */
    var length = 20
    var timeTitle = "合计消费："
    /**
     * Start and end stay empty strings until a selection method runs, and reset empties them
     * again; they are sent to the server as they are.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Receives start, end, month and title after each range change; every caller here passes an
     * empty month.
     */
    var onTimeChangeListener: ((startTime: String, endTime: String, month: String, timeTitle: String) -> Unit)? = null

    @SuppressLint("SimpleDateFormat")
    var format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    var monthFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)

    //查询今日
    fun selectToday() {
        timeTitle = "今日合计消费："
        // Start and end are both today, so the range covers a single day.
        startTime = format.format(Date(System.currentTimeMillis()))
        endTime = format.format(Date(System.currentTimeMillis()))
        onTimeChangeListener?.invoke(startTime, endTime, "", timeTitle)
    }

    //查询本周
    fun thisWeek() {
        timeTitle = "本周合计消费："
        val calendar = Calendar.getInstance(Locale.CHINA)
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves back to
        // this week's Monday; on a Sunday that is six days earlier, not the next day.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        startTime = format.format(calendar.time)
        // Monday plus six days gives Sunday, rolling into the next month or year when needed.
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        endTime = format.format(calendar.time)
        onTimeChangeListener?.invoke(startTime, endTime, "", timeTitle)
    }

    //查询本月
    fun thisMonth() {
        timeTitle = "本月合计消费："
        val date = Calendar.getInstance().time
        getMonthRange(date)

    }

    /**
     * Covers day 1 through getActualMaximum for the month of the given date, so the range is 28 to
     * 31 days long (29 for February of a leap year); timeTitle is left as the caller set it.
     */
    fun getMonthRange(date: Date) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = date
        calendar.set(Calendar.DATE, 1) // 把日期设置为当月第一天
        startTime = format.format(calendar.time)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE)) // 把日期设置为当月最后一天
        endTime = format.format(calendar.time)
        onTimeChangeListener?.invoke(startTime, endTime, "", timeTitle)
    }

    //开始
    fun selectStartTime() {
        val calendar = Calendar.getInstance()
        // The picker opens at the current start date, or at today when toDate returns null, for
        // example because startTime is still empty.
        calendar.time = startTime.toDate() ?: Date()
        ShowTimePickerUtils.showTimePicker(context, booleanArrayOf(true, true, true, false, false, false), calendar) { date, v ->
            startTime = format.format(date)
            // The title joins both ends, so an empty endTime leaves it ending in "-合计消费：".
            timeTitle = startTime + "-" + endTime + "合计消费："
            onTimeChangeListener?.invoke(startTime, endTime, "", timeTitle)
        }
    }

    //结束
    fun selectEndTime() {
        val calendar = Calendar.getInstance()
        calendar.time = endTime.toDate() ?: Date()
        ShowTimePickerUtils.showTimePicker(context, booleanArrayOf(true, true, true, false, false, false), calendar) { date, v ->
            endTime = format.format(date)
            timeTitle = startTime + "-" + endTime + "合计消费："
            onTimeChangeListener?.invoke(startTime, endTime, "", timeTitle)
        }
    }

    fun refresh() {
        // Page must be reset first, because getData requests whatever page currently holds.
        page = 1
        getData(false)
    }

    fun loadMore() {
        getData(true)
    }

    fun reset() {
        timeTitle = "合计消费："
        startTime = ""
        endTime = ""
        onTimeChangeListener?.invoke(startTime, endTime, "", timeTitle)
    }

    private fun getData(isLoad: Boolean) {
        PostRequest.getInstance().getBillRecord(page, length, startTime, endTime, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                val response = JSON.parseObject(responseObj.toString(), object : TypeReference<BillRecordResponse>() {
                }.type) as BillRecordResponse
                // On an error status page stays unchanged, but the response is still delivered to
                // the view below.
                if ("100" != response.status) {
                    showError(response.message)
                } else {
                    // A null list and an empty list both count as empty, so the next loadMore asks
                    // for the same page again.
                    val isEmpty = response.list == null || response.list?.isEmpty() ?: true
                    if (!isEmpty) {
                        page++
                    }
                }
                // Either outcome ends the matching refresh or load-more state, so the list never
                // stays in its loading state.
                if (isLoad) {
                    mView.onLoadMore(response)
                    mView.finishLoadMore()
                } else {
                    mView.onRefresh(response)
                    mView.finishRefresh()
                }

            }

            // Only the loading state is ended here; the view gets no response object on a network
            // failure.
            override fun onFailure(reasonObj: Any?) {
                if (isLoad) {
                    mView.finishLoadMore()
                } else {
                    mView.finishRefresh()
                }
                showError("网络连接失败，请检查网络")
            }

        })
    }
}
