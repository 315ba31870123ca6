/*
 * Shows each disease name in an item_my_disease_plan row together with one of two fixed plan texts
 * held in the adapter.
 */
package com.symerio.ccrccustomerapp.adapter.health

import com.symerio.ccrccustomerapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyDiseasePlanAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_disease_plan) {

    private var tnbStr =
        "干预计划：\n（1）定时血糖监测\n（2）用药监督管理：遵医嘱，不随意增减或骤停\n（3）合理的低糖膳食食谱：少食多餐，低糖低盐低脂高蛋白饮食\n（4）适度的有氧运动：散步、广场舞、太极拳、游泳等\n（5）适度的心理干预\n（6）定期随访督促养成良好的生活习惯"

    private var gxyStr =
        "干预计划：\n（1）定时血压监测\n（2）用药监督管理：遵医嘱，不随意增减或骤停\n（3）合理的降压膳食食谱：低盐、低脂、高蛋白饮食\n（4）适度的有氧运动：散步、骑行、太极拳等\n（5）定期随访\n（6）良好的生活习惯"

    override fun convert(holder: BaseViewHolder, item: String) {
        with(holder) {
            setText(R.id.tv_disease_name, item)
                .setText(R.id.tv_plan_info, if (item == "糖尿病") tnbStr else gxyStr)
        }
    }

}
