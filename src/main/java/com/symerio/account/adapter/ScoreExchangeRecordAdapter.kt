/*
 * Binds a score exchange row with the item name and the spent score, shown with a leading minus
 * and the 分 unit, so a score of 30 shows -30分.
 */
package com.symerio.account.adapter

import com.symerio.account.R
import com.symerio.account.model.GetScoreModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScoreExchangeRecordAdapter : BaseQuickAdapter<GetScoreModel,BaseViewHolder>(R.layout.item_score_exchange){
    override fun convert(helper: BaseViewHolder, item: GetScoreModel) {
        helper.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_score,"-"+item.score+"分")
    }
}
