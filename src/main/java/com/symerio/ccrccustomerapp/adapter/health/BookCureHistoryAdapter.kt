/*
 * Binds a treatment booking history list by row position alone. The top row shows the handler
 * name, time and remark with a blank status, and every later row hides those three fields behind a
 * fixed status label.
 */
package com.symerio.ccrccustomerapp.adapter.health

import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookCureHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_book_cure_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Both branches set the same four views because holders are recycled, and skipping one
        // would carry the previous row's state over.
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.tv_handle_name, false)
            holder.setGone(R.id.tv_handle_time, false)
            holder.setGone(R.id.tv_remark, false)
            holder.setText(R.id.tv_status, "")
        } else {
            holder.setGone(R.id.tv_handle_name, true)
            holder.setGone(R.id.tv_handle_time, true)
            holder.setGone(R.id.tv_remark, true)
            holder.setText(R.id.tv_status, "待执行")
        }
    }
}
