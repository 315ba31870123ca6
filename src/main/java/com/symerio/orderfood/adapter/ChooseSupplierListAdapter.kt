/*
 * Binds each supplier to a row of name, address and contact number text.
 */
package com.symerio.orderfood.adapter

import com.symerio.orderfood.R
import com.symerio.orderfood.response.SupplierListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChooseSupplierListAdapter : BaseQuickAdapter<SupplierListData, BaseViewHolder>(R.layout.item_choose_supplier_list) {
    override fun convert(holder: BaseViewHolder, item: SupplierListData) {
        // Each null field is replaced by an empty string, so every text view is written on each
        // bind, even when the supplier lacks that field.
        holder.setText(R.id.tv_supplier_name, item.supplierName ?: "")
            .setText(R.id.tv_supplier_address, item.address ?: "")
            .setText(R.id.tv_supplier_phone, item.linkNumber ?: "")
    }
}
