/*
 * Fills each row of the order-submit list with one item's name, chosen count, line total and
 * image.
 */
package com.symerio.orderfood.adapter

import com.symerio.orderfood.R
import com.symerio.orderfood.response.YhyFoodResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.vuandroidadsdk.utils.URL
import com.makeramen.roundedimageview.RoundedImageView

class YhyFoodSubmitAdapter : BaseQuickAdapter<YhyFoodResponse.DataBean.ExpenseItemInfosBean,
        BaseViewHolder>(R.layout.item_submit_food) {
    override fun convert(holder: BaseViewHolder, item: YhyFoodResponse.DataBean.ExpenseItemInfosBean) {
        // Multiplies price by count as BigDecimal values built from their string forms, so 12.5 ×
        // 3 gives exactly 37.5. The result goes back to Double only for display.
        val price = (item.itemPrice.toString().toBigDecimal() * item.count.toString().toBigDecimal()).toDouble()
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_num, item.count.toString())
            .setText(R.id.tv_price, "¥$price")

        val ivFood = holder.getView<RoundedImageView>(R.id.iv_food)
        val logoPath = item.logoPath
        // Uses the same image rule as the ordering list: placeholder for a missing path, "http"
        // paths as is, anything else prefixed with URL.base_url.
        if (logoPath.isNullOrEmpty()) {
            Glide.with(context).load(R.drawable.placeholder).into(ivFood)
        } else {
            val imgUrl = if (logoPath.startsWith("http")) logoPath else URL.base_url + logoPath
            val options: RequestOptions =
                RequestOptions().centerCrop()
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
            Glide.with(context).load(imgUrl).apply(options).into(ivFood)
        }

    }
}
