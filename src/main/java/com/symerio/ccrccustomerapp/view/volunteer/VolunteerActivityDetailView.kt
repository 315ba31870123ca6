/*
 * Callback contract through which a screen receives one volunteer activity's detail as a
 * VolunteerDetailResponse.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerDetailResponse

interface VolunteerActivityDetailView : IBaseView {
    fun onGetDetail(bean: VolunteerDetailResponse)
}
