/*
 * Fills item_room_list rows with each room's name and a status label chosen from the record's
 * statusId.
 */
package com.example.activities.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.activities.R
import com.example.activities.response.ActivityRoomListResponse

class ActivityRoomAdapter :
    BaseQuickAdapter<ActivityRoomListResponse.ListBean, BaseViewHolder>(R.layout.item_room_list) {

    override fun convert(
        holder: BaseViewHolder,
        item: ActivityRoomListResponse.ListBean
    ) {
        holder.setText(R.id.tv_room_name,item.roomName)
        holder.setText(R.id.tv_room_status,getStatusName(item.statusId))
    }

    /**
     * Maps the fixed codes 120001 through 120009 to label text; any other code gives an empty
     * label.
     */
    fun getStatusName(statusId: String): String {
        return when(statusId) {
            "120001" -> "已使用，正式入住"
            "120002" -> "未使用"
            "120003" -> "已预定"
            "120004" -> "不可用"
            "120005" -> "预留房源"
            "120006" -> "待退房"
            "120007" -> "维修中"
            "120008" -> "临时客房"
            "120009" -> "已使用，试入住"
            else -> ""
        }
    }

}
