/*
 * Callback contract through which a screen receives housekeeper communication records as one
 * KeeperCommunicationResponse.
 */
package com.symerio.ccrccustomerapp.view.housekeeper

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.housekeeper.KeeperCommunicationResponse

interface CommunicationRecordView : IBaseView {
    fun onGetRecord(bean: KeeperCommunicationResponse)
}
