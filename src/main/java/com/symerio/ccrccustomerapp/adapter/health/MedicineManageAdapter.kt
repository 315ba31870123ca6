/*
 * Binds each MedicineManageModel to an item_medicine_manage row, showing the name and use time as
 * they are and putting a fixed label before the usage, dosage, frequency and notes; taps on the
 * alarm icon go to onAlarmClickListener.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.widget.ImageView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.health.MedicineManageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MedicineManageAdapter :
    BaseQuickAdapter<MedicineManageModel, BaseViewHolder>(R.layout.item_medicine_manage) {

    var onAlarmClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MedicineManageModel) {
        holder.getView<ImageView>(R.id.iv_alarm).setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, and nothing
            // happens while no listener is set.
            onAlarmClickListener?.invoke(holder.adapterPosition)
        }
        with(holder) {
            setText(R.id.tv_medicine_name, item.medicineName)
                .setText(R.id.tv_day_use, item.useTime)
                .setText(R.id.tv_use_way, "用法：${item.usage}")
                .setText(R.id.tv_dosage, "用量：${item.number}")
                .setText(R.id.tv_times, "用药频次：${item.times}")
                .setText(R.id.tv_use_info, "用药说明：${item.info}")
        }

    }
}
