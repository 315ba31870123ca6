/*
 * Sends a rating text for an id and reports the outcome. A progress dialog is shown before the
 * request and hidden on both success and failure. A reply with status "100" triggers
 * onRatingSuccess, while any other status, or a network failure, shows an error message instead.
 */
package com.symerio.orderfood.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.view.OrderRatingView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

class OrderRatingPresenter(private val context: Context, private val mView: OrderRatingView) : IBasePresenter(context, mView) {

    fun submitRating(id: String,evaluateContent:String) {
        showProgress("")
        PostRequest.getInstance().submitRating(id,evaluateContent,object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                var bean = JSON.parseObject(responseObj.toString(),ResponseBean::class.java)
                // Only the exact string "100" counts as success; for any other status the reply's
                // own message is shown.
                if ("100" == bean.getStatus()){
                    mView.onRatingSuccess()
                }else {
                    showError(bean.getMessage())
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

}
