/*
 * Fills each meal row with its label and a fixed menu text. The menu sits in a box with an 8dp
 * rounded, light background.
 */
package com.symerio.ccrccustomerapp.adapter.food

import android.graphics.Color
import android.widget.TextView

import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.utils.CreateDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 今日病征
 */
class TodayDiseaseFoodAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_today_disease_food) {


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_food_name, item)
        val tvFoodInfo = holder.getView<TextView>(R.id.tv_food_info)
        tvFoodInfo.background = CreateDrawable.create(
            bg = Color.parseColor("#f0f4fa"),
            radius = DisplayUtils.dp2px(context, 8f)
        )
        // Only the exact labels "早餐供应" and "午餐供应" pick their own menus. Any other string,
        // including empty or unknown labels, falls through to the third menu.
        tvFoodInfo.text = when (item) {
            "早餐供应" -> "花卷、蒸红薯、酸奶、凉拌豆腐丝"
            "午餐供应" -> "西红柿炒鸡蛋、素炒三鲜、排骨冬瓜汤、雪莲果"
            else -> "蒜蓉空心菜、蒸鲈鱼、螺旋藻豆腐汤"
        }
    }


}
