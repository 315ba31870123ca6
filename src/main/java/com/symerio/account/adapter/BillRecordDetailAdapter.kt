/*
 * Binds one line of a bill's detail list: the quantity prefixed with x, the receivable money with
 * a yuan sign, the item name and a picture.
 */
package com.symerio.account.adapter

import com.symerio.account.R
import com.symerio.account.response.BillRecordDetailResponse
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.vuandroidadsdk.utils.URL
import com.makeramen.roundedimageview.RoundedImageView

class BillRecordDetailAdapter : BaseQuickAdapter<BillRecordDetailResponse.DataBean.BillDetailBean,BaseViewHolder>(R.layout.item_bill_order_detail){
    override fun convert(helper: BaseViewHolder, item: BillRecordDetailResponse.DataBean.BillDetailBean) {
        var num=item.nums.toInt()
        var price =item.price.toDouble()
        // tv_status is shown only when status equals 2 and is hidden for every other value.
        helper.setText(R.id.tv_num,"x"+item.nums)
            .setText(R.id.tv_price,"¥"+item.receivableMoney)
            .setText(R.id.tv_name,item.expenseItemName)
            .setGone(R.id.tv_status,item.status!=2)
        var imageView = helper.getView<RoundedImageView>(R.id.iv_food)
        // A null or empty logoPath shows the bundled placeholder. Otherwise logoPath is appended
        // to URL.base_url, and Glide loads the full address into the rounded image view.
        if (item.logoPath.isNullOrEmpty()){
            imageView.setImageResource(R.drawable.placeholder_food)
        }else{
            var path= URL.base_url + item.logoPath
            Glide.with(context).load(path).into(imageView)
        }
    }
}
