package com.dornezo.ylthealthdata.response

import com.example.vuandroidadsdk.response.ResponseBean

/**
 * One category of the medical history (serviceApp healthFIleReportSon, sonId 1..7). Each category
 * fills its own fields; its dates are always sent.
 */
class DiseaseHistoryResponse : ResponseBean() {
    @JvmField var list: List<ListBean>? = null

    class ListBean {
        // 1 既往疾病史
        var name: String? = null
        var sureHospital: String? = null
        lateinit var sureTime: ResponseBean.DateBean

        // 2 住院治疗史
        var hospital: String? = null
        var diagnose: String? = null
        lateinit var inHospitalTime: ResponseBean.DateBean
        lateinit var outHospitalTime: ResponseBean.DateBean

        // 3 重大手术史
        var operationName: String? = null
        var operationHospital: String? = null
        lateinit var operationTime: ResponseBean.DateBean

        // 4 用药不良反应史
        var medictionName: String? = null
        var dosage: String? = null
        var sideEffect: String? = null

        // 5 药物过敏史, 6 家族史, 7 遗传病史
        var allergys: String? = null
        var familyHistory: String? = null
        var heredity: String? = null
    }
}
