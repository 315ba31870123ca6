/*
 * Requests Alipay payment data for a recharge amount and hands it to the view. requestAliPay sends
 * the price together with accountId and shows a progress dialog until either callback runs. It
 * passes response.data on only when status is "100"; other statuses show the server's message, and
 * network failures show a fixed error.
 */
package com.symerio.account.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.account.net.PostRequest
import com.symerio.account.response.AliPayRequsetResponse
import com.symerio.account.view.RechargeRequestView
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.AxunUser
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class RechargeRequestPresenter(private val context: Context, private val mView: RechargeRequestView) : IBasePresenter(context, mView) {
    /**
     * Read from AxunUser once, when the presenter is built, so a later change there is not seen
     * unless this field is reassigned.
     */
    var accountId = AxunUser.accountId

    fun requestAliPay(price: String) {
        showProgress("")
        PostRequest.getInstance().getAliInfo(price, accountId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), object : TypeReference<AliPayRequsetResponse>() {

                }.type) as AliPayRequsetResponse
                if ("100" == response.status) {
                    mView.onGetAliInfo(response.data)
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
