/*
 * Requests the health report for one person and forwards it to the view. A progress indicator is
 * shown before the post and hidden when either callback runs. Only a status of "100" reaches
 * onGetHealthReport. Other statuses surface the server message, and transport failures surface a
 * fixed network message.
 */
package com.dornezo.ylthealthdata.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.dornezo.ylthealthdata.net.PostRequest
import com.dornezo.ylthealthdata.response.HealthReportDataResponse
import com.dornezo.ylthealthdata.view.HealthReportView

class HealthReportDataPresenter(
    private val context: Context,
    private val mView: HealthReportView
): IBasePresenter(context, mView) {

    fun getReportData(oldId: String){
        showProgress("")
        PostRequest.getHealthReport(oldId, object : DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                // fastjson maps the reply text onto HealthReportDataResponse, and status and
                // message are then read from that object.
                val response = JSON.parseObject(responseObj.toString(), HealthReportDataResponse::class.java)
                if ("100" == response.status) {
                    mView.onGetHealthReport(response)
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
