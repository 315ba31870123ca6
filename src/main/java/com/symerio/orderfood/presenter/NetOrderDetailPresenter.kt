/*
 * Fetches a bill's consumption detail by bill id and passes the parsed NetOrderDetailResponse to
 * PosOrderDetailView when the status is "100". Other statuses show the server message. A transport
 * failure shows a fixed network-error message. The progress dialog opened at the start is hidden
 * first in both callbacks.
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.NetOrderDetailResponse
import com.symerio.orderfood.view.PosOrderDetailView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class NetOrderDetailPresenter(private val mContext: Context, private val mView: PosOrderDetailView) : IBasePresenter(mContext, mView as IBaseView) {
    fun getDetail(billId: String) {
        showProgress("")
        PostRequest.getInstance().consumeOrderDetail(billId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), NetOrderDetailResponse::class.java)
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

    /**
     * This runs only after a "100" status, so the view never receives a rejected response.
     */
    private fun onGetDetail(bean: NetOrderDetailResponse) {
        mView.onGetDetail(bean)
    }

}
