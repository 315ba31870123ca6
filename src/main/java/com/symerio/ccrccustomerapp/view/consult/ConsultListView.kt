/*
 * Callback contract through which consult list data arrives at a screen as one
 * ConsultListResponse.
 */
package com.symerio.ccrccustomerapp.view.consult

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.consult.ConsultListResponse

interface ConsultListView : IBaseView {
    fun onGetConsult(bean:ConsultListResponse)
}
