/*
 * Callback a screen implements to receive a HomeDataResponse, alongside IBaseView.
 */
package com.dornezo.ylthealthdata.view

import com.symerio.baselib.base.IBaseView
import com.dornezo.ylthealthdata.response.HomeDataResponse

interface HomeDataView : IBaseView {

    fun onGetHomeData(bean: HomeDataResponse)
}
