/*
 * Paged volunteer integral callbacks: refresh and load-more results arrive separately, and each
 * load is closed by its own finish call.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerIntegralResponse

interface VolunteerIntegralView : IBaseView {
    fun onRefresh(bean: VolunteerIntegralResponse)
    fun onLoadMore(bean: VolunteerIntegralResponse)
    fun finishRefresh()
    fun finishLoadMore()
}
