/*
 * Binds each card entry to a row that shows the holder's name and room number, and its balance
 * after a balance label.
 */
package com.symerio.orderfood.adapter

import com.symerio.orderfood.R
import com.symerio.orderfood.response.FindCardListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FindCardListAdapter : BaseQuickAdapter<FindCardListBean.DataBean, BaseViewHolder>(R.layout.item_find_card_list) {
    override fun convert(holder: BaseViewHolder, item: FindCardListBean.DataBean) {
        // The name and room number share one text view, separated by three spaces and followed by
        // a trailing space. A null field prints as the word null through the string template.
        holder.setText(R.id.tv_content, "${item.name}   ${item.roomNo} ")
            .setText(R.id.tv_remain, "余额：${item.balMoney}")
    }
}
