/*
 * View contract, extending IBaseView, whose one callback receives an ActivityFeeResponse.
 */
package com.example.activities.view

import com.symerio.baselib.base.IBaseView
import com.example.activities.response.ActivityFeeResponse

interface ActivityFeeView  : IBaseView{
    fun onGetActivityfee(bean: ActivityFeeResponse)
}
