/*
 * Loads the site list without a progress dialog and passes the parsed reply to onGetList when its
 * status is "100". On any other status, and on network failure, it shows an error and then calls
 * onGetFail, so the view learns of every failure through that one callback.
 */
package com.symerio.orderfood.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.SiteListResponse
import com.symerio.orderfood.view.SiteListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class SiteListPresenter(private val context: Context, private val mView: SiteListView) : IBasePresenter(context,mView) {

    fun siteList(){
        PostRequest.getInstance().getSiteList(object : DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                var response = JSON.parseObject(responseObj.toString(),SiteListResponse::class.java)
                if ("100" == response.getStatus()){
                    mView.onGetList(response)
                }else {
                    showError(response.getMessage())
                    // Runs after the message is shown, the same order as on the network-failure
                    // path.
                    mView.onGetFail()
                }
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
                mView.onGetFail()
            }
        })
    }
}
