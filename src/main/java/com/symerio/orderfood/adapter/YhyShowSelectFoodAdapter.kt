/*
 * Groups chosen items by category: each row shows the category name above a nested vertical list
 * of its items, drawn by YhyFoodSubmitAdapter.
 */
package com.symerio.orderfood.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.orderfood.R
import com.symerio.orderfood.response.YhyFoodResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class YhyShowSelectFoodAdapter : BaseQuickAdapter<YhyFoodResponse.DataBean,
        BaseViewHolder>(R.layout.item_yhy_show_food_time) {
    override fun convert(holder: BaseViewHolder, item: YhyFoodResponse.DataBean) {
        holder.setText(R.id.tv_time, item.timeTypeName)
        // Every bind creates a fresh layout manager and adapter for the nested list. Turning
        // nested scrolling off lets the outer list take the scroll gestures.
        val rvFood = holder.getView<RecyclerView>(R.id.rv_food)
        rvFood.layoutManager = LinearLayoutManager(context)
        rvFood.isNestedScrollingEnabled = false
        val adapter = YhyFoodSubmitAdapter()
        rvFood.adapter = adapter
        adapter.setNewInstance(item.expenseItemInfos)
    }
}
