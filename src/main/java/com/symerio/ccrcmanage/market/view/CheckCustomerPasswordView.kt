/*
 * View callback handed the ResponseBean after a customer password check succeeds.
 */
package com.symerio.ccrcmanage.market.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrcmanage.market.response.ResponseBean

interface CheckCustomerPasswordView :IBaseView{
    fun onCheckSuccess(bean: ResponseBean)

}
