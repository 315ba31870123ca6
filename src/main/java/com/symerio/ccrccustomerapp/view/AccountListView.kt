/*
 * Extends IBaseView with callbacks for a loaded AccountListResponse or for a failure message
 * string.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.AccountListResponse

interface AccountListView : IBaseView {

    fun onGetAccountList(bean:AccountListResponse)
    fun onGetFail(error:String)
}
