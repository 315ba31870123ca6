/*
 * Loads a paged order list: refresh restarts at page 1 and loadMore continues from the page
 * counter, both through getData, which posts the filters with the current page and sends the reply
 * to the view's refresh or load-more callbacks according to isLoad. The page counter is shared
 * across calls and advances only on a reply with status "100" and a non-empty list. destroy
 * cancels only the request last stored in call.
 */
package com.symerio.orderfood.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.OrderListResponse
import com.symerio.orderfood.view.OrderListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import okhttp3.Call

class OrderListPresenter(private val context: Context, private val mView: OrderListView) : IBasePresenter(context, mView) {
    private var call: Call? = null
    /**
     * Starts at 0, so a loadMore before any refresh requests page 0.
     */
    internal var page: Int = 0

    fun refresh(billStatus: String, takeStatus: String = "0", startTime: String, endTime: String, weekDay: String? = null,timeSection:String? = null,roomNumber:String?=null) {
        // Set before getData reads it, so a refresh always asks for page 1 however far load-more
        // calls had advanced the counter.
        page = 1
        getData(false, billStatus, takeStatus, startTime, endTime, weekDay,timeSection,roomNumber)
    }

    fun loadMore(billStatus: String, takeStatus: String = "0", startTime: String, endTime: String, weekDay: String? = null,timeSection:String? = null,roomNumber:String?=null) {
        getData(true, billStatus, takeStatus, startTime, endTime, weekDay,timeSection,roomNumber)
    }

    private fun getData(isLoad: Boolean, billStatus: String, takeStatus: String = "0", startTime: String, endTime: String, weekDay: String? = null,timeSection:String? = null,roomNumber:String?=null) {
        call = PostRequest.getInstance().orderList(page, billStatus, takeStatus, startTime, endTime, weekDay,timeSection,roomNumber,object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                if (isLoad) {
                    finishLoadMore()
                } else {
                    finishRefresh()
                }
                var response = JSON.parseObject(responseObj.toString(), OrderListResponse::class.java)
                if (isLoad) {
                    // The view gets the parsed reply before its status is checked, so error
                    // replies reach it too.
                    onLoadMore(response)
                } else {
                    onRefresh(response)
                }
                if (response.getStatus() == "100") {
                    // Example: page 1 returns 10 items and page becomes 2; if page 2 then returns
                    // none, page stays 2 and the next loadMore asks for page 2 again.
                    if (response.getList().size > 0){
                        page += 1
                    }
                } else if(response.getStatus() == "121"){

                } else {
                    showError(response.getMessage())
                }
            }

            override fun onFailure(reasonObj: Any?) {
                if (isLoad) {
                    finishLoadMore()
                } else {
                    finishRefresh()
                }
                showError("网络连接失败，请检查网络")
            }

        })
    }

    internal fun onRefresh(bean: OrderListResponse) {
        mView.onRefresh(bean)
    }

    internal fun onLoadMore(bean: OrderListResponse) {
        mView.onLoadMore(bean)
    }

    internal fun finishRefresh() {
        mView.finishRefresh()
    }

    internal fun finishLoadMore() {
        mView.finishLoadMore()
    }

    fun destroy() {
        if (call != null) {
            call!!.cancel()
        }
    }
}
