/*
 * Lists care keepers with a name, info text and a colored type tag. The tag's text color and its
 * tinted, rounded background both come from getColor, which maps the type string to a color.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.graphics.Color
import android.widget.TextView
import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.health.HealthKeeperModel
import com.symerio.ccrccustomerapp.utils.CreateDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthKeeperListAdapter : BaseQuickAdapter<HealthKeeperModel, BaseViewHolder>(R.layout.item_nurse_keeper_list) {

    override fun convert(holder: BaseViewHolder, item: HealthKeeperModel) {
        val view = holder.getView<TextView>(R.id.tv_type_name)
        val type = item.type
        // The background is built by CreateDrawable from the type color passed through
        // getColorWithAlpha at 0.1f, plus a 4dp value converted to pixels. A null type is treated
        // as an empty string and so takes the default color.
        view.background = CreateDrawable.create(ColorUtils.getColorWithAlpha(0.1f, getColor(type ?: "")), 0, 0, DisplayUtils.dp2px(context, 4f))
        view.setTextColor(getColor(type ?: ""))
        view.text = item.type

        holder.setText(R.id.tv_keeper_name, item.name)
                .setText(R.id.tv_keeper_info, item.info)
    }

    /**
     * Three known type names get their own colors; any other name, including the empty string,
     * returns the same color as the second case.
     */
    private fun getColor(name: String): Int {
        when (name) {
            "日常护理" -> {
                return Color.parseColor("#b78fcc")
            }
            "生活护理" -> {
                return Color.parseColor("#cf8639")
            }
            "饮食健康" -> {
                return Color.parseColor("#79b899")
            }
            else -> {
                return Color.parseColor("#cf8639")
            }
        }
    }
}
