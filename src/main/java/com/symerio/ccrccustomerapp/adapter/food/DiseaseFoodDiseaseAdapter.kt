/*
 * Shows each disease name string as a chip with an 8dp rounded background. The background is the
 * main green color from resources at 0.1 alpha.
 */
package com.symerio.ccrccustomerapp.adapter.food

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.utils.CreateDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 今日病征
 */
class DiseaseFoodDiseaseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_disease_food_disease) {


    override fun convert(holder: BaseViewHolder, item: String) {
        val tvDiseaseName = holder.getView<TextView>(R.id.tv_disease_name)
        tvDiseaseName.text = item
        // Only the fill and radius are passed by name. Every other CreateDrawable parameter keeps
        // its default value.
        tvDiseaseName.background = CreateDrawable.create(
            bg = ColorUtils.getColorWithAlpha(
                0.1f,
                ContextCompat.getColor(context, R.color.color_main_green)
            ),
            radius = DisplayUtils.dp2px(context, 8f)
        )
    }


}
