/*
 * Sends one consultation message for the current account, identified by device serial number, push
 * client id and account id. The isSending flag drops further sends while one is in flight. A "100"
 * status calls the view's onSendSuccess. Any other status shows the server message and then calls
 * onSendFail. A network failure only shows an error. In every case the flag is cleared.
 */
package com.symerio.ccrccustomerapp.presenter.consult

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.utils.MobileInfoUtil
import com.symerio.ccrccustomerapp.view.consult.SendConsultView
import com.symerio.ccrcmanage.market.response.ResponseBean
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.igexin.sdk.PushManager

import okhttp3.Call

class SendConsultPresenter(private val context: Context, private val mView: SendConsultView) :
    IBasePresenter(context, mView) {
    private var call: Call? = null

    /**
     * Set before the request starts and cleared in both callbacks. Calls made while it is true
     * return at once, so that content is dropped rather than queued.
     */
    private var isSending = false

    fun sendMessage(content: String) {
        if (isSending) {
            return
        }
        isSending = true
        call = PostRequest.getInstance().sendConsult(
            MobileInfoUtil.getSerialNumber(context),
            PushManager.getInstance().getClientid(context),
            AxunUser.accountId,
            null,
            content,
            object : DisposeDataListener {
                override fun onSuccess(responseObj: Any?) {
                    // Cleared before parsing, so the next send is allowed whatever status comes
                    // back.
                    isSending = false
                    val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                    if ("100" == bean.status) {
                        onSendSuccess()
                    } else {
                        showError(bean.message)
                        onSendFail()
                    }
                }

                // Unlike a rejected reply, a network failure reaches the view only through
                // showError, without onSendFail.
                override fun onFailure(reasonObj: Any?) {
                    showError("网络连接失败，请检查网络")
                    isSending = false
                }
            })
    }

    private fun onSendSuccess() {
        mView.onSendSuccess()
    }

    private fun onSendFail() {
        mView.onSendFail()
    }
}
