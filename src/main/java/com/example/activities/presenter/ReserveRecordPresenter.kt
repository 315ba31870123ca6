/*
 * Retrieves the reservation records for a ReserveRecordView. getRecord shows a progress dialog and
 * calls reverseRecord on the PostRequest singleton with no arguments; both callbacks hide the
 * dialog first. The reply is parsed with fastjson into ReserveRecordResponse; status "100"
 * delivers it through onGetRecord, any other status shows the server message, and a failed request
 * shows a fixed network error.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.response.ReserveRecordResponse
import com.example.activities.view.ReserveRecordView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class ReserveRecordPresenter(private val context: Context, private val mView: ReserveRecordView) : IBasePresenter(
    context, mView
) {

    fun getRecord() {
        showProgress("")
        PostRequest.getInstance().reverseRecord(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), object : TypeReference<ReserveRecordResponse?>(){}.type) as ReserveRecordResponse
                if ("100" == response.status) {
                    mView.onGetRecord(response)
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
