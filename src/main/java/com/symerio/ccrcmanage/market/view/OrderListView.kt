/*
 * View callback that receives an OrderListResponse once an order list loads.
 */
package com.symerio.ccrcmanage.market.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrcmanage.market.response.OrderListResponse

interface OrderListView :IBaseView{
    fun onGetOrderList(bean: OrderListResponse)
}
