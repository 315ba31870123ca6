/*
 * Binds each reservation record to item_reserve_record, writing booker, room, start time and end
 * time after fixed Chinese labels, and the purpose text with no label.
 */
package com.example.activities.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.activities.R
import com.example.activities.response.ReserveRecordResponse

class ReserveRecordAdapter :
    BaseQuickAdapter<ReserveRecordResponse.ListBean, BaseViewHolder>(
        R.layout.item_reserve_record
    ) {

    override fun convert(holder: BaseViewHolder, item: ReserveRecordResponse.ListBean) {
        // Each setText returns the holder, so the calls chain on one view holder.
        holder.setText(R.id.tv_person_name, "预约人：" + item.bookPerson)
            .setText(R.id.tv_room_name, "预约场所：" + item.roomName)
            .setText(R.id.tv_start_time, "开始时间：" + item.startTime)
            .setText(R.id.tv_end_time, "结束时间：" + item.endTime)
            .setText(R.id.tv_usage, item.purpose)
    }
}
