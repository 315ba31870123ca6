/*
 * Binds each home-screen function entry to a cell, taking the title from the entry's name and the
 * icon from HomeFunctionConfig, keyed by the entry's id converted to an Int.
 */
package com.symerio.ccrccustomerapp.adapter

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.config.HomeFunctionConfig
import com.symerio.ccrccustomerapp.response.BaseDataResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFunctionAdapter : BaseQuickAdapter<BaseDataResponse.ListBean, BaseViewHolder>(R.layout.item_function_layout) {
    override fun convert(holder: BaseViewHolder, item: BaseDataResponse.ListBean) {

        holder.setImageResource(R.id.iv_icon, HomeFunctionConfig.getHomeIcon(item.id.toInt()))
                .setText(R.id.tv_title, item.name)
    }
}
