/*
 * Binds each ServiceItemModel to one item_repair_detail row, showing its name and value in two
 * text views.
 */
package com.symerio.property.adapter

import com.symerio.property.R
import com.symerio.property.module.ServiceItemModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RepairDetailItemAdapter : BaseQuickAdapter<ServiceItemModel, BaseViewHolder>(R.layout.item_repair_detail) {

    override fun convert(holder: BaseViewHolder, item: ServiceItemModel) {
        // setText returns the holder, so the two calls can be chained.
        holder.setText(R.id.tv_item_name, item.name)
                .setText(R.id.tv_item_value, item.value)
    }

}
