/*
 * View contract, extending IBaseView, whose one callback receives a RoomMemberResponse.
 */
package com.example.activities.view

import com.symerio.baselib.base.IBaseView
import com.example.activities.response.RoomMemberResponse

interface RoomMemberView  : IBaseView{
    fun onGetOld( bean: RoomMemberResponse)
}
