/*
 * Paged order list callbacks: refresh and load-more results arrive separately, and each has its
 * own finish signal.
 */
package com.symerio.ccrccustomerapp.view.order

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.order.OrderListResponse

interface OrderListView : IBaseView {
    fun OnRefresh(bean:OrderListResponse)
    fun OnLoadMore(bean:OrderListResponse)
    fun OnFinishRefresh()
    fun OnFinishLoadMore()
}
