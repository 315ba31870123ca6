/*
 * Fetches the housekeeper communication record and hands it to CommunicationRecordView. getRecord
 * sends the request through PostRequest. Each callback closes the dialog first. On success the
 * body is parsed into KeeperCommunicationResponse and passed to onGetRecord only when status
 * equals "100"; otherwise the server's message or a fixed network-error message is shown.
 */
package com.symerio.ccrccustomerapp.presenter.housekeeper

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.housekeeper.KeeperCommunicationResponse
import com.symerio.ccrccustomerapp.view.housekeeper.CommunicationRecordView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class CommunicationRecordPresenter(
    private val context: Context,
    private val mView: CommunicationRecordView
) : IBasePresenter(context, mView) {

    fun getRecord() {
        PostRequest.getInstance().getKeeperCommunication(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                // Kotlin turns a null response into the text "null", so this guard catches only an
                // empty body.
                if (responseObj.toString().isEmpty()) {
                    showError("未获取到服务器数据")
                    return
                }
                val bean = JSON.parseObject(
                    responseObj.toString(),
                    KeeperCommunicationResponse::class.java
                )

                if ("100" == bean.status) {
                    mView.onGetRecord(bean)
                } else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
