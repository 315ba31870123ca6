/*
 * Loads the list of activity rooms and hands it to an ActivityRoomListView. getRoomList shows a
 * progress dialog, calls getActivityRoom on the PostRequest singleton, and hides the dialog first
 * in both callbacks. The reply is parsed with fastjson through a TypeReference and cast to
 * ActivityRoomListResponse; status "100" goes to the view, any other status shows the server
 * message, and a failed request shows a fixed network error.
 */
package com.example.activities.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.example.activities.net.PostRequest
import com.example.activities.response.ActivityRoomListResponse
import com.example.activities.view.ActivityRoomListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class ActivityRoomListPresenter(private val context: Context, private val mView: ActivityRoomListView) : IBasePresenter(
    context, mView
) {

    fun getRoomList() {
        showProgress("")
        PostRequest.getInstance().getActivityRoom(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), object : TypeReference<ActivityRoomListResponse?>(){}.type) as ActivityRoomListResponse
                if ("100" == response.status) {
                    mView.onGetRoomList(response)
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
