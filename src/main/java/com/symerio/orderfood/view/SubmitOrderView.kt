/*
 * View callbacks for order submission: the response or a failure message, and a discount value as
 * a Double.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.SubmitOrderResponse

interface SubmitOrderView : IBaseView {

    fun onSubmitSuccess(bean: SubmitOrderResponse)

    fun onSubmitFail(msg: String)

    fun onGetDiscount(discount: Double)

}
