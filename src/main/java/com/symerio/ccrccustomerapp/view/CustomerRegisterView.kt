/*
 * Extends IBaseView with a single no-argument callback that signals successful registration.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView

interface CustomerRegisterView : IBaseView {

    fun registerSuccess()
}
