/*
 * Fetches nursing records filtered by an execute status and hands them straight to the view. The
 * request runs under a progress dialog, which both callbacks close first. Status "100" delivers
 * the records, other statuses show the server message, and a network failure shows a fixed
 * connection-error text.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.NurseRecordResponse
import com.symerio.ccrccustomerapp.view.NurseRecordView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class NurseRecordPresenter(private val context: Context,private val mView: NurseRecordView) : IBasePresenter(context, mView){

    fun getRecord(executeStatus:String){
        showProgress("")
        PostRequest.getInstance().nurseRecord(executeStatus,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()

                val bean = JSON.parseObject(responseObj.toString(),NurseRecordResponse::class.java)

                if(bean.status == "100"){
                    mView.onGetRecord(bean)
                } else{
                    showError(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()

                showError("网络连接失败，请检查网络")

            }
        })

    }


}
