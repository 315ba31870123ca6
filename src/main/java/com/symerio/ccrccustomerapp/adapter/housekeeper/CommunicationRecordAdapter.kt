/*
 * Fills an item_communication_record row from a KeeperCommunicationResponse.ListBean, showing the
 * record type on its own and the time, way and content each behind a fixed label.
 */
package com.symerio.ccrccustomerapp.adapter.housekeeper

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.housekeeper.KeeperCommunicationResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommunicationRecordAdapter : BaseQuickAdapter<KeeperCommunicationResponse.ListBean, BaseViewHolder>(R.layout.item_communication_record) {
    override fun convert(holder: BaseViewHolder, item: KeeperCommunicationResponse.ListBean) {
        // If a labelled field is null, the string template prints the word null after its label,
        // while the type is passed straight to setText.
        holder.setText(R.id.tv_comm_type, item.communicationRecordType)
            .setText(R.id.tv_comm_time, "沟通时间：${item.communicationTime}")
            .setText(R.id.tv_comm_way, "沟通方式：${item.communicationType}")
            .setText(R.id.tv_comm_content, "沟通内容：${item.communicationContent}")
    }
}
