/*
 * Loads one bill's detail by id and passes the parsed response to an OrderDetailView. getDetail
 * posts through PostRequest and parses the reply with fastjson. Only status "100" reaches
 * onGetDetail. Other statuses show the server message, and transport failures show the text that
 * NetCofig.getErrorText derives from the exception.
 */
package com.symerio.ccrcmanage.market.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrcmanage.market.config.NetCofig
import com.symerio.ccrcmanage.market.net.PostRequest
import com.symerio.orderfood.response.NetOrderDetailResponse as OrderDetailResponse
import com.symerio.ccrcmanage.market.view.OrderDetailView
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class OrderDetailPresenter(private val context: Context, private val mView: OrderDetailView) : IBasePresenter(context, mView) {
    fun getDetail(billId: String) {
        showProgress("")
        PostRequest.getInstance().orderDetail(billId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val data = JSON.parseObject(responseObj.toString(), OrderDetailResponse::class.java)
                if (data.status == "100") {
                    onGetDetail(data)
                } else {
                    showError(data.message)

                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                // The nullable cast lets a null reason through to getErrorText, but a non-null
                // reason of another type throws ClassCastException.
                showError(NetCofig.getErrorText(reasonObj as OkHttpException?))
            }

        })
    }

    private fun onGetDetail(data: OrderDetailResponse) {
        mView.onGetDetail(data)
    }
}
