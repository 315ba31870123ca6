/*
 * Runs the payment steps for orders and reports each result to the view. payOrder and payOrderYhy
 * each post a payment, hide the progress dialog, and map status "100" to onPaySuccess and anything
 * else, including a network failure, to onPayFail. checkPay is a pre-check that invokes the
 * caller's listener on status "100" and also on network failure, but on any other status it shows
 * the server message in a dialog and does not call it. destroy cancels only the request stored in
 * call, which the two payment methods set and checkPay does not.
 */
package com.symerio.orderfood.presenter

import android.content.Context
import axun.com.quickdialog.dialog.SimpleDialog
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.view.PayOrderView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean
import okhttp3.Call

class PayOrderPresenter(private val context: Context, private val mView: PayOrderView) : IBasePresenter(context, mView) {
    /**
     * Overwritten by each payment request, so only the latest one can be cancelled.
     */
    private var call: Call? = null

    fun payOrder(orderId: String) {
        showProgress("")
        call = PostRequest.getInstance().payOrder(orderId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if (bean.getStatus() == "100") {
                    onPaySuccess(orderId)
                } else {
                    onPayFail(bean.getMessage())
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                onPayFail("网络连接失败，请检查网络")
            }
        })
    }

    fun checkPay(orderList:String,amount:String,listener:()->Unit){
        showProgress("")
        PostRequest.getInstance().checkPay(orderList,amount,object : DisposeDataListener{
            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                // A failed connection is let through: the listener still runs, just as when the
                // check returns "100".
                listener()
            }

            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if ("100" == bean.getStatus()){
                    listener()
                } else {
                    // The dialog's only button just dismisses it, and listener is not called on
                    // this path.
                    SimpleDialog.getInstance(context).create().setMessage(bean.getMessage()).setPositiveButton({dialog,i ->
                        dialog.dismiss()
                    }).show()
                }
            }
        })
    }

    fun payOrderYhy(orderList: String,accountId:String,amount:String) {
        showProgress("")
        call = PostRequest.getInstance().payOrderYhy(orderList,accountId,amount, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if (bean.getStatus() == "100") {
                    // Passes the whole orderList string, not a single id, to the view as the paid
                    // order.
                    onPaySuccess(orderList)
                } else {
                    onPayFail(bean.getMessage())
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                onPayFail("网络连接失败，请检查网络")
            }
        })
    }

    private fun onPaySuccess(orderId: String) {
        mView.onPaySuccess(orderId)
    }

    private fun onPayFail(msg: String) {
        mView.onPayFail(msg)
    }

    fun destroy() {
        if (call != null) {
            call!!.cancel()
        }
    }

}
