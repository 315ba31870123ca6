/*
 * Top-level node of an expandable BaseRecyclerViewAdapterHelper tree. It starts collapsed, and
 * foodList provides its children.
 */
package com.symerio.ccrccustomerapp.module

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class VipFoodFirstModel : BaseExpandNode() {
    var foodList: List<VipFoodSecondModel>? = null

    init {
        this.isExpanded = false
    }

    override val childNode: MutableList<BaseNode>?
        get() = foodList as MutableList<BaseNode>?
}
