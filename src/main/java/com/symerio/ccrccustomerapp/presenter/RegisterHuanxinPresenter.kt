/*
 * Sends a registration made of oldId, username, password and nickName. On success it gives the
 * same username and password back to the view. The progress dialog is closed in both callbacks. A
 * non-"100" status or a network failure only closes the dialog, with no message and no view
 * callback.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.view.RegisterHuanxinView
import com.symerio.ccrcmanage.market.response.ResponseBean
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class RegisterHuanxinPresenter(private val context: Context, private val mView: RegisterHuanxinView) : IBasePresenter(context, mView){
    fun register(oldId:String,username:String,password:String, nickName:String){
        showProgress("")
        PostRequest.getInstance().registerHuanxin(oldId, username, password,nickName,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()

                val bean = JSON.parseObject(responseObj.toString(),ResponseBean::class.java)
                if(bean.status == "100"){
                    // The view receives the credentials that were sent, not values read from the
                    // response.
                    mView.onRegisterSuccess(username,password)
                }

            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()

            }
        })

    }
}
