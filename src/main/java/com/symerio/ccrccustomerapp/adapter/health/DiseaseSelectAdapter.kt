/*
 * Renders selectable disease names and keeps a multi-selection in selectItems. Each row tap
 * toggles that name in the set and redraws the whole list, so every label's selected state matches
 * the set.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DiseaseSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_disease) {

    /**
     * Selected names are held by value, so two equal names in the data select together; replacing
     * this list from outside triggers no redraw.
     */
    var selectItems: MutableList<String> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_name, item)
        holder.getView<TextView>(R.id.tv_item_name).isSelected = selectItems.contains(item)
        // The listener is reattached on every bind, so the captured item always matches the row's
        // current content.
        holder.itemView.setOnClickListener {
            if (selectItems.contains(item)) {
                selectItems.remove(item)
            } else {
                selectItems.add(item)
            }
            notifyDataSetChanged()
        }

    }
}
