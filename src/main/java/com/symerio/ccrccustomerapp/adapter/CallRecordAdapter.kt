/*
 * Binds each call record row. The name is fixed text and its colour depends on the answer type.
 * The time line joins the start time, the call direction and a duration rewritten from "m:s" into
 * minute and second units.
 */
package com.symerio.ccrccustomerapp.adapter

import android.graphics.Color
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.CallRecordListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CallRecordAdapter : BaseQuickAdapter<CallRecordListResponse.ResultsBean, BaseViewHolder>(R.layout.item_call_record) {
    override fun convert(holder: BaseViewHolder, item: CallRecordListResponse.ResultsBean) {
        val startTime = item.gmIncomingTime
        // Call duration comes as "m:s" with an optional minute suffix
        val time = item.gmCommunicateTime.replace("分钟", "")
        // The duration needs a colon, or index 1 is missing and the lookup throws, and a
        // non-numeric part makes toInt throw. For "3:05分钟", min is 3 and sec is 5, giving "3分5秒";
        // "0:42" gives "42秒".
        val timeArray = time.split(":")
        val min = timeArray[0].toInt()
        val sec = timeArray[1].toInt()
        var talkTime = ""
        talkTime = if (min == 0) {
            "${sec}秒"
        } else {
            "${min}分${sec}秒"
        }


        // The label is 呼出 only when the record's initiator equals AxunUser.userAccount; any other
        // initiator gives 呼入.
        val type = if (item.initiator == AxunUser.userAccount) {
            "呼出"
        } else {
            "呼入"
        }
        // Only rows whose answer type id equals 22300001 get a black name; all others are red.
        holder.setText(R.id.tv_name, "客服")
                .setText(R.id.tv_time, "$startTime $type$talkTime")
                .setTextColor(R.id.tv_name, if (item.gmAnswerTypeId == 22300001) Color.BLACK else Color.RED)


    }
}
