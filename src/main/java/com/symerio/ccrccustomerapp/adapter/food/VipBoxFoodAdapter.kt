/*
 * Expandable two-level food list. Each node is sent to the node provider whose item type matches
 * the value returned by getItemType.
 */
package com.symerio.ccrccustomerapp.adapter.food

import com.symerio.ccrccustomerapp.module.VipFoodFirstModel
import com.symerio.ccrccustomerapp.module.VipFoodSecondModel
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * VIP包厢美食列表适配器
 */
class VipBoxFoodAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(VipBoxFoodFirstProvider())
        addNodeProvider(VipBoxFoodSecondProvider())
    }

    /**
     * VipFoodFirstModel maps to 0, the header provider's itemViewType. VipFoodSecondModel maps to
     * 1. Any other node gets -1, which no provider registered here declares.
     */
    override fun getItemType(
        data: List<BaseNode>,
        position: Int
    ): Int = when (data[position]) {
        is VipFoodFirstModel -> 0
        is VipFoodSecondModel -> 1
        else -> -1
    }


}
