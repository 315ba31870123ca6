/*
 * View callback that receives a SupplierListResponse, whose list may be null or empty.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.SupplierListResponse

interface SupplierListView : IBaseView {

    fun onGetSupplierList(bean: SupplierListResponse)

}
