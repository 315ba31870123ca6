/*
 * Loads the radio list, with no parameters, under a progress dialog and passes it to the view.
 * Every unsuccessful outcome, whether a non-"100" status or a network failure, also calls onNoData
 * so the view can show its empty state.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.RadioListResponse
import com.symerio.ccrccustomerapp.view.RadioListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class RadioListPresenter(private val context: Context, private val mView: RadioListView) : IBasePresenter(context, mView){
    private var call:Call? =null
    fun getRadioList(){
        showProgress("")
        call = PostRequest.getInstance().radioList(object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()

                val bean = JSON.parseObject(responseObj.toString(),RadioListResponse::class.java)

                if(bean.status == "100"){
                    onGetRadioList(bean)
                } else{
                    showError(bean.message)
                    // onNoData follows the server message, so the empty state appears whenever the
                    // status is not "100".
                    mView.onNoData()
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()

                // On failure the empty state is set before the connection error is shown, and both
                // steps run every time.
                mView.onNoData()

                showError("网络连接失败，请检查网络")

            }
        })

    }

    private fun onGetRadioList(bean: RadioListResponse){
        mView.onGetRadioList(bean)
    }
}
