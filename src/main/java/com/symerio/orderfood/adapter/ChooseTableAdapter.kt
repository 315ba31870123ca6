/*
 * Binds each table record to an item_choose_table cell; BaseQuickAdapter inflates the cell and
 * calls convert to fill it.
 */
package com.symerio.orderfood.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.symerio.orderfood.R
import com.symerio.orderfood.response.TableListResponse

/**
 * The tables of a site, one a cell, by name.
 */
class ChooseTableAdapter : BaseQuickAdapter<TableListResponse.DataBean, BaseViewHolder>(R.layout.item_choose_table) {

    override fun convert(holder: BaseViewHolder, item: TableListResponse.DataBean) {
        // Only the name is written; the item's siteId stays on the record and is not displayed.
        holder.setText(R.id.tv_name, item.name)
    }
}
