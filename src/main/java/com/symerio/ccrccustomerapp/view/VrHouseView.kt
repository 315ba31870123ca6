/*
 * Extends IBaseView with two callbacks, one that receives a RoomTypeListResponse and one that
 * receives a VrImageListResponse, each through its own method.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.RoomTypeListResponse
import com.symerio.ccrccustomerapp.response.VrImageListResponse

interface VrHouseView : IBaseView {


    fun onGetRoomType(bean:RoomTypeListResponse)
    fun onGetVrList(bean:VrImageListResponse)


}
