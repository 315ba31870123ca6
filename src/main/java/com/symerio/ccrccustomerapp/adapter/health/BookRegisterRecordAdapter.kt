/*
 * Binds a registration record list by row position. The top row blanks the status, hides the visit
 * time and shows the disease info and doctor result, while later rows hide all three and show a
 * fixed status label.
 */
package com.symerio.ccrccustomerapp.adapter.health

import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookRegisterRecordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_book_register_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.run {
            if (holder.adapterPosition == 0) {
                setText(R.id.tv_status, "")
                // The visit time is hidden on every row, including the first.
                setGone(R.id.tv_see_time, true)
                setGone(R.id.tv_disease_info, false)
                setGone(R.id.tv_doctor_result, false)
            } else {
                setGone(R.id.tv_see_time, true)
                setGone(R.id.tv_disease_info, true)
                setGone(R.id.tv_doctor_result, true)
                setText(R.id.tv_status, "待就诊")
            }
        }
    }
}
