/*
 * Fetches the consultation list for the current account and passes the parsed reply to the view.
 * The POST request carries the device serial number, the push client id and the account id. A
 * reply whose status is "100" goes to the view's onGetConsult, while any other status or a network
 * failure goes through showError. The pending Call is kept so that release can cancel it.
 */
package com.symerio.ccrccustomerapp.presenter.consult

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.consult.ConsultListResponse
import com.symerio.ccrccustomerapp.utils.MobileInfoUtil
import com.symerio.ccrccustomerapp.view.consult.ConsultListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.igexin.sdk.PushManager

import okhttp3.Call

class ConsultListPresenter(private val context: Context, private val mView: ConsultListView) :
    IBasePresenter(context, mView) {

    /**
     * Holds only the latest request, because each getConsultList call overwrites it, so release
     * reaches at most the most recent one.
     */
    private var call: Call? = null

    fun getConsultList() {
        call = PostRequest.getInstance().consultList(
            MobileInfoUtil.getSerialNumber(context),
            PushManager.getInstance().getClientid(context),
            AxunUser.accountId,
            object : DisposeDataListener {
                override fun onSuccess(responseObj: Any?) {
                    val bean =
                        JSON.parseObject(responseObj.toString(), ConsultListResponse::class.java)
                    if ("100" == bean.status) {
                        onGetConsult(bean)
                    } else {
                        showError(bean.message)
                    }
                }

                override fun onFailure(reasonObj: Any?) {
                    // Transport failures never reach the view's onGetConsult; the user only sees
                    // the fixed network-failure text.
                    showError("网络连接失败，请检查网络")
                }
            })
    }

    private fun onGetConsult(bean: ConsultListResponse) {
        mView.onGetConsult(bean)
    }


    /**
     * Meant for the view's teardown, and it does nothing when getConsultList was never called.
     */
    fun release() {
        call?.let {
            if (it.isExecuted) {
                it.cancel()
            }
        }
    }

}
