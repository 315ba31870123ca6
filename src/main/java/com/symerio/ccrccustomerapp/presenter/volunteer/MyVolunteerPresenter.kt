/*
 * Pages through the user's volunteer activities, filtered by actName, for MyVolunteerView. refresh
 * and loadMore both go through getList, which sends the current page and routes the parsed
 * MyVolunteerResponse to onRefresh or onLoadMore. page is shared state: refresh resets it, and
 * each successful page with items advances it. The latest Call is kept for release.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.MyVolunteerResponse
import com.symerio.ccrccustomerapp.view.volunteer.MyVolunteerView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class MyVolunteerPresenter(private val context: Context, private val mView: MyVolunteerView) : IBasePresenter(context, mView) {

    private var call: Call? = null
    /**
     * This is the next page to request, starting at 1. For example, refresh asks for page 1; if
     * that page has items, page becomes 2, so loadMore asks for 2.
     */
    private var page = 1

    fun refresh(actName: String) {
        page = 1
        getList(actName, false)
    }

    fun loadMore(actName: String) {
        getList(actName, true)
    }

    private fun getList(actName: String, isLoadMore: Boolean) {
        call = PostRequest.getInstance().myVolunteerActivity(actName, page, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                // Stops the matching indicator before parsing, so it ends whichever branch
                // follows.
                if (isLoadMore) finishLoadMore() else finishRefresh()
                val bean = JSON.parseObject(responseObj.toString(), MyVolunteerResponse::class.java)
                if ("100" == bean.status) {
                    if (isLoadMore) onLoadMore(bean) else onRefresh(bean)
                    // An empty list leaves page unchanged, so another loadMore asks for the same
                    // page again. An empty refresh shows no message.
                    if (bean.list.size > 0)
                        page++
                    else if (isLoadMore) showError("暂无更多数据")
                } else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                if (isLoadMore) finishLoadMore() else finishRefresh()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    internal fun onRefresh(bean: MyVolunteerResponse) {
        mView.onRefresh(bean)
    }

    internal fun onLoadMore(bean: MyVolunteerResponse) {
        mView.onLoadMore(bean)
    }

    internal fun finishRefresh() {
        mView.finishRefresh()
    }

    internal fun finishLoadMore() {
        mView.finishLoadMore()
    }

    fun release() {
        if (call != null && call!!.isExecuted())
            call!!.cancel()
    }
}
