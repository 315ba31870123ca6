/*
 * Binds a score gain row with the item name and the score followed by 分 and no sign, so a score of
 * 30 shows 30分.
 */
package com.symerio.account.adapter

import com.symerio.account.R
import com.symerio.account.model.GetScoreModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScoreGetRecordAdapter : BaseQuickAdapter<GetScoreModel,BaseViewHolder>(R.layout.item_score_get_record) {
    override fun convert(helper: BaseViewHolder, item: GetScoreModel) {
        helper.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_score,item.score.toString()+"分")
    }
}
