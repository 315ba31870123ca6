/*
 * Pages through the course list for LessonsListView. refresh starts again at page 1, and loadMore
 * continues from the stored page. Both go through getLessons, whose isLoad flag decides which
 * indicator to stop and which view callback gets the result.
 */
package com.symerio.olduniversity.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.symerio.olduniversity.net.PostRequest
import com.symerio.olduniversity.response.LessonListResponse
import com.symerio.olduniversity.view.LessonsListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class LessonsListPresenter(private val context: Context, private val mView: LessonsListView) : IBasePresenter(context, mView) {
    /**
     * Holds the next page to request. It moves forward only after a successful page that has rows,
     * so an empty or failed page is requested again on the next loadMore.
     */
    var page = 1

    fun refresh(name: String) {
        page = 1
        getLessons(name, false)
    }

    fun loadMore(name: String) {
        getLessons(name, true)
    }

    private fun getLessons(name: String, isLoad: Boolean) {
        PostRequest.getLessonsList(name, page, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                // The indicator stops before the reply is parsed, so it ends even when the status
                // is not "200".
                if (isLoad) mView.finishLoadMore()
                else mView.finishRefresh()
                var response = JSON.parseObject<LessonListResponse>(responseObj.toString(), object : TypeReference<LessonListResponse>() {}.getType())
                if (response.statuss == "200") {
                    if (isLoad) {
                        mView.onLoadMore(response)
                    } else {
                        mView.onGetList(response)
                    }

                    // Example: refresh loads page 1, which has rows, so page becomes 2. A later
                    // empty page leaves page at its value and, only during load-more, shows a
                    // no-more-data message.
                    if (response.data.isNullOrEmpty()) {
                        if (isLoad) showError("暂无更多数据")
                    } else {
                        page++
                    }
                } else {
                    showError(response.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                if (isLoad) mView.finishLoadMore()
                else mView.finishRefresh()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
