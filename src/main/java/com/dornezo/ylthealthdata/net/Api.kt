/*
 * Holds the relative paths of the four health-record endpoints; each picks a server method by its
 * m query parameter, and PostRequest prefixes them with a base URL.
 */
package com.dornezo.ylthealthdata.net

object Api {

    /**
     * 健康数据首页
     */
    const val healthHomeData = "/interfaces/serviceApp.do?m=healthFIleDetail"

    /**
     * 健康首页报告
     */
    const val healthItemData = "/interfaces/serviceApp.do?m=healthFIleReport"

    /**
     * 健康首页事项详情
     */
    const val healthChartData = "/interfaces/serviceApp.do?m=healthFIleSupervise"

    /**
     * 历史就诊记录
     */
    const val diseaseHistory = "/interfaces/serviceApp.do?m=healthFIleReportSon"
}
