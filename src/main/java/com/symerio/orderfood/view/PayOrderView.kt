/*
 * View callbacks for payment: an order id on success, a message on failure.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView

interface PayOrderView : IBaseView {

    fun onPaySuccess(orderId: String)

    fun onPayFail(msg: String)


}
