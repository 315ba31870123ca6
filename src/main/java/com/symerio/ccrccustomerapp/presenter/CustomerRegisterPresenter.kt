/*
 * Submits a customer registration form in one request and tells the view whether it went through.
 * A progress dialog is shown when the request starts, and either callback closes it first. The
 * view hears only registerSuccess, while server rejections and network failures both surface as
 * error messages through the base presenter.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.view.CustomerRegisterView
import com.symerio.ccrcmanage.market.response.ResponseBean
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class CustomerRegisterPresenter(private val context: Context, private val mView: CustomerRegisterView) : IBasePresenter(context,mView) {

    /**
     * All ten fields are strings and are passed in this same order to
     * PostRequest.customerRegister, so any reordering here has to be matched in that call.
     */
    fun customerRegister(refereeName: String, customerRegistrationTime: String, refereeGenderId: String,
                          refereeAge: String, refereeMobile: String, refereeIdNumber: String, appointmentDate: String,
                          visitWayId: String, visitNum: String, beneficiaryIdNumber: String ){
        showProgress("")
        PostRequest.getInstance().customerRegister(refereeName,customerRegistrationTime,refereeGenderId,
            refereeAge, refereeMobile,refereeIdNumber,appointmentDate,visitWayId,visitNum,beneficiaryIdNumber,  object :DisposeDataListener{
                override fun onSuccess(responseObj: Any?) {
                    hideDialog()

                    val bean = JSON.parseObject<ResponseBean>(responseObj.toString(), ResponseBean::class.java)
                    // Registration counts as done only when status is "100"; any other status
                    // shows bean.message and leaves the view's state unchanged.
                    if(bean.status =="100"){
                        mView.registerSuccess()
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
