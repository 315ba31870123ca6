/*
 * Fetches one bill record's detail by id and hands it to the view. A progress dialog opens before
 * the request. On success the JSON text is parsed into BillRecordDetailResponse and passed to the
 * view only when status is the string "100"; any other status shows the server's message. A
 * network failure shows a fixed error, and both callbacks close the dialog.
 */
package com.symerio.account.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.account.net.PostRequest
import com.symerio.account.response.BillRecordDetailResponse
import com.symerio.account.view.BillRecordDetailView
import com.symerio.baselib.base.IBasePresenter
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class BillRecordDetailPresenter(private val context: Context, private val mView: BillRecordDetailView) : IBasePresenter(context, mView) {
    fun getOrderDetail(id: String) {
        showProgress("")
        PostRequest.getInstance().getBillRecordDetail(id, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                val response = JSON.parseObject(responseObj.toString(), object : TypeReference<BillRecordDetailResponse>() {
                }.type) as BillRecordDetailResponse
                if ("100" == response.status) {
                    mView.onGetDetail(response)
                } else {
                    showError(response.message)
                }
                // The dialog closes after either branch above, so the view has already received
                // the detail or the error first.
                hideDialog()
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
                hideDialog()
            }

        })
    }
}
