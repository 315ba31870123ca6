/*
 * View contract, extending IBaseView, whose one callback receives an ActivityRoomListResponse.
 */
package com.example.activities.view

import com.symerio.baselib.base.IBaseView
import com.example.activities.response.ActivityRoomListResponse

interface ActivityRoomListView  : IBaseView{
    fun onGetRoomList( bean: ActivityRoomListResponse)
}
