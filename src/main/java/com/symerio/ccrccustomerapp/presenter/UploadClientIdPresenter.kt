/*
 * Sends a client ID to the server through PostRequest.updateClientId, with no view attached.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class UploadClientIdPresenter :IBasePresenter{

   private val context: Context
   constructor(context: Context) :super(context,null){
         this.context=context
   }

   /**
    * Sends one request per call; the result never reaches the caller.
    */
   fun uoloadClientId(clientId:String){
      PostRequest.getInstance().updateClientId(clientId,object :DisposeDataListener{
         override fun onSuccess(responseObj: Any?) {
         }

         override fun onFailure(reasonObj: Any?) {
         }

      })
   }


}
