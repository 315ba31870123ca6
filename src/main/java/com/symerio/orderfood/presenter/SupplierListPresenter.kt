/*
 * Loads the supplier list. getSupplierList shows a progress dialog, posts through PostRequest and
 * hides the dialog in both callbacks. It hands the parsed SupplierListResponse to the view only
 * when its status is "100".
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.SupplierListResponse
import com.symerio.orderfood.view.SupplierListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

/**
 * 根据业务 逻辑处理一些请求
 * 这里是用的 okhttp的二次封装
 */
class SupplierListPresenter(private val context: Context, private val mView: SupplierListView)
    : IBasePresenter(context, mView) {

    fun getSupplierList() {

        showProgress("")
        PostRequest.getInstance().getSupplierList(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject("$responseObj", SupplierListResponse::class.java)
                if ("100" == response.status) {
                    mView.onGetSupplierList(response)
                } else {
                    showError("网络连接失败，请检查网络")
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
