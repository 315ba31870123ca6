/*
 * Draws the category list: each row shows a category name, a badge with the total count chosen in
 * it, and bold, selected styling for the row at index selection.
 */
package com.symerio.orderfood.adapter

import android.widget.TextView

import com.symerio.orderfood.R
import com.symerio.orderfood.response.YhyFoodResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class YhyFoodTypeAdapter : BaseQuickAdapter<YhyFoodResponse.DataBean,
        BaseViewHolder>(R.layout.item_menu_left) {
    /**
     * Setting this redraws every row, so the old row loses its highlight and the new one gains it.
     */
    var selection = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: YhyFoodResponse.DataBean) {
        // Sums the counts over the category's items, so counts 2, 0 and 1 give a badge of 3; a
        // total of zero hides the badge.
        var num = 0
        item.expenseItemInfos.forEach {
            num += it.count
        }
        holder.setText(R.id.tv_name, item.timeTypeName)
            .setText(R.id.tv_num, num.toString())
            .setGone(R.id.tv_num, num == 0)

        val tvName = holder.getView<TextView>(R.id.tv_name)
        val textPaint = tvName.paint
        if (selection == holder.adapterPosition) {
            tvName.isSelected = true
            textPaint.isFakeBoldText = true
        } else {
            tvName.isSelected = false
            textPaint.isFakeBoldText = false
        }
    }
}
