/*
 * Lists an order's lines for charging back, showing each line's name, picture, ordered amount and
 * the discounted price of that amount. Assigning items redraws the list. Lines already flagged
 * isSelect show a divider line and cannot be swiped; others can be swiped to reveal a charge-back
 * button. Tapping that button closes the menu and passes the row position and ListBean to the
 * callback set by setOnBackClickListener.
 */
package com.symerio.orderfood.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.orderfood.R
import com.symerio.orderfood.response.NetOrderDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL
import com.makeramen.roundedimageview.RoundedImageView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import java.math.BigDecimal
import java.math.RoundingMode

class ChargeBackAdapter(private val context: Context) : RecyclerView.Adapter<ChargeBackAdapter.BackHolder>() {

    var items: List<NetOrderDetailResponse.ListBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the tapped row's adapter position and its ListBean; while null, charge-back taps
     * only close the menu.
     */
    private  var listener: ((Int,NetOrderDetailResponse.ListBean)->Unit)? = null

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): BackHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_back_order, p0, false)

        return BackHolder(view)

    }

    override fun getItemCount(): Int {
        // Null items count as an empty list, which keeps the assertions in onBindViewHolder from
        // running before a list is set.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: BackHolder, position: Int) {
        holder.mTvGoodsName.text = items!![position].name
        holder.mTvNum.text = items!![position].amount.toString()
        // The discount is a percent, with 0 read as full price, and here the whole ordered amount
        // is priced: itemPrice 8, amount 2 and detailDiscount 50 give 8.0.
        var discount = (items!![position].detailDiscount / 100f).toDouble()
        if (discount == 0.0) {
            discount = 1.0
        }
        val countPrice = items!![position].itemPrice * items!![position].amount * discount
        val amountNum = BigDecimal(countPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
        holder.mTvPrice.text = "\uffe5$amountNum"
        if (!TextUtils.isEmpty(items!![position].logoPath))
            Glide.with(context).load(URL.base_url + items!![position].logoPath).apply(RequestOptions().centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)).into(holder.mIvGoods!!)
        else
            Glide.with(context).load(R.drawable.placeholder).into(holder.mIvGoods!!)
        // isSelect rows keep their swipe menu shut and show the divider; the else branch
        // re-enables swipe and hides the divider because holders are reused across rows.
        if (items!![position].isSelect) {
            (holder.mTvChargeBack.parent as SwipeMenuLayout).setSwipeEnable(false)
            holder.mViewLine.visibility = View.VISIBLE
        } else {
            (holder.mTvChargeBack.parent as SwipeMenuLayout).setSwipeEnable(true)
            holder.mViewLine.visibility = View.GONE

        }

        holder.mTvChargeBack.setOnClickListener { v: View ->
            (v.parent as SwipeMenuLayout).smoothClose()
            if (listener != null) {
                listener!!.invoke(position,items!![position])
            }
        }


    }

    inner class BackHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvGoods: RoundedImageView = view.findViewById(R.id.iv_goods)
        val mTvGoodsName: TextView = view.findViewById(R.id.tv_goods_name)
        val mTvNum: TextView = view.findViewById(R.id.tv_num)
        val mTvPrice: TextView = view.findViewById(R.id.tv_price)
        val mTvChargeBack: TextView = view.findViewById(R.id.tv_charge_back)
        val mViewLine: View =  view.findViewById(R.id.view_line)

    }

    public fun setOnBackClickListener(listener: ((Int,NetOrderDetailResponse.ListBean)->Unit)?) {
        this.listener = listener
    }

}
