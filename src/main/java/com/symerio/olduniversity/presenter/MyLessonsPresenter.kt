/*
 * Pages through the user's enrolled courses for MyLessonsView. It uses the same refresh and
 * load-more split as the course list, but calls onRefresh and checks the status field. The page
 * counter is shared by both paths, and refresh is the only call that sets it back to 1.
 */
package com.symerio.olduniversity.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.symerio.olduniversity.net.PostRequest
import com.symerio.olduniversity.response.MyLessonsResponse
import com.symerio.olduniversity.view.MyLessonsView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class MyLessonsPresenter(private val context: Context, private val mView: MyLessonsView) : IBasePresenter(context, mView) {
    /**
     * Holds the next page to request. It advances only after a successful page that contains rows.
     */
    var page = 1

    fun refresh(name: String) {
        page = 1
        getData(name, false)
    }

    fun loadMore(name: String) {
        getData(name, true)
    }

    private fun getData(name: String, isLoad: Boolean) {
        PostRequest.getMyLessons(name, page, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                if (isLoad) mView.finishLoadMore()
                else mView.finishRefresh()
                // The TypeReference gives fastjson the full MyLessonsResponse type, so the data
                // list is parsed into its declared bean type.
                val response = JSON.parseObject<MyLessonsResponse>(responseObj.toString(), object : TypeReference<MyLessonsResponse>() {}.getType())

                if (response.status == "200") {
                    if (isLoad) {
                        mView.onLoadMore(response)
                    } else {
                        mView.onRefresh(response)
                    }

                    // An empty first page is still passed to onRefresh, so the view gets the empty
                    // result and no message is shown. Only an empty load-more page shows the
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

            // On a failure page keeps its value, so the next loadMore asks for the same page
            // again.
            override fun onFailure(reasonObj: Any?) {
                if (isLoad) mView.finishLoadMore()
                else mView.finishRefresh()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
