/*
 * Loads the supporting-facility list for one type id and passes it to the view along with that id.
 * No progress dialog is shown. A non-"100" status shows the server message, and a network failure
 * shows a fixed connection-error text.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse
import com.symerio.ccrccustomerapp.view.FacilityListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class FacilityListPresenter(private val context: Context,private val mView: FacilityListView) : IBasePresenter(context, mView){

    fun getFacility(typeId:String){
        PostRequest.getInstance().getHomeFacility(typeId,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                val bean = JSON.parseObject(responseObj.toString(),SupportingFacilitiesResponse::class.java)
                if(bean.status =="100"){
                    // The typeId captured when the request was made is passed back with the
                    // result, so the view knows which type this list answers.
                    onGetFacilityList(typeId,bean)
                }else{
                    showError(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
            }

        })
    }


    private fun onGetFacilityList(typeId: String, bean: SupportingFacilitiesResponse){
        mView.onGetFacilityList(typeId,bean)
    }
}
