/*
 * Draws a timeline of health readings. Each row shows the reading as item and result, the
 * recorder's name, date and time, and an icon chosen from the item name. The connector views
 * before and after the dot are hidden at the list ends, and the first row gets a highlighted dot.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.health.HealthWatchModle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthWatchItemAdapter : BaseQuickAdapter<HealthWatchModle, BaseViewHolder>(R.layout.item_health_record) {

    override fun convert(holder: BaseViewHolder, item: HealthWatchModle) {
        // view1 is hidden on the first row and view2 on the last row, so a one-item list shows
        // neither connector.
        holder.getView<TextView>(R.id.view1).visibility = if (holder.adapterPosition == 0) View.INVISIBLE else View.VISIBLE
        holder.getView<TextView>(R.id.view2).visibility = if (holder.adapterPosition == this.itemCount - 1) View.INVISIBLE else View.VISIBLE
        val view = holder.getView<ImageView>(R.id.iv_health)
        val drawable: GradientDrawable
        if (holder.adapterPosition == 0) {
            // The cast assumes both resources are shape drawables; any other drawable type throws
            // ClassCastException here. The first row's dot also gets a 4dp stroke in the main
            // green passed through getColorWithAlpha at 0.4f.
            drawable = ContextCompat.getDrawable(context, R.drawable.drawable_time_line_point_select) as GradientDrawable
            drawable.setStroke(DisplayUtils.dp2px(context, 4f), ColorUtils.getColorWithAlpha(0.4f, ContextCompat.getColor(context, R.color.color_main_green)))
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.drawable_time_line_point) as GradientDrawable
        }
        view.setImageDrawable(drawable)

        holder.setText(R.id.tv_health_result, "${item.healthItem}：${item.result}")
        holder.setText(R.id.tv_nurse_name, item.name)
                .setText(R.id.tv_date, item.date)
                .setText(R.id.tv_time, item.time)
        holder.getView<ImageView>(R.id.iv_icon_health).setImageResource(getItemIcon(item.healthItem))

    }

    /**
     * Four names map to their own icons; any other name, including an empty one, falls back to
     * icon_health_blood_sugar.
     */
    private fun getItemIcon(name: String): Int {
        when (name) {
            "血压" -> return R.drawable.icon_health_blood_pressure
            "心率" -> return R.drawable.icon_health_heart_rate
            "血氧" -> return R.drawable.icon_health_blood_oxygen
            "体温" -> return R.drawable.icon_health_temp
            else -> return R.drawable.icon_health_blood_sugar
        }
    }
}
