/*
 * Shows the consume items already chosen, each row with name, quantity and a line price, plus add
 * and reduce buttons and a delete action in a swipe menu. Button taps change the quantity on the
 * ConsumeItemModule itself and then report the item through OnSelectClickListener. The adapter
 * never drops a row by itself when a quantity reaches zero: it reports onRemove, and taking the
 * row out is left to the listener, for example by calling remove().
 */
package com.symerio.ccrcmanage.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrcmanage.market.R
import com.symerio.orderfood.response.ConsumeItemModule
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

/**
 * @description 消费项目选择adapter
 */
class SelectItemAdapter constructor(private val context: Context): RecyclerView.Adapter<SelectItemAdapter.ItemHolder>() {

    /**
     * The caller's list is kept as is, not copied, so addItem, remove and replace change that same
     * list. While it is null no rows are shown and those three methods do nothing.
     */
    private var items: MutableList<ConsumeItemModule>? = null
    private var listener: OnSelectClickListener? = null

    fun setItems(items: MutableList<ConsumeItemModule>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * New items go to the top (index 0). The call is ignored until setItems has supplied a list.
     */
    fun addItem(bean: ConsumeItemModule) {
        items?.apply {
            add(0, bean)
            notifyDataSetChanged()
        }
    }

    fun remove(bean: ConsumeItemModule) {
        items?.apply {
            remove(bean)
            notifyDataSetChanged()
        }
    }

    /**
     * Puts bean in the place of the first element equal to it (found with indexOf), so an updated
     * object takes over its old slot.
     */
    fun replace(bean: ConsumeItemModule) {
        items?.apply {
            val index = items!!.indexOf(bean)
            items!![index] = bean
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_select,
            parent,false))
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The line total is the unit price times the quantity, so itemPrice 12 with num 3 shows
        // ￥36.
        holder.mTvPrice.text = "￥${items!![position].itemPrice * items!![position].num}"
        val module = items!![position]
        holder.mTvNum.text = items!![position].num.toString()
        holder.mTvName.text = items!![position].name
        holder.mIvAdd.setOnClickListener {
            module.num += 1
            notifyDataSetChanged()
            listener?.onAddClick(items!![position])
        }
        holder.mIvReduce.setOnClickListener {
            // When the quantity drops to zero, onRemove is reported instead of onReduceClick. The
            // item stays in items until the listener removes it.
            module.num -= 1
            if (module.num == 0) {
                listener?.onRemove(items!![position])
            } else {
                listener?.onReduceClick(items!![position])
            }
            notifyDataSetChanged()
        }
        // 删除
        holder.mTvDelete.setOnClickListener {
            // Deleting sets the quantity to zero and closes the swipe menu before reporting
            // onRemove. There is no notify here, so redrawing the list depends on the listener.
            module.num = 0
            holder.mSlRoot.smoothClose()
            listener?.onRemove(items!![position])
        }
    }

    inner class ItemHolder constructor(view: View): RecyclerView.ViewHolder(view) {
        val mIvReduce: ImageView = view.findViewById(R.id.iv_reduce)
        val mTvName: TextView = view.findViewById(R.id.tv_name)
        val mTvNum: TextView = view.findViewById(R.id.tv_num)
        val mIvAdd: ImageView = view.findViewById(R.id.iv_add)
        val mTvPrice: TextView = view.findViewById(R.id.tv_price)
        val mTvDelete: TextView = view.findViewById(R.id.tv_delete)
        /**
         * Root of item_goods_select, a SwipeMenuLayout whose hidden menu holds tv_delete.
         */
        val mSlRoot: SwipeMenuLayout = view.findViewById(R.id.sl_root)
    }

    fun setOnSelectClickListener(listener: OnSelectClickListener) {
        this.listener = listener
    }

    interface OnSelectClickListener {
        fun onAddClick(bean: ConsumeItemModule)
        fun onReduceClick(bean: ConsumeItemModule)
        fun onRemove(bean: ConsumeItemModule)
    }
}
