/*
 * Loads the room-type list, passes it to the view and then loads the VR image list for the first
 * room type. Each response is parsed with fastjson into its response type. A "100" status forwards
 * the data to the VrHouseView; any other status, or a network failure, shows an error. Only the
 * first request shows a progress dialog.
 */
package com.symerio.ccrccustomerapp.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.RoomTypeListResponse
import com.symerio.ccrccustomerapp.response.VrImageListResponse
import com.symerio.ccrccustomerapp.view.VrHouseView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class VrHousePresenter :IBasePresenter{

   /**
    * Holds the most recent request; getVrList overwrites the getHouseType call, so only the last
    * one stays reachable.
    */
   private var call:Call?=null
   private val context:Context
   private val mView:VrHouseView

   constructor(context: Context,mView: VrHouseView) :super(context,mView){
      this.context=context
      this.mView=mView
   }

   fun getHouseType(){
      // Closed in both callbacks below; getVrList opens no progress dialog of its own.
      showProgress("")
      call= PostRequest.getInstance().getHouseType(object : DisposeDataListener {
         override fun onSuccess(responseObj: Any?) {
            hideDialog()
            // A TypeReference keeps the full generic type when fastjson parses the response.
            val listResponse = JSON.parseObject<RoomTypeListResponse>(responseObj.toString(),object : TypeReference<RoomTypeListResponse>(){}.type)
            if("100"==listResponse.status){
               onGetRoomType(listResponse)
               // The VR list follows only when at least one room type came back; an empty list
               // ends the chain here.
               if(listResponse.list.size>0){
                  getVrList(listResponse.list.get(0).roomType)
               }
            }else{
               showError(listResponse.message)
            }
         }

         override fun onFailure(reasonObj: Any?) {
            hideDialog()
            showError("网络连接失败，请检查网络")
         }

      })
   }

   /**
    * Can also be called directly, for example when another room type is picked; the view gets
    * results through onGetVrList.
    */
   fun getVrList(roomType:String){
      call= PostRequest.getInstance().getVrHouseList(roomType,object : DisposeDataListener {
         override fun onSuccess(responseObj: Any?) {
            val listResponse = JSON.parseObject<VrImageListResponse>(responseObj.toString(),object : TypeReference<VrImageListResponse>(){}.type)
            if("100"==listResponse.status) {
               onGetVrList(listResponse)
            }else{
               showError(listResponse.message)
            }
         }

         override fun onFailure(reasonObj: Any?) {
            showError("网络连接失败，请检查网络")
         }

      })
   }

   private fun onGetRoomType(bean:RoomTypeListResponse){
      mView.onGetRoomType(bean)
   }

   private fun onGetVrList(bean:VrImageListResponse){
      mView.onGetVrList(bean)
   }
}
