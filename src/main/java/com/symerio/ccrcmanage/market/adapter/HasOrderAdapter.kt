/*
 * Lists the lines of an existing order in a RecyclerView, one row per detail entry with its item
 * name, quantity and unit price. setItems replaces the whole list and triggers a full redraw. The
 * adapter has no click handling.
 */
package com.symerio.ccrcmanage.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.response.OrderItemResponse

class HasOrderAdapter(private val context: Context) : RecyclerView.Adapter<HasOrderAdapter.OrderHolder>() {

    private var items: List<OrderItemResponse.ListBean.DetailJSONBean>? = null

    fun setItems(items: List<OrderItemResponse.ListBean.DetailJSONBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder =
            OrderHolder(LayoutInflater.from(context).inflate(R.layout.item_has_ordered, parent, false))

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Binding only happens for positions below getItemCount, which is zero while items is null.
     * The non-null assertions therefore hold once setItems has supplied a list.
     */
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        holder.mTvName.text = items!![position].expenseItemName
        holder.mTvNum.text = items!![position].clubBillDetailAmount.toString()
        holder.mTvPrice.text = "\u00a5" + items!![position].expenseItemPrice
    }

    inner class OrderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvName: TextView = view.findViewById(R.id.tv_name)
        val mTvNum: TextView = view.findViewById(R.id.tv_num)
        val mTvPrice: TextView = view.findViewById(R.id.tv_price)
    }
}
