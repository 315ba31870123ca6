/*
 * Callback contract delivering order detail data, an OrderDetailResponse, to the screen that shows
 * it.
 */
package com.symerio.ccrccustomerapp.view.order

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.order.OrderDetailResponse

interface OrderDetailView : IBaseView {
    fun OnGetData(bean:OrderDetailResponse)
}
