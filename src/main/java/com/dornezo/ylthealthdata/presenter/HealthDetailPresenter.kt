/*
 * Loads the detail data of one item for a given day and type. It follows the same steps as the
 * other presenters: show progress, post, hide, then branch on status. A status of "100" passes the
 * parsed HealthDetailResponse to the view. Any other status shows the server's message. A failed
 * request shows a fixed network message.
 */
package com.dornezo.ylthealthdata.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.dornezo.ylthealthdata.net.PostRequest
import com.dornezo.ylthealthdata.response.HealthDetailResponse
import com.dornezo.ylthealthdata.view.HealthDetailView

class HealthDetailPresenter(
    private val context: Context,
    private val mView: HealthDetailView
): IBasePresenter(context, mView) {

    fun getDetailData(oldId: String, day: String, typeId: String){
        showProgress("")
        // oldId, day and typeId pass through unchanged, and PostRequest sends them under the keys
        // oldManId, day and typeId.
        PostRequest.getHealthItemDetail(oldId, day, typeId, object : DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), HealthDetailResponse::class.java)
                // The literal is on the left, so a null status compares as false and leads to the
                // error branch.
                if ("100" == response.status) {
                    mView.onGetDetailData(response)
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
