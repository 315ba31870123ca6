package com.symerio.ccrccustomerapp.adapter.health

import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectWatchTimeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_watch_time) {

    var selection = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(com.symerio.account.R.id.tv_item_name, item)
        // The text view id comes from the com.symerio.account resources, so item_select_watch_time
        // must define a view with that id.
        holder.getView<TextView>(com.symerio.account.R.id.tv_item_name).isSelected = holder.adapterPosition == selection
    }

}
