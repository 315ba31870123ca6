/*
 * View callback receiving a success message once an order is cancelled.
 */
package com.symerio.ccrcmanage.market.view

import com.symerio.baselib.base.IBaseView

interface CancleOrderView :IBaseView{
    fun onCancleSuccess(message: String)
}
