/*
 * Callback contract for a view that receives one bill record's detail response.
 */
package com.symerio.account.view

import com.symerio.account.response.BillRecordDetailResponse
import com.symerio.baselib.base.IBaseView

interface BillRecordDetailView:IBaseView{
    fun onGetDetail(bean: BillRecordDetailResponse)
}
