/*
 * View callback run when a rating submission succeeds; it carries no payload.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView

interface OrderRatingView : IBaseView {

    fun onRatingSuccess()

}
