/*
 * Pages through an image list for a type id and feeds refresh and load-more results to the view.
 * refresh resets page to 1, and getList fetches the current page. Each successful, non-empty page
 * advances page, so the next loadMore asks for the page after it. Both callbacks first stop the
 * matching refresh or load-more indicator, and release cancels the most recent stored call.
 */
package com.symerio.ccrccustomerapp.presenter

import android.util.Log

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse
import com.symerio.ccrccustomerapp.view.SupportingView
import com.symerio.ccrcmanage.market.config.NetCofig
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class SupportingPresenter(private val context: Context, private val mView: SupportingView) : IBasePresenter(context, mView){

    /**
     * One-based number of the page to request next. Only refresh resets it, and only a successful
     * non-empty result advances it.
     */
    private var page = 1
    private var call:Call? =null
    fun refresh(typeId:String){
        page = 1
        getList(typeId,false)
    }

    fun loadMore(typeId:String){
        getList(typeId,true)
    }

    private fun getList(typeId:String,isLoadMore:Boolean){
        // Each request replaces the stored Call, so release can cancel only the most recent one.
        call = PostRequest.getInstance().getSupportImageList(typeId,page,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                // The indicator is stopped before parsing, so it ends even when the status is not
                // "100".
                if(isLoadMore){
                    finishLoadMore()
                }else{
                    finishRefresh()
                }

                val bean = JSON.parseObject(responseObj.toString(),SupportingFacilitiesResponse::class.java)

                if(bean.status =="100"){
                    if(isLoadMore){
                        onLoadMore(bean)
                    } else{
                        onRefresh(bean)
                    }


                    // Example: refresh gets 10 items for page 1, so page becomes 2 and loadMore
                    // asks for page 2. If that returns none, page stays 2, a no-more-data message
                    // appears, and a later loadMore asks for page 2 again.
                    if(bean.data.size>0){
                        page++
                    } else{
                        if(isLoadMore)
                            showError("暂无更多数据")
                    }

                }else{
                    showError(bean.message )
                }
            }

            override fun onFailure(reasonObj: Any?) {
                // The indicator is stopped only when the stored call has been executed. The
                // failure reason is expected to be an OkHttpException, which NetCofig turns into
                // display text.
                if(call!!.isExecuted) {
                    if (isLoadMore) {
                        finishLoadMore()
                    } else {
                        finishRefresh()
                    }
                }

                showError(NetCofig.getErrorText(reasonObj as OkHttpException))

                Log.d("asdads",NetCofig.getErrorText(reasonObj))

            }
        })

    }

    private fun onRefresh(bean: SupportingFacilitiesResponse){
        mView.onRefresh(bean)
    }


    private fun onLoadMore(bean: SupportingFacilitiesResponse){
        mView.onLoadMore(bean)
    }

    private fun finishRefresh(){
        mView.finishRefresh()
    }

    private fun finishLoadMore(){
        mView.finishLoadMore()
    }


    fun release(){
        if(call!=null){
            if(call!!.isExecuted)
                call!!.cancel()
        }
    }

}
