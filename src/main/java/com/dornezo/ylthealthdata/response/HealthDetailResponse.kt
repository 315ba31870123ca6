/*
 * Holds a health detail reply as either a list of readings or one reading; every reading field is
 * nullable text, plus a collection time.
 */
package com.dornezo.ylthealthdata.response

import com.example.vuandroidadsdk.response.ResponseBean

class HealthDetailResponse : ResponseBean() {
    @JvmField var list: List<HealthDetailBean>? = null

    var obj: HealthDetailBean? = null

    inner class HealthDetailBean {
        var scope: String? = null
        var collectTime: DateBean? = null
        var heightPressure: String? = null
        var lowPressure: String? = null
        var pressure: String? = null
        var ecgRate: String? = null
        var oxygenSaturation: String? = null
        var bloodSugar: String? = null
    }

}
