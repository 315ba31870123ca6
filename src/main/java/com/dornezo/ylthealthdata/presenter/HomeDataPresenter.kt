/*
 * Loads the home health data for one person and passes it to the view. It shows progress, posts
 * through PostRequest and dismisses the dialog in both callbacks. A "100" status delivers the
 * parsed HomeDataResponse. Anything else shows the returned message or a fixed network error. The
 * request's Call is kept in a field.
 */
package com.dornezo.ylthealthdata.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.dornezo.ylthealthdata.net.PostRequest
import com.dornezo.ylthealthdata.response.HomeDataResponse
import com.dornezo.ylthealthdata.view.HomeDataView
import okhttp3.Call

class HomeDataPresenter(
    private val context: Context,
    private val mView: HomeDataView
) : IBasePresenter(context, mView) {

    /**
     * Holds the Call of the latest home-data request, and each getHomeData replaces the one stored
     * before.
     */
    private var call: Call? = null

    fun getHomeData(oldId: String){
        showProgress("")
        call = PostRequest.getHealthHomeData(oldId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), HomeDataResponse::class.java)
                // Any status other than "100", including a missing one, falls to showError with
                // the server's message.
                if ("100" == response.status) {
                    mView.onGetHomeData(response)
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
