/*
 * Fetches one course's details for LessonsDetailView and handles the progress dialog the same way
 * as the enrollment request. A reply succeeds only if two checks pass: the parsed item is present,
 * and its statuss is "200". A missing item shows a fixed error. A present item with another status
 * shows item.message.
 */
package com.symerio.olduniversity.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.olduniversity.net.PostRequest
import com.symerio.olduniversity.response.LessonsDetailResponse
import com.symerio.olduniversity.view.LessonsDetailView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class LessonsDetailPresenter(private val context: Context, private val mView: LessonsDetailView) : IBasePresenter(context, mView) {

    fun getDetail(lessonsId: String) {
        showProgress("")
        PostRequest.getLessonsDetail(lessonsId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var response = JSON.parseObject(responseObj.toString(), LessonsDetailResponse::class.java)
                if (response.item != null) {
                    if ("200" == response.item.statuss) {
                        mView.onGetLessonsDetail(response)
                    } else {
                        showError(response.item.message)
                    }

                } else {
                    showError("获取课程详情失败")
                }
            }

            // A transport failure shows a fixed connectivity message; the text of reasonObj is not
            // used.
            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
