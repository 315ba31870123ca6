/*
 * Shows each KeyValueModel as one row with its keyName in one text view and its value in the
 * other.
 */
package com.symerio.olduniversity.adapter

import com.symerio.olduniversity.R
import com.symerio.olduniversity.model.KeyValueModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyValueListAdapter : BaseQuickAdapter<KeyValueModel, BaseViewHolder>(R.layout.item_key_value_layout) {
    override fun convert(holder: BaseViewHolder, item: KeyValueModel) {
        // setText returns the holder, so both texts are set in one chained call.
        holder.setText(R.id.tv_key_name, item.keyName)
            .setText(R.id.tv_key_value, item.value)
    }
}
