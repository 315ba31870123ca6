/*
 * Extends IBaseView with one callback that receives a loaded CheckInGuideResponse.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.CheckInGuideResponse

interface CheckInGuideView : IBaseView {

    fun onGetData(bean:CheckInGuideResponse)

}
