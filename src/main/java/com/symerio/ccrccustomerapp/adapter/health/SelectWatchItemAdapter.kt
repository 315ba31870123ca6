/*
 * Shows strings in item_select_watch_item rows and highlights the row at position selection.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectWatchItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_watch_item) {

    var selection = 0
        set(value) {
            field = value
            // All rows are refreshed so only the new position keeps the selected state.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Both calls use the tv_item_name id from the account module's resources rather than this
        // app's R.
        holder.setText(com.symerio.account.R.id.tv_item_name, item)
        holder.getView<TextView>(com.symerio.account.R.id.tv_item_name).isSelected = holder.adapterPosition == selection
    }

}
