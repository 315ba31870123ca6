/*
 * Extends IBaseView with callbacks for a loaded RadioListResponse or for the case where there is
 * no data.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.RadioListResponse

interface RadioListView : IBaseView {

    fun onGetRadioList(bean: RadioListResponse)

    fun onNoData()
}
