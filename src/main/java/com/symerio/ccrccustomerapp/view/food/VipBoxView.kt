/*
 * Callback contract delivering a chosen use date and time, both as strings.
 */
package com.symerio.ccrccustomerapp.view.food

import com.symerio.baselib.base.IBaseView

interface VipBoxView : IBaseView {
    fun onSelectUseDate(date:String,time:String)
}
