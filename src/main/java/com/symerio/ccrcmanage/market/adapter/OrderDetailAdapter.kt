/*
 * Feeds the goods of one order to an AdapterView through BaseAdapter, showing the name, quantity
 * and line total for each row. getView inflates a row only when no recycled view is offered, and
 * it keeps the row's child views in an OrderHolder stored in the view's tag. When a view is
 * reused, getView reads that holder back instead of looking the children up again. setItems swaps
 * the data and notifies observers so the list redraws.
 */
package com.symerio.ccrcmanage.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.symerio.ccrcmanage.market.R
import com.symerio.orderfood.response.NetOrderDetailResponse as OrderDetailResponse
import com.makeramen.roundedimageview.RoundedImageView

class OrderDetailAdapter(private val context: Context) : BaseAdapter() {

    private var items: List<OrderDetailResponse.ListBean>? = null

    fun setItems(items: List<OrderDetailResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    @SuppressLint("ViewHolder", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: OrderHolder?
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_goods, parent, false)
            holder = OrderHolder()
            holder.mIvGoods = view.findViewById<RoundedImageView>(R.id.iv_goods)!!
            holder.mTvGoodsName = view.findViewById<TextView>(R.id.tv_goods_name)!!
            holder.mTvNum = view.findViewById<TextView>(R.id.tv_num)!!
            holder.mTvPrice = view.findViewById<TextView>(R.id.tv_price)!!
            // The else branch relies on this tag to recover the holder when this view comes back
            // as convertView.
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as OrderHolder?
        }
        holder!!.mTvGoodsName!!.text = items!![position].name
        holder.mTvNum!!.text = items!![position].amount.toString()
        // Shows the line total rather than the unit price. For example, 3 units at an itemPrice of
        // 12 display as 36 after the sign.
        holder.mTvPrice!!.text = "\uffe5" + items!![position].itemPrice * items!![position].amount
        return view
    }

    override fun getItem(position: Int): Any? = items?.get(position)

    override fun getItemId(position: Int): Long = if (null == items) 0 else position.toLong()

    override fun getCount(): Int = items?.size ?: 0

    inner class OrderHolder {
        var mIvGoods: RoundedImageView? = null
        var mTvGoodsName: TextView? = null
        var mTvNum: TextView? = null
        var mTvPrice: TextView? = null
    }
}
