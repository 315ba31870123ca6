/*
 * Callback contract for a paged bill list that receives refreshed or appended pages and ends each
 * loading state.
 */
package com.symerio.account.view

import com.symerio.account.response.BillRecordResponse
import com.symerio.baselib.base.IBaseView

interface BillRecordView:IBaseView{
    fun onRefresh(bean: BillRecordResponse)
    fun onLoadMore(bean: BillRecordResponse)
    fun finishRefresh()
    fun finishLoadMore()
}
