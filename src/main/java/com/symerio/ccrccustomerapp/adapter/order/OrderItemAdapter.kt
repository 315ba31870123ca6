/*
 * Binds a list of order line items to rows of a BaseAdapter-backed list, each row showing an
 * image, name, quantity and price. setItems replaces the list and asks the host view to redraw.
 * getView inflates a row layout once, keeps its child views in an ItemHolder stored as the row's
 * tag, and reuses them when a row is recycled. Images load through Glide from the base URL joined
 * with each item's logo path.
 */
package com.symerio.ccrccustomerapp.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.order.OrderDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL

class OrderItemAdapter(private val context: Context) : BaseAdapter() {
    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged makes the host view
     * requery getCount and rebind every visible row.
     */
    fun setItems(items: List<OrderDetailResponse.ItemBean.DetailsBean>) {
        this.items = items
        notifyDataSetChanged()
    }

    private var items: List<OrderDetailResponse.ItemBean.DetailsBean>? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ItemHolder?
        var view: View? = convertView
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once. A recycled row instead reuses the holder saved in its tag,
        // which avoids repeated findViewById calls.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_item, parent, false)
            holder = ItemHolder()
            holder.ivImage = view!!.findViewById(com.symerio.account.R.id.iv_image)
            holder.tvName = view.findViewById(R.id.tv_name)
            holder.tvNum = view.findViewById(R.id.tv_num)
            holder.tvPrice = view.findViewById(R.id.tv_item_price)
            view.tag = holder
        } else {
            holder = convertView.tag as ItemHolder?
        }
        holder!!.tvName!!.text = items!![position].name
        // For example, num 2 and price 15 display as "x2" and "￥15".
        holder.tvNum!!.text = "x" + items!![position].num
        holder.tvPrice!!.text = "￥" + items!![position].price
        // The logo path is always appended to the base URL. The placeholder drawable shows while
        // the image loads and again if loading fails.
        val url = URL.base_url + items!![position].logoPath
        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
        Glide.with(context).load(url).apply(options).into(holder.ivImage!!)
        return view!!
    }

    override fun getItem(position: Int): Any {
        return if (items == null) 0 else items!![position]
    }

    override fun getItemId(position: Int): Long {
        return if (items == null) 0 else position.toLong()
    }

    override fun getCount(): Int {
        // With no list set the count is 0, so getView is not asked for rows before setItems.
        return if (items == null) 0 else items!!.size
    }

    inner class ItemHolder {
        var ivImage: ImageView? = null
        var tvName: TextView? = null
        var tvNum: TextView? = null
        var tvPrice: TextView? = null
    }
}
