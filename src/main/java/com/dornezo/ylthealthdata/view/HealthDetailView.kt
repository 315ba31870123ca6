/*
 * Callback a screen implements to receive a HealthDetailResponse, alongside the IBaseView
 * contract.
 */
package com.dornezo.ylthealthdata.view

import com.symerio.baselib.base.IBaseView
import com.dornezo.ylthealthdata.response.HealthDetailResponse

interface HealthDetailView : IBaseView {

    fun onGetDetailData(bean: HealthDetailResponse)
}
