/*
 * View callback that receives a SendFeeResponse with a fee item, price and status.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.SendFeeResponse

interface SendFeeView : IBaseView {

    fun onGetSendFee(bean: SendFeeResponse)

}
