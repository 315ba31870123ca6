/*
 * Requests the hot information list for a category and forwards it to the view only when the
 * server reports status "100". No progress dialog or error message is involved. Other statuses and
 * network failures end without calling the view, so the view keeps whatever it showed before.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.view.HotInfoListView
import com.symerio.notice.response.NotificationListResponseBean
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class HotInfoListPresenter(private val context: Context, private val mView: HotInfoListView) : IBasePresenter(context, mView){

    fun getHotList(categoryId:String){
        PostRequest.getInstance().getHotList(categoryId,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                val bean = JSON.parseObject(responseObj.toString(),NotificationListResponseBean::class.java)
                if(bean.status == "100"){
                    onGetList(bean)
                }
            }

            override fun onFailure(reasonObj: Any?) {

            }
        })

    }

    private fun onGetList(bean:NotificationListResponseBean){
        mView.onGetList(bean)
    }
}
