/*
 * Sends a cancel request for one order detail id and reports the result to a CancleOrderView.
 * cancelOrder shows progress and posts through the shared PostRequest instance. Both callbacks
 * call hideDialog first. A parsed status of "100" passes the server message to the view. Any other
 * status, or a transport failure, goes to showError instead.
 */
package com.symerio.ccrcmanage.market.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrcmanage.market.config.NetCofig
import com.symerio.ccrcmanage.market.net.PostRequest
import com.symerio.ccrcmanage.market.response.ResponseBean
import com.symerio.ccrcmanage.market.view.CancleOrderView
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class CancelOrderPresenter(private val context: Context, private val mView: CancleOrderView) : IBasePresenter(context, mView) {
    fun cancelOrder(clubBillDetailId: String) {
        showProgress("")
        // The listener reports through either onSuccess or onFailure, so each branch must call
        // hideDialog itself to end the progress shown above.
        PostRequest.getInstance().cancelOrder(clubBillDetailId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val data = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if (data.status == "100") {
                    onCancleSuccess(data.message)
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

    private fun onCancleSuccess(message: String) {
        mView.onCancleSuccess(message)
    }
}
