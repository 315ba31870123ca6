/*
 * Binds health evaluation rows, showing each item's name and its result inserted after a fixed
 * label prefix.
 */
package com.symerio.ccrccustomerapp.adapter.health

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.health.HealthEvaluationModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthEvaluationAdapter : BaseQuickAdapter<HealthEvaluationModel, BaseViewHolder>(R.layout.item_health_evaluation) {
    override fun convert(holder: BaseViewHolder, item: HealthEvaluationModel) {
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_result, "评定结果：${item.result}")
    }
}
