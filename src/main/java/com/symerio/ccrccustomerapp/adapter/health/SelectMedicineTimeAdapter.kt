/*
 * Lists the timeDate of each DateTimeData in an item_select_medicine_time row.
 */
package com.symerio.ccrccustomerapp.adapter.health

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.DateTimeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择用药时间
 */
class SelectMedicineTimeAdapter :
    BaseQuickAdapter<DateTimeData, BaseViewHolder>(R.layout.item_select_medicine_time) {

    override fun convert(holder: BaseViewHolder, item: DateTimeData) {
        // A null timeDate is shown as an empty string, so a recycled row never keeps the previous
        // item's text.
        holder.setText(
            R.id.tv_medicine_time,
            item.timeDate ?: ""
        )
    }
}
