/*
 * Loads one order's detail by id and delivers the parsed OrderDetailResponse to OrderDetailView
 * when the status is "100". It keeps the request's Call so that destrou can cancel it when the
 * screen goes away.
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.OrderDetailResponse
import com.symerio.orderfood.view.OrderDetailView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class OrderDetailPresenter(private val mContext: Context, private val mView: OrderDetailView) : IBasePresenter(mContext, mView as IBaseView) {
    /**
     * It holds only the latest request, because each getOrderDetail call overwrites it.
     */
    private var call: Call? = null
    fun getOrderDetail(orderId: String) {
        showProgress("")
        call = PostRequest.getInstance().orderDetail(orderId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), OrderDetailResponse::class.java)
                if (response.status == "100") {
                    onGetDetail(response)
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

    private fun onGetDetail(bean: OrderDetailResponse) {
        mView.onGetDetail(bean)
    }

    /**
     * Cancels only the most recent request, and does nothing if none was started.
     */
    fun destrou() {
        if (call != null) {
            call!!.cancel()
        }
    }
}
