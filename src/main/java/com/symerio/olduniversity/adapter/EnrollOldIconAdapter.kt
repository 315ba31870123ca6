/*
 * Binds each enrolled person's entry in the lesson detail data to a circular avatar. The image URL
 * is URL.base_url joined by "/" with the item's head path. Glide loads it centre-cropped, showing
 * the user icon while loading and on error.
 */
package com.symerio.olduniversity.adapter

import com.symerio.baselib.widget.CircleImageView
import com.symerio.olduniversity.R
import com.symerio.olduniversity.response.LessonsDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.vuandroidadsdk.utils.URL

class EnrollOldIconAdapter : BaseQuickAdapter<LessonsDetailResponse.ItemBean.ListsBean, BaseViewHolder>(
    R.layout.item_enroll_old_icon
) {
    override fun convert(holder: BaseViewHolder, item: LessonsDetailResponse.ItemBean.ListsBean) {
        val ivIcon = holder.getView<CircleImageView>(R.id.iv_old_icon)
        val requestOptions = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_user_icon).error(R.drawable.ic_user_icon)
        // The request is tied to the adapter's context, so Glide's loading follows that context's
        // lifecycle.
        Glide.with(context).load("${URL.base_url}/${item.head}").apply(requestOptions).into(ivIcon)
    }
}
