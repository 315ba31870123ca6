/*
 * Fetches the check-in guide for a type id and hands the parsed response to the view while a
 * progress dialog is showing. getData keeps the returned Call so that release can cancel it later.
 * Both callbacks close the dialog before doing anything else, so it never stays up after either
 * outcome.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.CheckInGuideResponse
import com.symerio.ccrccustomerapp.view.CheckInGuideView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class CheckInGuidePresenter(private val context: Context,private val mView: CheckInGuideView) : IBasePresenter(context, mView){

    private var call:Call? =null

    fun getData(typeId:String){
        showProgress("")

        call= PostRequest.getInstance().getGuide(typeId,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()

                val bean = JSON.parseObject(responseObj.toString(),CheckInGuideResponse::class.java)


                // Only a status of "100" counts as success; any other status shows the server's
                // message instead.
                if(bean.status =="100"){
                    onGetData(bean)
                }else{
                    showError(bean.message)
                }


            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()

                showError("网络连接失败，请检查网络")

            }
        })

    }

    private fun onGetData(bean:CheckInGuideResponse){
        mView.onGetData(bean)
    }

    fun release(){
        // Does nothing if getData never ran; otherwise it cancels only a call that has already
        // been executed.
        if(call!=null){
            if(call!!.isExecuted)
                call!!.cancel()
        }
    }
}
