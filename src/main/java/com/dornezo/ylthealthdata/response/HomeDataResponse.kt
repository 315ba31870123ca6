/*
 * Carries one home summary, despite the field name list: blood pressure, blood sugar, heart rate
 * and oxygen readings, the person's name and photo path, an evaluation date and grade, and a
 * status text for four readings.
 */
package com.dornezo.ylthealthdata.response

import com.example.vuandroidadsdk.response.ResponseBean

class HomeDataResponse : ResponseBean() {
    var list: HomeDataBean? = null

    inner class HomeDataBean {
        var heightPressure: String? = null
        var lowPressure: String? = null
        var bloodSugar: String? = null

        var headPhotoPath: String? = null
        var oldManName: String? = null

        var ecgRate: String? = null
        var oxygenSaturation: String? = null
        var evaluationDate: DateBean? = null

        var finalGrade: String? = null

        var pressureStatus: String? = null
        var oxygenSaturationStutus: String? = null
        var ecgRateStatus: String? = null
        var bloodSugarStatus: String? = null
    }
}
