/*
 * Callback contract through which a screen receives the housekeeper list as one
 * HouseKeeperListResponse.
 */
package com.symerio.ccrccustomerapp.view.housekeeper

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.housekeeper.HouseKeeperListResponse

interface HouseKeeperListView : IBaseView {
    fun onGetKeeperList(bean: HouseKeeperListResponse)
}
