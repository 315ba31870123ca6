/*
 * Binds a child node of the VIP box food tree to its row layout by writing the dish name into the
 * name view.
 */
package com.symerio.ccrccustomerapp.adapter.food

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.VipFoodSecondModel

/**
 * VIP包厢美食列表-子级Provider: one dish of a set.
 */
class VipBoxFoodSecondProvider : BaseNodeProvider() {

    /**
     * This must equal the 1 that VipBoxFoodAdapter.getItemType returns for VipFoodSecondModel.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_vip_box_food_second

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes only VipFoodSecondModel nodes reach this provider; any other node type
        // throws ClassCastException.
        helper.setText(R.id.tv_food_name, (item as VipFoodSecondModel).name)
    }
}
