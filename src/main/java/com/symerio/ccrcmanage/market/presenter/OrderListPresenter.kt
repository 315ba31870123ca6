/*
 * Fetches the order list for one site and forwards the parsed OrderListResponse to an
 * OrderListView. The request goes through PostRequest's shared instance. Each callback first calls
 * hideDialog. A status of "100" then goes to onGetOrderList, while any other status, or a network
 * failure turned into text by NetCofig.getErrorText, goes to showError.
 */
package com.symerio.ccrcmanage.market.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrcmanage.market.config.NetCofig
import com.symerio.ccrcmanage.market.net.PostRequest
import com.symerio.ccrcmanage.market.response.OrderListResponse
import com.symerio.ccrcmanage.market.view.OrderListView
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class OrderListPresenter(private val context: Context, private val mView: OrderListView) : IBasePresenter(context, mView) {
    fun getOrderList(siteId:String) {
        showProgress("")
        PostRequest.getInstance().orderList(siteId,object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                // hideDialog runs before parsing, so the progress is closed even if
                // JSON.parseObject throws on a malformed body.
                hideDialog()
                val data = JSON.parseObject(responseObj.toString(), OrderListResponse::class.java)
                if (data.status == "100") {
                    onGetOrderList(data)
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

    private fun onGetOrderList(data: OrderListResponse) {
        mView.onGetOrderList(data)
    }
}
