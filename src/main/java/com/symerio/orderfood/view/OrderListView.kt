/*
 * View callbacks for a paged list: results for a refresh or a load-more, plus signals that end
 * each loading indicator.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.OrderListResponse

interface OrderListView : IBaseView {

    fun onRefresh(bean: OrderListResponse)

    fun onLoadMore(bean: OrderListResponse)

    fun finishRefresh()

    fun finishLoadMore()

}
