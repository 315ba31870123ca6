/*
 * View callback that receives order details, typed as the aliased NetOrderDetailResponse.
 */
package com.symerio.ccrcmanage.market.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.NetOrderDetailResponse as OrderDetailResponse

interface OrderDetailView :IBaseView{
    fun onGetDetail(bean: OrderDetailResponse)
}
