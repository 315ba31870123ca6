/*
 * Pages through volunteer activities matching actName for VolunteerActivityListView. refresh
 * resets page to 1 and loadMore keeps it. Both call getList, which requests the current page and
 * hands the parsed VolunteerActivityListResponse to onRefresh or onLoadMore according to the
 * isLoadMore flag. The view's refresh or load-more indicator is stopped on both success and
 * failure. The latest Call is stored so release can cancel it.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerActivityListResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerActivityListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class VolunteerActivityListPresenter(private val context: Context, private val mView: VolunteerActivityListView) : IBasePresenter(context, mView) {

    private var call: Call? = null
    /**
     * This advances only after a successful page with items. If page 1 has items, the next
     * loadMore asks for page 2; if it is empty, page stays at 1.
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
        call = PostRequest.getInstance().getVolunteerActivity(actName, page, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                if (isLoadMore) finishLoadMore() else finishRefresh()
                val bean = JSON.parseObject(responseObj.toString(), VolunteerActivityListResponse::class.java)
                // A status other than "100" shows the server's message and leaves page unchanged,
                // without calling onRefresh or onLoadMore.
                if ("100" == bean.status) {
                    if (isLoadMore) onLoadMore(bean) else onRefresh(bean)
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

    internal fun onRefresh(bean: VolunteerActivityListResponse) {
        mView.onRefresh(bean)
    }

    internal fun onLoadMore(bean: VolunteerActivityListResponse) {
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
