/*
 * Binds each bill record row: site name, status and consumption time, then the consumed, actual,
 * balance and refund amounts, each prefixed with its Chinese label and a yuan sign.
 */
package com.symerio.account.adapter

import com.symerio.account.R
import com.symerio.account.response.BillRecordResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//账单记录
class BillOrderRecordAdapter : BaseQuickAdapter<BillRecordResponse.ListBean,BaseViewHolder>(R.layout.item_bill_order_record) {
    override fun convert(helper: BaseViewHolder, item: BillRecordResponse.ListBean) {
        // The refund line is filled in for every row but hidden when returnMoney is null or empty,
        // so only rows that have a refund show it.
        helper.setText(R.id.tv_site_name,item.siteName)
            .setText(R.id.tv_status_name,item.billStatus)
            .setText(R.id.tv_consume_time,"消费时间："+item.confirmTime)
            .setText(R.id.tv_consume_price,"消费金额：¥"+item.finalAmount)
            .setText(R.id.tv_actual_price,"实际金额：¥"+item.actualAmount)
            .setText(R.id.tv_remain,"余额：¥"+item.cardBalance)
            .setText(R.id.tv_back_fee,"退款金额：¥"+item.returnMoney)
            .setGone(R.id.tv_back_fee, item.returnMoney.isNullOrEmpty())

    }
}
