/*
 * Fetches the delivery fee for a supplier behind a progress dialog, which is hidden on both
 * outcomes. Only a reply whose status equals "100" is handed to onGetSendFee; any other status
 * shows the reply's message, and a network failure shows a fixed error text.
 */
package com.symerio.orderfood.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.SendFeeResponse
import com.symerio.orderfood.view.SendFeeView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class SendFeePresenter(private val context: Context, private val mView: SendFeeView) : IBasePresenter(context,mView) {


    fun getSendFee(supplierId: String){
        showProgress("")
        PostRequest.getInstance().getSendFee(supplierId,object : DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var sendFee = JSON.parseObject(responseObj.toString(),SendFeeResponse::class.java)
                // A missing status does not equal "100" and so falls to the error branch.
                if ("100" == sendFee.status){
                    mView.onGetSendFee(sendFee)
                }else {
                    showError(sendFee.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }

        })
    }

}
