/*
 * View contract, extending IBaseView, whose one callback receives a RatingDetailResponse.
 */
package com.example.activities.view

import com.symerio.baselib.base.IBaseView
import com.example.activities.response.RatingDetailResponse

interface RatingDetailView  : IBaseView{
    fun onGetDetail(bean: RatingDetailResponse)
}
