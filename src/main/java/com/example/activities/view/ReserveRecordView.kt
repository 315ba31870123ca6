/*
 * View contract, extending IBaseView, whose one callback receives a ReserveRecordResponse.
 */
package com.example.activities.view

import com.symerio.baselib.base.IBaseView
import com.example.activities.response.ReserveRecordResponse

interface ReserveRecordView  : IBaseView{
    fun onGetRecord( bean: ReserveRecordResponse)
}
