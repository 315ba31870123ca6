/*
 * Fetches the rating detail of one activity by its ID for a RatingDetailView. getDetail opens a
 * progress dialog and calls rateDetail on the PostRequest singleton; each callback closes the
 * dialog before acting. The body is parsed with fastjson into RatingDetailResponse via a
 * TypeReference; only status "100" is passed on through onGetDetail, other statuses show the
 * server's message, and a failed request shows a fixed network error.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.response.RatingDetailResponse
import com.example.activities.view.RatingDetailView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class RatingDetailPresenter(private val context: Context, private val mView: RatingDetailView) : IBasePresenter(
    context, mView
) {
    fun getDetail(activityId: String) {
        showProgress("")
        PostRequest.getInstance().rateDetail(activityId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response =
                    JSON.parseObject(responseObj.toString(), object : TypeReference<RatingDetailResponse?>() {}.type) as RatingDetailResponse
                if ("100" == response.status) {
                    mView.onGetDetail(response)
                } else {
                    showError(response.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
