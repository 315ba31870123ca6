/*
 * Binds a consumption record row with its charge type, time, rounded signed amount and payment
 * type.
 */
package com.symerio.account.adapter

import com.symerio.account.R
import com.symerio.account.response.PayHistoryResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class LyConsumeRecordAdapter : BaseQuickAdapter<PayHistoryResponse.ListBean,BaseViewHolder>(R.layout.item_pay_history){
    override fun convert(helper: BaseViewHolder, item: PayHistoryResponse.ListBean) {

        // A null chargeTypeName shows 其他 instead.
        helper.setText(R.id.tv_name,item.chargeTypeName?:"其他")
            .setText(R.id.tv_time,item.chargeTime)
        val prive= BigDecimal(item.receivedMoney).setScale(2,BigDecimal.ROUND_HALF_UP).toDouble()
        helper.setText(R.id.tv_price,if (prive>0) "+$prive" else prive.toString())
            .setText(R.id.tv_type,item.payType)

    }
}
