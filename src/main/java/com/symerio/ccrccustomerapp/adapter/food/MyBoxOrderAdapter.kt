/*
 * Renders one order row per string. It gives the box-name tag a main-green rounded background and
 * the cancel button a separate rounded fill. Cancel taps go to onCancelClickListener with the
 * row's current adapter position. A caller sets the listener, and nothing happens while it is
 * null.
 */
package com.symerio.ccrccustomerapp.adapter.food

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.utils.CreateDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的包厢-订单列表适配器
 */
class MyBoxOrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_box_order) {


    /**
     * 取消点击
     */
    var onCancelClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvBoxName = holder.getView<TextView>(R.id.tv_box_name)
        tvBoxName.background = CreateDrawable.create(
            bg = ContextCompat.getColor(context, R.color.color_main_green),
            radius = DisplayUtils.dp2px(context, 13f)
        )
        val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
        tvCancel.background = CreateDrawable.create(
            bg = Color.parseColor("#7fbad3"),
            radius = DisplayUtils.dp2px(context, 4f)
        )
        // The click listener is replaced on every bind. It reads adapterPosition at tap time, not
        // at bind time. RecyclerView reports -1 for a row that is no longer in the adapter, so
        // callers should check for it.
        tvCancel.setOnClickListener {
            onCancelClickListener?.invoke(holder.adapterPosition)
        }

    }


}
