/*
 * Fetches the visit history of one report item and hands it to the view. The presenter shows a
 * progress indicator, posts through PostRequest and hides the indicator on either outcome. A reply
 * counts as success only when its status string equals "100". Any other status shows the server's
 * message, and a failed request shows a fixed network error.
 */
package com.dornezo.ylthealthdata.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.dornezo.ylthealthdata.net.PostRequest
import com.dornezo.ylthealthdata.response.DiseaseHistoryResponse
import com.dornezo.ylthealthdata.view.DiseaseHistoryView

class DiseaseHistoryPresenter(
    private val context: Context,
    private val mView: DiseaseHistoryView
) : IBasePresenter(context, mView) {


    fun getHistory(oldManId: String, sonId: String){
        showProgress("")
        PostRequest.getDiseaseHistory(oldManId, sonId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                // The raw reply is turned to text and mapped by fastjson onto
                // DiseaseHistoryResponse before its status is read.
                val response = JSON.parseObject(responseObj.toString(), DiseaseHistoryResponse::class.java)
                if ("100" == response.status) {
                    mView.onGetHistory(response)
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
