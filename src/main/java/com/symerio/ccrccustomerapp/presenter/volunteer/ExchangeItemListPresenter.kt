/*
 * Fetches the list of exchangeable items for ExchangeItemListView. getExchangeList sends the
 * request through PostRequest. The callback hides any dialog, parses the body into
 * ExchangeItemListResponse and calls onGetItemData only for status "100".
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.ExchangeItemListResponse
import com.symerio.ccrccustomerapp.view.volunteer.ExchangeItemListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class ExchangeItemListPresenter(private val context: Context, private val mView: ExchangeItemListView) : IBasePresenter(context, mView) {

    fun getExchangeList() {
        PostRequest.getInstance().getExchangeItemList(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), ExchangeItemListResponse::class.java)
                // On any other status the server's message is shown. On a transport failure a
                // fixed network-error message is shown instead.
                if ("100" == bean.status)
                    mView.onGetItemData(bean)
                else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
