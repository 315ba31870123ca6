/*
 * Lists IDateTimeData items by their getShowTime text and highlights the row whose position equals
 * selection.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.IDateTimeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectTimeAdapter : BaseQuickAdapter<IDateTimeData, BaseViewHolder>(R.layout.item_select_time) {

    var selection = 0
        set(value) {
            field = value
            // Setting selection redraws every row, which clears the old highlight; the index is
            // not checked against the list size.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: IDateTimeData) {
        holder.setText(R.id.tv_time_name, item.getShowTime())
        holder.getView<TextView>(R.id.tv_time_name).isSelected = selection == holder.adapterPosition
    }

}
