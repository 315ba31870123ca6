/*
 * Callback contract delivering the result of a volunteer application as a VolunteerApplyResponse.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerApplyResponse

interface VolunteerApplyView : IBaseView {
    fun onApply(bean: VolunteerApplyResponse)
}
