/*
 * Draws the group header rows of the food list, each with a radio button and an expand arrow. All
 * headers share one selected flat position, which a radio tap changes. Tapping the row toggles
 * expansion and collapses other groups. The selection is then moved so it stays on the same group.
 */
package com.symerio.ccrccustomerapp.adapter.food

import android.view.View
import android.widget.ImageView

import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * VIP包厢美食列表-父级Provider
 */
class VipBoxFoodFirstProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_vip_box_food_first

    /**
     * 选择
     */
    var selection: Int = 0
        set(value) {
            field = value
            // The provider must already be attached to an adapter, or `!!` throws. A full refresh
            // is used because the old selected row is not tracked.
            getAdapter()!!.notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val ivRadio = helper.getView<ImageView>(R.id.iv_radio)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        if (selection == helper.adapterPosition) {
            ivRadio.setImageResource(R.drawable.icon_radio_button_check)
        } else {
            ivRadio.setImageResource(R.drawable.icon_radio_button_uncheck)
        }
        //点击
        ivRadio.setOnClickListener {
            // The position is read at tap time. Assigning it calls the setter, which redraws every
            // row.
            selection = helper.adapterPosition
        }
        // This cast assumes every node reaching this provider is a BaseExpandNode. Expanded groups
        // get the arrow turned 180 degrees.
        if ((item as BaseExpandNode).isExpanded) {
            ivArrow.rotation = 180f
        } else {
            ivArrow.rotation = 0f
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The selected node is captured before expanding or collapsing shifts flat positions.
        // Example: group 0 is expanded with 2 children and group 3 is selected. Tapping group 0
        // collapses it, and the selected group moves to 1.
        val selected = getAdapter()!!.data.getOrNull(selection)
        if ((data as BaseExpandNode).isExpanded) {
            getAdapter()!!.collapse(position)
        } else {
            getAdapter()!!.expandAndCollapseOther(position)
        }
        // Keep the stored flat position on the same group after rows above it change.
        if (selected != null) {
            val newPosition = getAdapter()!!.getItemPosition(selected)
            // Skipping an unchanged position avoids a second full refresh through the setter.
            if (newPosition != selection) {
                selection = newPosition
            }
        }
    }


}
