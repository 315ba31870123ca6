/*
 * View callback run when an order deletion succeeds; it carries no data.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView

interface DeleteOrderView : IBaseView {

    fun onDeleteSuccess()

}
