/*
 * Requests the fee data of one activity and passes it to an ActivityFeeView. getActivityFee shows
 * a progress dialog, posts through the PostRequest singleton, and both callbacks hide the dialog
 * before doing anything else. A reply is parsed with fastjson into ActivityFeeResponse; only
 * status "100" reaches the view, any other status shows the server's message, and a transport
 * failure shows a fixed network error.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.response.ActivityFeeResponse
import com.example.activities.view.ActivityFeeView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class ActivityFeePresenter(private val context: Context, private val mView: ActivityFeeView) : IBasePresenter(
    context,
    mView
) {
    fun getActivityFee(activityId: String) {
        showProgress("")
        PostRequest.getInstance().getActivityFee(
            activityId,
            object : DisposeDataListener {
                override fun onSuccess(responseObj: Any?) {
                    hideDialog()
                    val bean = JSON.parseObject(
                        responseObj.toString(),
                        ActivityFeeResponse::class.java
                    )
                    if (bean.status == "100") {
                        onGetActivityfee(bean)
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

    /**
     * Forwards to the view; the success callback goes through here rather than calling mView
     * directly.
     */
    private fun onGetActivityfee(bean: ActivityFeeResponse) {
        mView.onGetActivityfee(bean)
    }
}
