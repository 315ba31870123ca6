/*
 * Carries a status, a message and a nullable list of SupplierListData entries, empty by default.
 */
package com.symerio.orderfood.response

class SupplierListResponse {

    var status = ""
    var message = ""
    var list: List<SupplierListData>? = emptyList()

}
