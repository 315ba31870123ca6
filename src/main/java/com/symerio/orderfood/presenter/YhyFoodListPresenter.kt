/*
 * Fetches a week's menu for one site. getWeekMenu shows a progress dialog, posts through
 * PostRequest and hides the dialog in both callbacks. It passes the parsed YhyFoodResponse to the
 * view only when its status is "100".
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.YhyFoodResponse
import com.symerio.orderfood.view.YhyFoodListVIew
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

/**
 * 根据业务 逻辑处理一些请求
 * 这里是用的 okhttp的二次封装
 */
class YhyFoodListPresenter(private val context: Context, private val mView: YhyFoodListVIew)
    : IBasePresenter(context, mView) {

    /**
     * date defaults to null and is passed on unchanged, so callers may omit it.
     */
    fun getWeekMenu(siteId: String, date: String? = null) {

        showProgress("")

        PostRequest.getInstance().getWeekMenu(siteId, date, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()

                val response = JSON.parseObject("$responseObj", YhyFoodResponse::class.java)
                if ("100" == response.status) {
                    mView.onGetFoodList(response)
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
}
