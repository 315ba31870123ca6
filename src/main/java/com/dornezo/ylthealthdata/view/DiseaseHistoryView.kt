/*
 * Callback a screen implements to receive a DiseaseHistoryResponse, alongside the IBaseView
 * contract.
 */
package com.dornezo.ylthealthdata.view

import com.symerio.baselib.base.IBaseView
import com.dornezo.ylthealthdata.response.DiseaseHistoryResponse

interface DiseaseHistoryView : IBaseView {

    fun onGetHistory(bean:DiseaseHistoryResponse)
}
