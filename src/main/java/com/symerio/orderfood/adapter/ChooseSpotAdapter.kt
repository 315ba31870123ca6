/*
 * Binds each site entry to a row showing its name and logo, and falls back to a default place
 * image when there is no logo.
 */
package com.symerio.orderfood.adapter

import android.widget.ImageView
import com.symerio.orderfood.R
import com.symerio.orderfood.response.SiteListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.vuandroidadsdk.utils.URL

class ChooseSpotAdapter : BaseQuickAdapter<SiteListResponse.ListBean, BaseViewHolder>(R.layout.item_choose_spot) {

    override fun convert(holder: BaseViewHolder, item: SiteListResponse.ListBean) {
        holder.setText(R.id.tv_name, item.name)
        val iv: ImageView = holder.getView(R.id.iv_image)
        // A null or empty logo path loads the local default drawable directly, so no request is
        // built from the base URL alone.
        if (item.logoPath.isNullOrEmpty()) {
            Glide.with(context).load(R.drawable.ic_place_default).into(iv)
        } else {
            val options = RequestOptions()
                .placeholder(R.drawable.ic_place_default)
                .error(R.drawable.ic_place_default)
                .centerCrop()
            // The logo path is treated as relative and appended to URL.base_url. The default image
            // shows while loading and also replaces a failed load, and the picture is cropped to
            // fill the view.
            Glide.with(context).load(URL.base_url + item.logoPath).apply(options).into(iv)
        }
    }
}
