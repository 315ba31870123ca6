/*
 * Paged callbacks for the user's volunteer records: refresh and load-more results arrive
 * separately, and each has its own finish signal.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.MyVolunteerResponse

interface MyVolunteerView : IBaseView {
    fun onRefresh(bean: MyVolunteerResponse)
    fun onLoadMore(bean: MyVolunteerResponse)
    fun finishRefresh()
    fun finishLoadMore()
}
