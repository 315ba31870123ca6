/*
 * Callback contract with a single signal, raised after a score exchange succeeds.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView

interface ScoreExchangeView : IBaseView {
    fun onExchangeSuccess()
}
