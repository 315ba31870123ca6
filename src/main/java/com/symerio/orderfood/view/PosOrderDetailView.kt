/*
 * View callback that receives a NetOrderDetailResponse holding an order's details.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.NetOrderDetailResponse

interface PosOrderDetailView : IBaseView {

    fun onGetDetail(bean: NetOrderDetailResponse)

}
