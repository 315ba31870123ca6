/*
 * Lists function sections, each row showing a title above a nested three-column grid of that
 * section's icons. A tap on any icon is passed up through onIconClickListener with the tapped
 * FunctionIconData.
 */
package com.symerio.ccrccustomerapp.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.config.FunctionIconData
import com.symerio.ccrccustomerapp.config.FunctionTitleData
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LangYuanHomeAdapter : BaseQuickAdapter<FunctionTitleData, BaseViewHolder>(R.layout.item_function_title) {

    var onIconClickListener: ((data: FunctionIconData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FunctionTitleData) {
        holder.setText(R.id.tv_function_title, item.title)

        val rv = holder.getView<RecyclerView>(R.id.rv_icon).apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@LangYuanHomeAdapter.context, 3)
            // Rows are recycled and keep their nested RecyclerView, so this guard stops each
            // rebind from stacking another 45 dp spacing decoration on the same grid.
            if (itemDecorationCount == 0) addItemDecoration(GridSpacingItemDecoration(3, DisplayUtils.dp2px(this@LangYuanHomeAdapter.context!!, 45.toFloat()), false))
        }
        // A fresh icon adapter on every bind replaces whatever the recycled grid held. Its click
        // handler reads onIconClickListener at tap time, so a listener assigned after binding
        // still fires, and a null one makes the tap do nothing.
        val iconAdapter = FunctionIconAdapter()
        rv.adapter = iconAdapter
        iconAdapter.setNewInstance(item.list)
        iconAdapter.setOnItemClickListener { _, _, position ->
            val data = iconAdapter.getItem(position)
            onIconClickListener?.invoke(data)
        }
    }
}
