/*
 * Builds the home screen's function sections as four titled groups, each holding three
 * FunctionIconData entries created from display labels. The groups are added as title1 through
 * title4, which sets their order in the returned list.
 */
package com.symerio.ccrccustomerapp.config

object LangYuanHomeConfig {
    /**
     * Each call builds a new list, so a caller can modify the result without affecting later
     * calls.
     */
    fun getHomeFunctions(): MutableList<FunctionTitleData>{
        val list : MutableList<FunctionTitleData> = ArrayList()
        val title1 = FunctionTitleData("健康管理", arrayListOf(
            FunctionIconData("健康管理"),
            FunctionIconData("预约挂号"),
            FunctionIconData("预约就诊")
        ))
        val title2 = FunctionTitleData("创龄学院", arrayListOf(
            FunctionIconData("账户管理"),
            FunctionIconData("社区活动"),
            FunctionIconData("颐养风采")
        ))
        val title3 = FunctionTitleData("营养膳食", arrayListOf(
            FunctionIconData("餐饮服务"),
            FunctionIconData("VIP包厢"),
            FunctionIconData("慢病膳食")
        ))
        val title4 = FunctionTitleData("文娱休闲", arrayListOf(
            FunctionIconData("配套设施"),
            FunctionIconData("物业服务"),
            FunctionIconData("VR看房")
        ))
        list.add(title1)
        list.add(title2)
        list.add(title3)
        list.add(title4)
        return list
    }
}
