/*
 * Checks a customer's password on the server for a given id and type. When the status is "100", it
 * hands the whole parsed ResponseBean to a CheckCustomerPasswordView. The flow matches the other
 * presenters: progress text while waiting, hideDialog in both callbacks, and the server message on
 * any other status.
 */
package com.symerio.ccrcmanage.market.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrcmanage.market.net.PostRequest
import com.symerio.ccrcmanage.market.response.ResponseBean
import com.symerio.ccrcmanage.market.view.CheckCustomerPasswordView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class CheckCustomerPasswordPresenter(private val context: Context, private val mView: CheckCustomerPasswordView) : IBasePresenter(context, mView) {
    fun checkPassword(id: String, type: String, password: String) {
        showProgress("正在验证...")
        PostRequest.getInstance().checkPassword(id, type, password, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val data = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if (data.status == "100") {
                    onCheckSuccess(data)
                } else {
                    showError(data.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                // Unlike the other presenters, a transport failure ignores reasonObj and always
                // shows the same fixed text.
                showError("网络连接失败，请检查网络")
            }

        })
    }

    private fun onCheckSuccess(data: ResponseBean) {
        mView.onCheckSuccess(data)
    }
}
