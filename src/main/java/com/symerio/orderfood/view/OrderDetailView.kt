/*
 * View callback that receives a parsed OrderDetailResponse to display.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.OrderDetailResponse

interface OrderDetailView : IBaseView {

    fun onGetDetail(bean: OrderDetailResponse)

}
