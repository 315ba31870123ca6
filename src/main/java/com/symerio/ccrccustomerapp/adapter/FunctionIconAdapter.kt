/*
 * Renders a name and icon cell for each FunctionIconData, choosing the icon by matching the item's
 * name text against the labels held in the companion object. The shown label is also the lookup
 * key, so a name that differs from every label in any character falls back to the default
 * drawable.
 */
package com.symerio.ccrccustomerapp.adapter

import android.widget.ImageView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.config.FunctionIconData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FunctionIconAdapter : BaseQuickAdapter<FunctionIconData, BaseViewHolder>(R.layout.item_functin_icon) {
    override fun convert(holder: BaseViewHolder, item: FunctionIconData) {
        holder.setText(R.id.tv_name, item.name)
        // The icon is resolved on every bind, so a recycled cell always shows the icon for its
        // current item's name.
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(getIcon(item.name))
    }

    /**
     * These labels are var, not const, so reassigning one at runtime changes which names getIcon
     * matches from then on, because each when branch compares against the current value.
     */
    companion object {
        var HEALTH_MANAGE = "健康管理"
        var BOOK_REGISTER = "预约挂号"
        var BOOK_DOCTOR = "预约就诊"
        var ACCOUNT_MANAGE = "账户管理"
        var COMMUNITY_ACTIVITY = "社区活动"
        var COMMUNITY_PHOTO = "颐养风采"
        var FOOD_SERVICE = "餐饮服务"
        var VIP_BOX = "VIP包厢"
        var CHRONIC_DISEASE = "慢病膳食"
        var SUPPORTING_FACILITIES = "配套设施"
        var PROPERTY_SERVICE = "物业服务"
        var VR_HOUSE = "VR看房"

        var MEDICINE_MANAGE = "药物管理"
        var HEALTH_REPORT = "健康报告"
        var HEALTH_WATCH = "健康监护"
        var DISEASE_MANAGE = "慢病管理"
        var HEALTH_KEEPER = "健康管家"
        var HEALTH_EVALUATION = "健康评估"
        var VIDEO_CALL = "亲情视频"
        var SOS = "可视化呼叫"
    }

    /**
     * Branches are checked in order and the first equal label wins, so if two labels ever held the
     * same text the earlier branch would take it. VIDEO_CALL and SOS both resolve to qqsp, and any
     * name matching no label gets jkgl.
     */
    private fun getIcon(name: String): Int {
        return when (name) {
            HEALTH_MANAGE -> {
                R.drawable.icon_ly_health_manage
            }
            BOOK_REGISTER -> {
                R.drawable.icon_ly_book_register
            }
            BOOK_DOCTOR -> {
                R.drawable.icon_ly_book_doctor
            }
            ACCOUNT_MANAGE -> {
                R.drawable.icon_ly_account_manage
            }
            COMMUNITY_ACTIVITY -> {
                R.drawable.icon_ly_activity
            }
            COMMUNITY_PHOTO -> {
                R.drawable.icon_ly_graceful
            }
            FOOD_SERVICE -> {
                R.drawable.icon_ly_food_service
            }
            VIP_BOX -> {
                R.drawable.icon_ly_vip_box
            }
            CHRONIC_DISEASE -> {
                R.drawable.icon_ly_disease_food
            }
            SUPPORTING_FACILITIES -> {
                R.drawable.icon_ly_support_device
            }
            PROPERTY_SERVICE -> {
                R.drawable.icon_ly_keep_service
            }
            VR_HOUSE -> {
                R.drawable.icon_ly_vr_house
            }
            MEDICINE_MANAGE -> {
                R.drawable.icon_ly_medicine_manage
            }
            HEALTH_REPORT -> {
                R.drawable.icon_ly_health_report
            }
            HEALTH_WATCH -> {
                R.drawable.icon_ly_health_watch
            }
            DISEASE_MANAGE -> {
                R.drawable.icon_ly_disease_manage
            }
            HEALTH_KEEPER -> {
                R.drawable.icon_ly_health_keeper
            }
            HEALTH_EVALUATION -> {
                R.drawable.icon_ly_health_evaluate
            }
            VIDEO_CALL -> {
                R.drawable.qqsp
            }
            SOS -> {
                R.drawable.qqsp
            }
            else -> R.drawable.jkgl
        }
    }

}
