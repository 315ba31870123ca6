/*
 * Payment view callbacks, each taking a PayOrderResponse: onCeeditSuccess, card payment success,
 * aliPay and weixinPay.
 */
package com.symerio.ccrcmanage.market.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrcmanage.market.response.PayOrderResponse

interface PayOrderView :IBaseView{
    fun onCeeditSuccess(bean: PayOrderResponse)

    fun cardPaySuccess(bean: PayOrderResponse)

    fun aliPay(bean: PayOrderResponse)

    fun weixinPay(bean: PayOrderResponse)
}
