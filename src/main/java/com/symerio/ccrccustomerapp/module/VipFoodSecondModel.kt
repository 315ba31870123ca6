/*
 * Leaf node of the expandable food list: it never returns children and holds only a name, empty by
 * default.
 */
package com.symerio.ccrccustomerapp.module

import com.chad.library.adapter.base.entity.node.BaseNode

class VipFoodSecondModel : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null

    var name: String = ""
}
