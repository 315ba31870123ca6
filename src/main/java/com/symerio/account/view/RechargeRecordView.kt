/*
 * Callback contract for a view that receives the recharge record list.
 */
package com.symerio.account.view

import com.symerio.account.response.RechargeRecordResponse
import com.symerio.baselib.base.IBaseView

interface RechargeRecordView:IBaseView{
    fun onGetList(bean: RechargeRecordResponse)
}
