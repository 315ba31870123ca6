/*
 * Loads call records page by page, with an optional date range the user can pick. refresh resets
 * to page 1, while loadMore continues from the stored page. Both go through getData, which stops
 * the view's refresh or load-more indicator and then hands it the parsed reply. The page counter
 * advances only when a reply has rows. selectStart and selectEnd open a date picker, reject a
 * start after the end or an end before the start, and keep each chosen date both as a Calendar and
 * as a yyyy-MM-dd string sent with every request.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.CallRecordListResponse
import com.symerio.account.utils.ShowTimePickerUtils
import com.symerio.ccrccustomerapp.view.CallRecordView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CallRecordPresenter(private val context: Context, internal val mView: CallRecordView) :
    IBasePresenter(context, mView) {

    /**
     * Next page to request; it starts at 1 and is visible across the module.
     */
    internal var page = 1
    private var pageLength = 20

    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    /**
     * Empty until a date is picked or after reset; sent as-is as the range bounds in every
     * request.
     */
    private var startTime = ""
    private var endTime = ""

    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun refresh(id: String = AxunUser.userId) {
        // A refresh always asks for page 1; if rows come back, page becomes 2, so the next
        // loadMore asks for page 2.
        page = 1
        getData(id, false)
    }

    fun loadMore(id: String = AxunUser.userId) {
        getData(id, true)
    }

    private fun getData(id: String, isLoad: Boolean) {
        PostRequest.getInstance().getCallRecord(id, page, pageLength, startTime, endTime,
            object : DisposeDataListener {
                override fun onSuccess(responseObj: Any?) {
                    val json = responseObj.toString()
                    val bean = JSON.parseObject(json, CallRecordListResponse::class.java)
                    // The view gets the bean before results are checked, so it must cope with null
                    // or empty results itself.
                    if (isLoad) {
                        mView.finishLoadMore()
                        mView.onLoadMore(bean)
                    } else {
                        mView.finishRefresh()
                        mView.onRefresh(bean)
                    }
                    // Example: page 3 returns an empty list, page stays 3 and the no-more-data
                    // message shows, so a later loadMore asks for page 3 again; null results also
                    // leave page unchanged.
                    if (bean.results != null) {
                        if (bean.results.isEmpty()) {
                            if (isLoad)
                                showError("暂无更多数据")
                            else
                                showError("暂无数据")
                        } else {
                            page++
                        }
                    } else {
                        showError("获取失败")
                    }
                }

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

    fun selectStart(listener: (String) -> Unit) {
        // The picker opens on the stored start if there is one, otherwise on the current time.
        ShowTimePickerUtils.showTimePicker(context, booleanArrayOf(true, true, true, false, false, false),
            startDate ?: Calendar.getInstance(), false) { date, v ->
            if (endDate != null) {
                // The stored end Calendar itself is changed here, before the comparison.
                endDate!!.set(Calendar.HOUR, 0)
                endDate!!.set(Calendar.MINUTE, 0)
                endDate!!.set(Calendar.SECOND, 0)
                // A rejected start keeps the previous startDate and startTime and does not call
                // the listener.
                if (date.after(endDate!!.time)) {
                    showError("开始时间不可晚于结束时间")
                    return@showTimePicker
                }
            }
            if (startDate == null)
                startDate = Calendar.getInstance()
            startDate!!.time = date
            // The string that is sent and passed to the listener holds only year, month and day.
            startTime = format.format(date)
            listener.invoke(startTime)
        }
    }

    fun selectEnd(listener: (String) -> Unit) {
        // The picker opens on the chosen end, else the chosen start, else the current time.
        ShowTimePickerUtils.showTimePicker(context, booleanArrayOf(true, true, true, false, false, false),
            endDate ?: startDate ?: Calendar.getInstance(), false) { date, v ->
            if (startDate != null) {
                startDate!!.set(Calendar.HOUR, 0)
                startDate!!.set(Calendar.MINUTE, 0)
                startDate!!.set(Calendar.SECOND, 0)
                // Mirror of selectStart: an end earlier than the start is rejected, and nothing is
                // stored or reported.
                if (date.before(startDate!!.time)) {
                    showError("结束时间不可早于开始时间")
                    return@showTimePicker
                }
            }
            if (endDate == null)
                endDate = Calendar.getInstance()
            endDate!!.time = date
            endTime = format.format(date)
            listener.invoke(endTime)
        }
    }

    /**
     * Clears only the range, so the next pickers open on the current time; the list keeps its old
     * filter until refresh is called.
     */
    fun reset() {
        startTime = ""
        endTime = ""
        startDate = null
        endDate = null
    }
}
