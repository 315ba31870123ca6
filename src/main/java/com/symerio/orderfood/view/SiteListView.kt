/*
 * View callbacks: a SiteListResponse on success, or a failure signal with no data.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.SiteListResponse

interface SiteListView : IBaseView {

    fun onGetFail()

    fun onGetList(bean: SiteListResponse)

}
