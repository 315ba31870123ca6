/*
 * Shows a doctor list with name, department and specialty text plus a photo loaded by Glide, and
 * marks one row as selected through the card's selected state. The host sets selection, and its
 * setter redraws every row so the previously selected card is cleared.
 */
package com.symerio.ccrccustomerapp.adapter.health

import androidx.cardview.widget.CardView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.health.DoctorListModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DoctorListAdapter : BaseQuickAdapter<DoctorListModel, BaseViewHolder>(R.layout.item_doctor_list) {

    /**
     * -1 means no row is selected; the value is compared against each holder's adapter position at
     * bind time.
     */
    var selection = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: DoctorListModel) {
        val view = holder.getView<RoundedImageView>(R.id.iv_doctor)
        // The same fixed remote image is loaded into every row, whatever the item.
        Glide.with(context).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603791211013&di=916002020729b1b248b0fd8e9c32bd52&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fdesign%2F01%2F40%2F91%2F47%2F5934cd2feeef3.png").into(view)

        holder.getView<CardView>(R.id.card_view).isSelected = holder.adapterPosition == selection
        holder.setText(R.id.tv_doctor_name, item.doctorName)
                .setText(R.id.tv_doctor_position, item.department)
                .setText(R.id.tv_good_at, item.goodAt)

    }
}
