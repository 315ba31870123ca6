/*
 * Draws each box as a rounded tile whose background, border and name color show its state: booked,
 * selected or plain. Booked rows also show the order-status label and take precedence over
 * selection. The selected row is one adapter position stored in `selection`, and -1 matches no
 * row. Every background is rebuilt on each bind through CreateDrawable with a 1dp stroke and a
 * 13dp corner radius.
 */
package com.symerio.ccrccustomerapp.adapter.food

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.BoxListModel
import com.symerio.ccrccustomerapp.utils.CreateDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 预订订餐-包厢列表适配器
 */
class BoxListAdapter : BaseQuickAdapter<BoxListModel, BaseViewHolder>(R.layout.item_box_list) {


    /**
     * 选择
     */
    var selection: Int = -1
        set(value) {
            field = value
            // Only the new position is stored, so the previously selected row cannot be refreshed
            // on its own. The whole list is redrawn so that both the old row and the new row
            // repaint.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: BoxListModel) {
        val tvBoxName = holder.getView<TextView>(R.id.tv_box_name)
        // For example, a boxName of "A" becomes two lines: "VIP" and "A包厢".
        val name = "VIP\n${item.boxName}包厢"
        holder.setText(R.id.tv_box_name, name)
        val parent = holder.getView<RelativeLayout>(R.id.rl_root)
        val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        //已经预订
        if (item.isOrdered) {
            tvOrderStatus.visibility = View.VISIBLE
            val strokeColor = Color.parseColor("#f44e4e")
            // The fill is the stroke color at 0.1 alpha, so the border and the tint always share
            // one hue.
            val bgColor = ColorUtils.getColorWithAlpha(0.1f, strokeColor)
            parent.background =
                CreateDrawable.create(
                    bgColor, strokeColor, DisplayUtils.dp2px(context, 1f),
                    DisplayUtils.dp2px(context, 13f)
                )
            tvBoxName.setTextColor(strokeColor)
        } else {
            tvOrderStatus.visibility = View.GONE
            //是否是选择
            if (selection == holder.adapterPosition) {
                val strokeColor = Color.parseColor("#7fbad3")
                val bgColor = ColorUtils.getColorWithAlpha(0.1f, strokeColor)
                parent.background =
                    CreateDrawable.create(
                        bgColor, strokeColor, DisplayUtils.dp2px(context, 1f), DisplayUtils.dp2px(
                            context, 13f
                        )
                    )
                tvBoxName.setTextColor(strokeColor)
            } else {
                val strokeColor = Color.parseColor("#e1e3e5")
                // Unlike the other two states, the fill here is its own fixed color and is not
                // derived from the stroke.
                val bgColor = Color.parseColor("#f0f2f5")
                parent.background =
                    CreateDrawable.create(
                        bgColor, strokeColor, DisplayUtils.dp2px(context, 1f), DisplayUtils.dp2px(
                            context, 13f
                        )
                    )
                tvBoxName.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }


}
