/*
 * Loads the room member list for a RoomMemberView. getOldList shows a progress dialog and calls
 * getRoomMember on the PostRequest singleton; both callbacks hide the dialog first. The reply is
 * parsed straight into RoomMemberResponse by class; status "100" reaches the view through
 * onGetOld, other statuses show the server message, and a failed request shows a fixed network
 * error.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.response.RoomMemberResponse
import com.example.activities.view.RoomMemberView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class RoomMemberPresenter(private val context: Context, private val mView: RoomMemberView) : IBasePresenter(
    context, mView
) {
    fun getOldList() {
        showProgress("")
        PostRequest.getInstance().getRoomMember(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), RoomMemberResponse::class.java)
                if (bean.status == "100") {
                    onGetOld(bean)
                } else {
                    showError(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    private fun onGetOld(bean: RoomMemberResponse) {
        mView.onGetOld(bean)
    }
}
