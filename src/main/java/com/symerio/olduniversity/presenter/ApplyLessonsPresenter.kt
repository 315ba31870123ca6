/*
 * Submits one course enrollment and reports the result to ApplyLessonsView, either as a success
 * callback or as an error message. A progress dialog opens before the request. Both callbacks
 * close it first, so it comes down after a reply and after a network failure alike.
 */
package com.symerio.olduniversity.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.olduniversity.net.PostRequest
import com.symerio.olduniversity.view.ApplyLessonsView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

class ApplyLessonsPresenter(private val context: Context, private val mView: ApplyLessonsView) : IBasePresenter(context, mView) {

    fun applyLessons(courseNameId: String, remark: String) {
        showProgress("")
        PostRequest.applyLessons(courseNameId, remark, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                // Only a status of "200" counts as success. Any other status shows the server's
                // own message.
                if ("200" == bean.status) {
                    mView.onApplySuccess()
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
