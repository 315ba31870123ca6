/*
 * Shows each housekeeper's name, department and mobile number in an item_house_keep_list row.
 */
package com.symerio.ccrccustomerapp.adapter.housekeeper

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.housekeeper.HouseKeeperListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HouseKeepListAdapter :
    BaseQuickAdapter<HouseKeeperListResponse.ListBean, BaseViewHolder>(R.layout.item_house_keep_list) {
    override fun convert(holder: BaseViewHolder, item: HouseKeeperListResponse.ListBean) {
        // Values are set as given, with no labels or formatting, and the chained setText calls all
        // act on the same holder.
        holder.setText(R.id.tv_keeper_name, item.name)
            .setText(R.id.tv_department, item.departmentName)
            .setText(R.id.tv_keeper_mobile, item.mobile)
    }
}
