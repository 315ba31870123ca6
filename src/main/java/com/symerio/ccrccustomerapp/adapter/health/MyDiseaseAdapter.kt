/*
 * Shows a list of strings in item_my_disease rows and marks as selected only the row whose
 * position equals selection.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyDiseaseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_disease) {

    var selection = 0
        set(value) {
            field = value
            // Every row is rebound so the old and new selected rows both refresh; a value outside
            // the list leaves no row selected.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(com.symerio.account.R.id.tv_item_name, item)
        holder.getView<TextView>(com.symerio.account.R.id.tv_item_name).isSelected = holder.adapterPosition == selection
    }

}
