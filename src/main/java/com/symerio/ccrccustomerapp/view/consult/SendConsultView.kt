/*
 * Callback contract reporting whether sending a consult succeeded or failed.
 */
package com.symerio.ccrccustomerapp.view.consult

import com.symerio.baselib.base.IBaseView

interface SendConsultView : IBaseView {
    fun onSendSuccess()
    fun onSendFail()
}
