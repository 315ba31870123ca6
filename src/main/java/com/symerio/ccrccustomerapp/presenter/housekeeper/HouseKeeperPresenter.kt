/*
 * Loads the housekeeper list for HouseKeeperListView. getHouseKeeperList shows a progress dialog
 * before sending the request, and each callback hides it, so the dialog stays up for as long as
 * the request is pending.
 */
package com.symerio.ccrccustomerapp.presenter.housekeeper

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.housekeeper.HouseKeeperListResponse
import com.symerio.ccrccustomerapp.view.housekeeper.HouseKeeperListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class HouseKeeperPresenter(private val context: Context, private val mView: HouseKeeperListView) : IBasePresenter(context, mView) {

    fun getHouseKeeperList() {
        showProgress("")
        PostRequest.getInstance().getHouseKeeperList(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                // Parses the raw body as HouseKeeperListResponse. Only status "100" reaches
                // onGetKeeperList; any other status shows the server's message instead.
                val bean = JSON.parseObject(responseObj.toString(), HouseKeeperListResponse::class.java)
                if ("100" == bean.status)
                    mView.onGetKeeperList(bean)
                else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }

        })
    }
}
