/*
 * Extends IBaseView with callbacks that end the refresh or load-more state and deliver a
 * CallRecordListResponse for each.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.CallRecordListResponse

interface CallRecordView : IBaseView {

    fun finishRefresh()
    fun finishLoadMore()
    fun onRefresh(bean:CallRecordListResponse)
    fun onLoadMore(bean:CallRecordListResponse)

}
