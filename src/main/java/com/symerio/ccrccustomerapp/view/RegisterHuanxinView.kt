/*
 * Extends IBaseView with one callback that passes on a registered username and password.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView

interface RegisterHuanxinView : IBaseView {

    fun onRegisterSuccess(username:String,password:String)
}
