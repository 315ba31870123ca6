/*
 * Binds each disease name string of the list into the name view of its row layout.
 */
package com.symerio.ccrccustomerapp.adapter.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.symerio.ccrccustomerapp.R

/**
 * 病种列表: the names of the resident's chronic diseases.
 */
class MyDiseaseListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_disease_list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_disease_name, item)
    }
}
