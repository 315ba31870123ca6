/*
 * Lists past orders in a RecyclerView, each row showing the bill name, settlement time and final
 * amount. Every row exposes three actions (detail, order back and print), and each is forwarded to
 * a single OnItemClickListener along with the row position. A tap anywhere else on the row also
 * counts as a detail tap. setItems replaces the list and redraws all rows, and getItem maps a
 * reported position back to its order.
 */
package com.symerio.ccrcmanage.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.response.OrderListResponse
import com.makeramen.roundedimageview.RoundedImageView

import java.text.SimpleDateFormat
import java.util.Date

class OrderRecordAdapter(private val context: Context) : RecyclerView.Adapter<OrderRecordAdapter.RecordHolder>() {

    private var items: List<OrderListResponse.ListBean>? = null
    /**
     * Optional. While it is unset, taps on rows and their buttons do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setItems(items: List<OrderListResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder =
            RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_order_record, parent, false))

    override fun getItemCount(): Int = if (null == items) 0 else items!!.size

    fun getItem(position: Int): Any? = items?.get(position)

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        // Listeners are reattached on every bind because holders are recycled. Each lambda
        // captures the position being bound at that moment.
        holder.itemView.setOnClickListener { listener?.onDetailClick(it, position) }
        holder.mLlDetail.setOnClickListener { listener?.onDetailClick(it, position) }
        holder.mLlOrderBack.setOnClickListener { listener?.onOrderBacnClick(it, position) }
        holder.mLlPrint.setOnClickListener { listener?.onPrintClick(it, position) }
        holder.mTvPlace.text = items!![position].billName
        // Renders the time as a four-digit year, month and day separated by slashes, then 24-hour
        // hours and minutes, using the device's default locale and time zone. A missing settleTime
        // leaves the field blank, so a recycled row shows no stale time.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        if (null != items!![position].settleTime) {
            holder.mTvTimeValue.text = format.format(Date(items!![position].settleTime.time))
        } else {
            holder.mTvTimeValue.text = ""
        }
        holder.mTvAmountValue.text = "\uffe5" + items!![position].finalAmount
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onDetailClick(view: View, position: Int)
        fun onOrderBacnClick(view: View, position: Int)
        fun onPrintClick(view: View, position: Int)
    }

    inner class RecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvAmount: TextView = view.findViewById(R.id.tv_amount)
        val mLlPrint: LinearLayout = view.findViewById(R.id.ll_print)
        val mLlOrderBack: LinearLayout = view.findViewById(R.id.ll_order_back)
        val mTvTime: TextView = view.findViewById(R.id.tv_time)
        val mTvAmountValue: TextView = view.findViewById(R.id.tv_amount_value)
        val mLlDetail: LinearLayout = view.findViewById(R.id.ll_detail)
        val mTvPlace: TextView = view.findViewById(R.id.tv_place)
        val mTvTimeValue: TextView = view.findViewById(R.id.tv_time_value)
        val mIvIcon: RoundedImageView = view.findViewById(R.id.iv_icon)
    }
}
