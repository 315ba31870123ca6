/*
 * Sends the ratings for one activity and tells a SubmitRatingView when they are accepted.
 * submitRating passes the activity ID and the list of rating maps to rateActivity on the
 * PostRequest singleton behind a progress dialog, which each callback hides first. The reply is
 * parsed into the shared ResponseBean and only its status and message are read; status "100" calls
 * onSubmitSuccess, anything else shows the server message.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.view.SubmitRatingView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

class SubmitRatingPresenter(private val context: Context, private val mView: SubmitRatingView) : IBasePresenter(
    context, mView
) {

    fun submitRating(
        activityId: String,
        data: List<HashMap<String, Any>>
    ) {
        showProgress("")
        PostRequest.getInstance().rateActivity(activityId, data, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), object : TypeReference<ResponseBean?>() {}.type) as ResponseBean
                if ("100" == bean.status) {
                    mView.onSubmitSuccess()
                } else {
                    showError(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
