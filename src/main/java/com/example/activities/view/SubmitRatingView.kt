/*
 * View contract, extending IBaseView, with one callback that carries no data.
 */
package com.example.activities.view

import com.symerio.baselib.base.IBaseView

interface SubmitRatingView  : IBaseView{
    fun onSubmitSuccess()
}
