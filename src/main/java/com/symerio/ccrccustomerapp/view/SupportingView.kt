/*
 * Extends IBaseView with callbacks that end the refresh or load-more state and deliver a
 * SupportingFacilitiesResponse for each, in the same shape as CallRecordView.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse

interface SupportingView : IBaseView {

    fun finishRefresh()
    fun finishLoadMore()
    fun onRefresh(bean:SupportingFacilitiesResponse)
    fun onLoadMore(bean:SupportingFacilitiesResponse)
}
