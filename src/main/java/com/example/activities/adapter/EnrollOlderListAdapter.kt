/*
 * Binds each row of a list of enrolled older people through BaseQuickAdapter, which inflates
 * item_enroll_older_list and calls convert once per item; convert fills in the name and living
 * place and loads the avatar.
 */
package com.example.activities.adapter

import com.symerio.baselib.widget.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.activities.R
import com.example.activities.response.EnrollPersonResponse
import com.example.vuandroidadsdk.utils.URL

class EnrollOlderListAdapter : BaseQuickAdapter<EnrollPersonResponse.ListBean, BaseViewHolder>(
    R.layout.item_enroll_older_list
) {
    override fun convert(holder: BaseViewHolder, item: EnrollPersonResponse.ListBean) {
        holder.setText(R.id.tv_name, item.oldManName)
            .setText(R.id.tv_address, item.livePlace)
        val view: CircleImageView = holder.getView(R.id.iv_older)

        val options1 = RequestOptions()
            .error(R.drawable.header)
            .placeholder(R.drawable.header)

        // The avatar URL is base_url plus headPhotoPath; the header drawable shows while the image
        // loads and stays if the load fails.
        Glide.with(context).load(URL.base_url + item.headPhotoPath)
            .apply(options1)
            .into(view)

    }
}
