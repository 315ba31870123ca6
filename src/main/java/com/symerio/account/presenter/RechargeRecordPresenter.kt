/*
 * Loads the current user's recharge records once per getData call and delivers them to the view.
 * The request's Call is kept so destroy can cancel it. The dialog is hidden before parsing; a
 * status of "100" sends the parsed RechargeRecordResponse to the view through onGetList, and any
 * other status, or a network failure, shows an error instead.
 */
package com.symerio.account.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.account.net.PostRequest
import com.symerio.account.response.RechargeRecordResponse
import com.symerio.account.view.RechargeRecordView
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.AxunUser
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import okhttp3.Call

class RechargeRecordPresenter(private val context: Context, private val mView: RechargeRecordView) : IBasePresenter(context, mView) {
    /**
     * Holds only the latest request; calling getData again replaces it, so destroy cancels just
     * that one.
     */
    private var call: Call? = null
    fun getData() {
        showProgress("")
        call = PostRequest.getInstance().rechargeRecord(AxunUser.userId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), RechargeRecordResponse::class.java)
                if ("100" == response.status) {
                    onGetList(response)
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

    private fun onGetList(bean: RechargeRecordResponse) {
        mView.onGetList(bean)
    }

    fun destroy() {
        call?.cancel()
    }
}
