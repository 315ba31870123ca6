/*
 * Callback contract for recharge requests: the Ali path passes a string, and the Weixin path
 * passes nothing.
 */
package com.symerio.account.view

import com.symerio.baselib.base.IBaseView

interface RechargeRequestView:IBaseView{
    fun onGetAliInfo(info:String)
    fun onGetWeixinInfo()
}
