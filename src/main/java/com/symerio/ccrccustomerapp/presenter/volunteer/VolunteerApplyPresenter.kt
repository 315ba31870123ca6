/*
 * Sends the apply or cancel request behind a progress dialog, parses the JSON reply and hands a
 * successful response to the view, otherwise shows the server message or a network error. The
 * request is kept so release can cancel it.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context
import com.alibaba.fastjson.JSON
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerApplyResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerApplyView
import okhttp3.Call

/**
 * Signs the resident up for a volunteer activity (flag "0") or cancels the sign-up (flag "1").
 */
class VolunteerApplyPresenter(private val context: Context, private val mView: VolunteerApplyView) : IBasePresenter(context, mView) {

    private var call: Call? = null

    fun applyVolunteer(flag: String, activityId: String) {
        showProgress("")
        call = PostRequest.getInstance().volunteerApply(flag, activityId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                // Hidden first on both paths, so the dialog never outlives the request.
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), VolunteerApplyResponse::class.java)
                // Status "100" marks success; any other status shows the response's message.
                if ("100" == bean.status)
                    mView.onApply(bean)
                else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    fun release() {
        // Only a call already executed is cancelled; before any request call is null and nothing
        // happens.
        if (call != null && call!!.isExecuted())
            call!!.cancel()
    }
}
