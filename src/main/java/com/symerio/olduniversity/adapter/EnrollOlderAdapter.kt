/*
 * Binds each enrolled person from the lesson detail data to a row. The row holds the person's
 * name1 and a circular avatar. Glide loads the avatar from URL.base_url plus "/" plus head, with
 * the user icon as placeholder and error image.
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

class EnrollOlderAdapter : BaseQuickAdapter<LessonsDetailResponse.ItemBean.ListsBean, BaseViewHolder>(R.layout.item_enroll_older_list) {
    override fun convert(holder: BaseViewHolder, item: LessonsDetailResponse.ItemBean.ListsBean) {
        holder.setText(R.id.tv_name, item.name1)
        val ivIcon = holder.getView<CircleImageView>(R.id.iv_older)
        val requestOptions = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_user_icon).error(R.drawable.ic_user_icon)
        // Same URL building and fallback image as EnrollOldIconAdapter, but the target is this
        // layout's iv_older view.
        Glide.with(context).load("${URL.base_url}/${item.head}").apply(requestOptions).into(ivIcon)
    }
}
