/*
 * Drives a RecyclerView of meal orders, with one card per order showing dish names, dates, pickup
 * place, diner, total and a status derived from billStatus and sendStatus. Items arrive through
 * setItems, which replaces the list, or addItems, which appends to it; either one redraws all
 * rows. Choose mode shows check boxes, and in that mode tapping a row toggles the order in
 * chooseItems instead of calling the item click listener. The delete and back buttons pass the
 * bound position and order to the two function-typed callbacks, which callers assign directly.
 */
package com.symerio.ccrccustomerapp.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.ccrccustomerapp.R
import com.symerio.orderfood.response.OrderListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderListAdapter(private val context: Context) : RecyclerView.Adapter<OrderListAdapter.OrderHolder>() {
    /**
     * This is the caller's own list object, so addItems also appends into the list the caller
     * passed to setItems.
     */
    private var items: MutableList<OrderListResponse.ListBean>? = null
    private var listener: OnItemClickListener? = null
    var onDeleteClickListener: ((Int, OrderListResponse.ListBean) -> Unit)? = null
    var onBackClickListener: ((Int, OrderListResponse.ListBean) -> Unit)? = null

    fun setItems(items: MutableList<OrderListResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * If setItems has not been called yet, the new items are dropped rather than used to start a
     * list.
     */
    fun addItems(items: List<OrderListResponse.ListBean>) {
        if (this.items != null) {
            this.items!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Setting the mode rebinds every row so each check box's visibility follows the new value.
     * chooseItems is not cleared here.
     */
    var inChooseMode : Boolean = false

        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Rows are matched here with contains and remove, so which orders count as chosen depends on
     * ListBean's equality.
     */
    var chooseItems: MutableList<OrderListResponse.ListBean> = mutableListOf<OrderListResponse.ListBean>()
    /**
     * weekDayDate is parsed with the year-month-day pattern and shown again with the shorter
     * month.day pattern.
     */
    val yearDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val dateFormat = SimpleDateFormat("MM.dd", Locale.CHINA)

    /**
     * Looks up every child view once per inflated row, so onBindViewHolder only sets values on
     * them.
     */
    inner class OrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView

        val tvName: TextView
        val tvTime: TextView
        val tvPrice: TextView
        val tvStatus: TextView
        val tvPay: TextView
        val tvOrderTime: TextView
        val tvTimeDate: TextView
        val tvDelete: TextView
        val tvPlace : TextView
        val tvBack : TextView
        val tvUseName : TextView
        val cbChoose : CheckBox
        init {
            ivImage = itemView.findViewById(com.symerio.account.R.id.iv_image)
            tvName = itemView.findViewById(R.id.tv_name)
            tvTime = itemView.findViewById(com.symerio.olduniversity.R.id.tv_time)
            tvPrice = itemView.findViewById(com.symerio.olduniversity.R.id.tv_price)
            tvStatus = itemView.findViewById(com.symerio.olduniversity.R.id.tv_status)
            tvPay = itemView.findViewById(com.symerio.olduniversity.R.id.tv_pay)
            tvOrderTime = itemView.findViewById(com.symerio.yhycustomerapp.release.R.id.tv_order_time)
            tvTimeDate = itemView.findViewById(R.id.tv_time_date)
            tvDelete = itemView.findViewById(R.id.tv_delete_order)
            tvPlace = itemView.findViewById(R.id.tv_place)
            tvBack = itemView.findViewById(R.id.tv_back)
            tvUseName = itemView.findViewById(R.id.tv_use_name)
            cbChoose = itemView.findViewById(R.id.choose_box)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false)
        return OrderHolder(view)
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    fun getItem(position: Int): Any? {
        return if (items == null) null else items!![position]
    }

    /**
     * Every text, visibility, check state and click handler is set again on each bind, so a
     * recycled holder shows nothing left over from the order it showed before.
     */
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val bean = items!![position]
        holder.tvName.text = getName(items!![position].billDetail)
        holder.tvTime.text = "下单时间：" + items!![position].billDate
        holder.tvOrderTime.text = "就餐日期：" + (if (items!![position].weekDayDate == null) "" else items!![position].weekDayDate)
        holder.tvPlace.text = "取餐场所：" + bean.siteName
        holder.tvUseName.text = "用餐人：" + bean.oldManName
        if(inChooseMode){
            holder.cbChoose.visibility = View.VISIBLE

        }else{
            holder.cbChoose.visibility = View.GONE
        }
        for (detailBean in bean.billDetail) {
            if (detailBean.status != 2) {
                val price = detailBean.price.toDouble()
                val num = detailBean.nums
            }
        }
        holder.tvPrice.text = "总价：￥" + bean.billAmount
        // billStatus "0" shows pay and delete and hides back. "1" hides pay and delete and picks
        // the label from sendStatus: "3" hides back, while "1" or any other value shows it. Any
        // other billStatus hides all three buttons.
        if (items!![position].billStatus == "0") {
            holder.tvStatus.text = "待付款"
            holder.tvPay.visibility = View.VISIBLE
            holder.tvDelete.visibility = View.VISIBLE
            holder.tvBack.visibility = View.GONE
        } else if (items!![position].billStatus == "1"){
            if(items!![position].sendStatus == "1"){
                holder.tvStatus.text = "未取餐"
                holder.tvBack.visibility = View.VISIBLE
            }else if(items!![position].sendStatus == "3"){
                holder.tvStatus.text = "已取餐"
                holder.tvBack.visibility = View.GONE
            }else{
                holder.tvStatus.text = "已付款"
                holder.tvBack.visibility = View.VISIBLE
            }
            holder.tvPay.visibility = View.GONE
            holder.tvDelete.visibility = View.GONE
        } else {
            holder.tvStatus.text = "已退单"
            holder.tvPay.visibility = View.GONE
            holder.tvDelete.visibility = View.GONE
            holder.tvBack.visibility = View.GONE
        }
        // A parse failure, including one caused by a missing weekDayDate, leaves date null. The
        // raw string is then shown if it exists, and otherwise nothing is shown.
        var date: Date?
        date = try {
            yearDateFormat.parse(items!![position].weekDayDate)
        } catch (e: Exception) {
            null
        }
        var dateStr = ""
        if (date != null) {
            dateStr = dateFormat.format(date)
        } else if (items!![position].weekDayDate != null) {
            dateStr = items!![position].weekDayDate
        }
        // The time-type name and the date string are joined with no separator.
        holder.tvTimeDate.text = items!![position].timeTypeName + dateStr
        // A path that already starts with http is used as it is; any other path is resolved
        // against the base URL.
        var uri = items!![position].logoPath
        if (!uri.startsWith("http")) {
            uri = URL.base_url + uri
        }
        val options = RequestOptions()
                .centerCrop()
                .error(R.drawable.ic_place_default)
                .placeholder(R.drawable.ic_place_default)
        Glide.with(context).load(uri).apply(options).into(holder.ivImage)
        // The check box mirrors whether this order is in chooseItems, whatever the current mode.
        holder.cbChoose.isChecked = chooseItems.contains(bean)
        // In choose mode a tap toggles the order in chooseItems and rebinds only this row to
        // refresh its check box. Otherwise the tap goes to the registered item listener, if there
        // is one.
        holder.itemView.setOnClickListener { view ->
            if(inChooseMode){
                if(chooseItems.contains(bean)){
                    chooseItems.remove(bean)
                }else{
                    chooseItems.add(bean)
                }
                notifyItemChanged(position)
            }else{
                if (listener != null) {
                    listener!!.onItemClick(view, position)
                }
            }

        }
        // Each callback gets the position captured when the row was bound, together with the order
        // found at that position in the current list.
        holder.tvDelete.setOnClickListener { view ->
            if (onDeleteClickListener != null) {
                onDeleteClickListener!!.invoke(position, items!![position])
            }
        }
        holder.tvBack.setOnClickListener { view ->
            if (onBackClickListener != null) {
                onBackClickListener!!.invoke(position, items!![position])
            }
        }
    }

    /**
     * Joins, with commas, the expenseItemName of every detail whose nums is positive and whose
     * status is 3, then drops the trailing comma. For example, matching items A and B give "A,B",
     * and no match gives an empty string.
     */
    private fun getName(items: List<OrderListResponse.ListBean.BillDetailBean>): String {
        val builder = StringBuilder()
        for (bean in items) {
            if (bean.nums > 0 && bean.status == 3) {
                builder.append(bean.expenseItemName)
                builder.append(",")
            }
        }
        return if (builder.length == 0) builder.toString() else builder.substring(0, builder.length - 1).toString()
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Only one item listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
