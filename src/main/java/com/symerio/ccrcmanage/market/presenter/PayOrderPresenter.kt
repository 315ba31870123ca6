/*
 * Submits payments for a bill and reports the result to a PayOrderView. cardPay and creditPay each
 * post a different request through PostRequest and parse the reply as PayOrderResponse. On status
 * "100", each calls its own view method, cardPaySuccess or onCeeditSuccess. Any other status shows
 * the server message. Both show progress before the request and call hideDialog first in either
 * callback, so the progress ends before any result or error reaches the view.
 */
package com.symerio.ccrcmanage.market.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrcmanage.market.config.NetCofig
import com.symerio.ccrcmanage.market.net.PostRequest
import com.symerio.ccrcmanage.market.response.PayOrderResponse
import com.symerio.ccrcmanage.market.view.PayOrderView
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class PayOrderPresenter(private val context: Context, private val mView: PayOrderView) : IBasePresenter(context, mView) {
    /**
     * All amounts and ids are passed to payByCard as strings, in this order, with no parsing or
     * checking by the presenter.
     */
    fun cardPay(receivableAmount:String,paidAmount:String,accountId:String,payer:String,billId:String,cardType:String,money:String) {
        showProgress("正在提交数据...")
        PostRequest.getInstance().payByCard(receivableAmount,paidAmount,accountId,payer,billId,cardType,money,object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val data = JSON.parseObject(responseObj.toString(), PayOrderResponse::class.java)
                if (data.status == "100") {
                    cardPaySuccess(data)
                } else {
                    showError(data.message)

                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                // This cast is non-nullable, so a null reasonObj throws here instead of reaching
                // getErrorText, unlike the nullable cast in creditPay.
                showError(NetCofig.getErrorText(reasonObj as OkHttpException))
            }

        })
    }

    private fun cardPaySuccess(data: PayOrderResponse) {
        mView.cardPaySuccess(data)
    }

    private fun weixinPay(data: PayOrderResponse) {
        mView.weixinPay(data)
    }

    private fun aliPay(data: PayOrderResponse) {
        mView.aliPay(data)
    }
    /**
     * Pays a club bill on credit with a card id, payer name and remark. Its progress text is
     * empty, unlike cardPay.
     */
    fun creditPay(receivableAmount:String,paidAmount:String,cCardId:String,clubBillId:String,name:String,remark:String) {
        showProgress("")
        PostRequest.getInstance().creditPay(receivableAmount,paidAmount,cCardId,clubBillId,name,remark,object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val data = JSON.parseObject(responseObj.toString(), PayOrderResponse::class.java)
                if (data.status == "100") {
                    onCeeditSuccess(data)
                } else {
                    showError(data.message)

                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError(NetCofig.getErrorText(reasonObj as OkHttpException?))
            }

        })
    }

    private fun onCeeditSuccess(data: PayOrderResponse) {
        mView.onCeeditSuccess(data)
    }

}
