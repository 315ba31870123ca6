/*
 * Extends IBaseView with one callback that receives a loaded NurseRecordResponse.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.NurseRecordResponse

interface NurseRecordView : IBaseView {

    fun onGetRecord(bean:NurseRecordResponse)
}
