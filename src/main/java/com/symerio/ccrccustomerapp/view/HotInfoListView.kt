/*
 * Extends IBaseView with one callback that receives a NotificationListResponseBean from the notice
 * package.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.notice.response.NotificationListResponseBean

interface HotInfoListView : IBaseView {

    fun onGetList(bean:NotificationListResponseBean)
}
