/*
 * Loads the points history page by page. refresh() resets page to 1 and reloads, and loadMore()
 * requests the current page; both go through getList, which stops the matching pull indicator
 * before it reads the reply. For example, a refresh that returns entries moves page to 2, so the
 * next loadMore asks for page 2. If that page comes back empty, page stays at 2 and the
 * no-more-data message is shown.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context
import com.alibaba.fastjson.JSON
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerIntegralResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerIntegralView
import okhttp3.Call

/**
 * The resident's points history, 20 entries a page. The page advances only after a page that
 * returned entries, as in the other volunteer lists.
 */
class VolunteerIntegralPresenter(private val context: Context, private val mView: VolunteerIntegralView) : IBasePresenter(context, mView) {

    private var call: Call? = null
    /**
     * The next page to request, starting at 1 and changed only after a successful reply.
     */
    private var page = 1

    fun refresh() {
        page = 1
        getList(false)
    }

    fun loadMore() {
        getList(true)
    }

    private fun getList(isLoadMore: Boolean) {
        call = PostRequest.getInstance().volunteerIntegral(page, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                if (isLoadMore) mView.finishLoadMore() else mView.finishRefresh()
                val bean = JSON.parseObject(responseObj.toString(), VolunteerIntegralResponse::class.java)
                if ("100" == bean.status) {
                    if (isLoadMore) mView.onLoadMore(bean) else mView.onRefresh(bean)
                    // If a refresh returns a null or empty list, page stays at 1 and no message is
                    // shown.
                    if (bean.list != null && bean.list.size > 0)
                        page++
                    else if (isLoadMore) showError("暂无更多数据")
                } else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                if (isLoadMore) mView.finishLoadMore() else mView.finishRefresh()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    fun release() {
        if (call != null && call!!.isExecuted())
            call!!.cancel()
    }
}
