/*
 * Binds a recharge record row with its charge type name, charge time and signed amount.
 */
package com.symerio.account.adapter

import com.symerio.account.R
import com.symerio.account.response.RechargeRecordResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LyChargeRecordAdapter : BaseQuickAdapter<RechargeRecordResponse.ListBean,BaseViewHolder>(R.layout.item_ly_recharge_record){
    /**
     * Recharge amounts get a leading "+" unless already negative. receivedMoney is shown as received, without
     * rounding.
     */
    override fun convert(helper: BaseViewHolder, item: RechargeRecordResponse.ListBean) {
        // The sign is chosen from the text form: a value that prints as -20 stays unchanged, 50
        // becomes +50, and zero becomes +0.
        val money = item.receivedMoney.toString()
        helper.setText(R.id.tv_name,item.chargeTypeName)
            .setText(R.id.tv_time,item.chargeTime)
            .setText(R.id.tv_price,if (money.startsWith("-")) money else "+"+money)
    }
}
