/*
 * Callback a screen implements to receive a HealthReportDataResponse, alongside the IBaseView
 * contract.
 */
package com.dornezo.ylthealthdata.view

import com.symerio.baselib.base.IBaseView
import com.dornezo.ylthealthdata.response.HealthReportDataResponse

interface HealthReportView : IBaseView {

    fun onGetHealthReport(bean: HealthReportDataResponse)
}
