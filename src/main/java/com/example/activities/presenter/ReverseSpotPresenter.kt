/*
 * Submits a reservation of a room for a time span and reports the result to a ReverseSpotView.
 * reverseActivity calls reverseSpot on the PostRequest singleton behind a progress dialog that
 * each callback hides first. Unlike the status-based presenters, the reply is read as a generic
 * JSON object whose "success" flag decides the outcome: true calls onReverseSuccess, false shows
 * the "msg" field.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.view.ReverseSpotView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class ReverseSpotPresenter(private val context: Context, private val mView: ReverseSpotView) : IBasePresenter(
    context, mView
) {

    fun reverseActivity(
        purpose: String,
        roomId: String,
        startTime: String,
        bookPerson: String,
        userName: String,
        endTime: String
    ) {
        showProgress("")
        // The arguments go in the same order as the parameters, with endTime last after userName
        // rather than beside startTime.
        PostRequest.getInstance()
            .reverseSpot(purpose, roomId, startTime, bookPerson, userName, endTime, object : DisposeDataListener {
                override fun onSuccess(responseObj: Any?) {
                    hideDialog()
                    val bean = JSON.parseObject(responseObj.toString())
                    val status: Boolean = bean.getBoolean("success")
                    if (status) {
                        mView.onReverseSuccess()
                    } else {
                        showError(bean.getString("msg"))
                    }
                }

                override fun onFailure(reasonObj: Any?) {
                    hideDialog()
                    showError("网络连接失败，请检查网络")
                }
            })
    }
}
