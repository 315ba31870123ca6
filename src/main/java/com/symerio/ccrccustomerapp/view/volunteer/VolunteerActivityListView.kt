/*
 * Paged volunteer activity list callbacks: refresh and load-more results arrive separately, and
 * finishRefresh or finishLoadMore ends each load.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerActivityListResponse

interface VolunteerActivityListView : IBaseView {
    fun onRefresh(bean: VolunteerActivityListResponse)
    fun onLoadMore(bean: VolunteerActivityListResponse)
    fun finishRefresh()
    fun finishLoadMore()
}
