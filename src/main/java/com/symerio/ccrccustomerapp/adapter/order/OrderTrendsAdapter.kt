/*
 * Feeds a ListView-style widget with an order's comments, one row per comment showing its time and
 * text. setItems swaps in the list and triggers a redraw. getView inflates a row only when no
 * recycled view is passed, and keeps the row's two TextViews in a TrendsHolder stored in the
 * view's tag. Until setItems runs, the count is zero, so no row is requested.
 */
package com.symerio.ccrccustomerapp.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.order.OrderDetailResponse

class OrderTrendsAdapter(private val context: Context) : BaseAdapter() {

    private var items: List<OrderDetailResponse.ItemBean.CommentsBean>? = null

    fun setItems(items: List<OrderDetailResponse.ItemBean.CommentsBean>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: TrendsHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_trends_list, parent, false)
            holder = TrendsHolder()
            holder.tvTime = view.findViewById(com.symerio.olduniversity.R.id.tv_time)
            holder.tvContent = view.findViewById(com.symerio.olduniversity.R.id.tv_content)

            //将ViewHolder绑定到view中
            view.tag = holder
        } else {
            view = convertView
            // A recycled row still carries the holder set when it was inflated, so this cast holds
            // for rows made here.
            holder = view.tag as TrendsHolder
        }

        //设置数据
        holder.tvTime!!.text = items!![position].commentTime
        holder.tvContent!!.text = items!![position].content

        return view
    }

    override fun getItem(position: Int): Any? {
        return items?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id once a list is set; without a list the id is 0.
        return items?.let { position.toLong() } ?: 0
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    /**
     * item的类
     */
    inner class TrendsHolder {
        var tvTime: TextView? = null
        var tvContent: TextView? = null
    }
}
