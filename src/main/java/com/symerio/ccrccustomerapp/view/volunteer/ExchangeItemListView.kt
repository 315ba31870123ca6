/*
 * Callback contract through which a screen receives exchangeable items as one
 * ExchangeItemListResponse.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.ExchangeItemListResponse

interface ExchangeItemListView : IBaseView {
    fun onGetItemData(bean: ExchangeItemListResponse)
}
