/*
 * Binds each exchangeable goods item to a row showing its name, remaining stock and needed points,
 * plus an exchange button. The button is hidden only when the stock string is exactly "0".
 * Otherwise a click passes the holder's position at click time and the item to
 * onExchangeClickListener, if one is set.
 */
package com.symerio.ccrccustomerapp.adapter.volunteer

import android.view.View
import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.volunteer.ExchangeItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExchangeItemAdapter : BaseQuickAdapter<ExchangeItemData, BaseViewHolder>(R.layout.item_exchange_item) {

    var onExchangeClickListener: ((Int, ExchangeItemData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ExchangeItemData) {
        holder.setText(com.symerio.account.R.id.tv_item_name, item.goodsName)
                .setText(R.id.tv_remain_num, "剩余库存：" + item.repertory)
                .setText(com.symerio.orderfood.R.id.tv_score, "兑换积分：" + item.needIntegral)

        holder.getView<TextView>(R.id.tv_exchange).run {
            visibility = if ("0" == item.repertory) View.GONE else View.VISIBLE
            setOnClickListener {
                onExchangeClickListener?.invoke(holder.adapterPosition, item)
            }
        }
    }

}
