/*
 * Carries one report record, despite the field name list: body measures, blood and lab values, and
 * personal details, all nullable strings that stay null when not set.
 */
package com.dornezo.ylthealthdata.response

import com.example.vuandroidadsdk.response.ResponseBean

class HealthReportDataResponse : ResponseBean() {

    var list: ReportDataBean? = null

    /**
     * As an inner class, it can only be built through an existing HealthReportDataResponse
     * instance.
     */
    inner class ReportDataBean {
        var height: String? = null
        var weight: String? = null
        var templature: String? = null
        var ecgRate: String? = null
        var stepNumber: String? = null
        var heightPressure: String? = null
        var lowPressure: String? = null
        var triglycerides: String? = null
        var totalCholesterol: String? = null
        var bloodSugar: String? = null
        var uricAcid: String? = null
        var sex: String? = null
        var age: String? = null

        var nurseLevel: String? = null
        var liveArea: String? = null
        var oldManName: String? = null
    }

}
