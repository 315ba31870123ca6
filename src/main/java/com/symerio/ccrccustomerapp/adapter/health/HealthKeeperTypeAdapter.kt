/*
 * Renders type chips where the one at index selection is drawn in the main green, with a tinted
 * fill, green border and green text. The other chips get a white fill, grey border and neutral
 * text. The host changes selection, and its setter redraws all rows so the old highlight is
 * cleared.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthKeeperTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_health_keeper_type) {

    /**
     * This starts at 0, so the first row is highlighted before any choice is made.
     */
    var selection = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        // A new drawable is created on each bind, so rows never share one background whose fill or
        // stroke would change together.
        val drawable = GradientDrawable()
        val textView = holder.getView<TextView>(R.id.tv_type_name)
        // Only this view's text color is set here; its text is not set in this adapter.
        val view = holder.getView<TextView>(R.id.tv_type_num)
        val root = holder.getView<LinearLayout>(R.id.ll_root)
        if (selection == holder.adapterPosition) {
            drawable.setColor(ColorUtils.getColorWithAlpha(0.1f, ContextCompat.getColor(context, R.color.color_main_green)))
            drawable.setStroke(DisplayUtils.dp2px(context, 1f), ContextCompat.getColor(context, R.color.color_main_green))
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_main_green))
            view.setTextColor(ContextCompat.getColor(context, R.color.color_main_green))
        } else {
            drawable.setColor(ContextCompat.getColor(context, R.color.white))
            drawable.setStroke(DisplayUtils.dp2px(context, 1f), Color.parseColor("#c8cbcc"))
            textView.setTextColor(Color.parseColor("#626466"))
            view.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        // The corner radius and the 1dp stroke apply in both states, so only the colors differ
        // between selected and unselected chips.
        drawable.cornerRadius = DisplayUtils.dp2px(context, 8f).toFloat()
        root.background = drawable
        holder.setText(R.id.tv_type_name, item)
    }
}
