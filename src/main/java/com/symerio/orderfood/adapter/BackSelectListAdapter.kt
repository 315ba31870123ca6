/*
 * Lists order lines chosen for return, each with its name, picture, chosen quantity and the price
 * of that quantity after the line discount. setItems and the canDelete setter redraw the whole
 * list, and onBindViewHolder fills each row and wires its controls. The quantity is changed in
 * place on the shared ListBean objects, either by the plus and minus icons or by a number dialog.
 * It is kept between 1 and the item's amount, and each change redraws every row so the price and
 * icon states follow. The OnItemClickListener set through setOnItemClickListener hears of plus,
 * minus and swipe-cancel taps.
 */
package com.symerio.orderfood.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.symerio.orderfood.R
import com.symerio.orderfood.response.NetOrderDetailResponse
import com.symerio.orderfood.utils.InputNumberDialogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL
import com.makeramen.roundedimageview.RoundedImageView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import java.math.BigDecimal
import java.math.RoundingMode

class BackSelectListAdapter(private val context: Context) : RecyclerView.Adapter<BackSelectListAdapter.ListHolder>() {

    /**
     * Null until setItems is called; getItemCount then reports 0, so the non-null assertions in
     * onBindViewHolder are only reached once a list is set.
     */
    private var items: List<NetOrderDetailResponse.ListBean>? = null
    fun setItems(items: List<NetOrderDetailResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    private  var listener: OnItemClickListener? = null
    /**
     * When false, the swipe menu holding the cancel button is disabled on every row; changing it
     * redraws all rows.
     */
    var canDelete = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ListHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_back_select_list, p0, false)

        return ListHolder(view)

    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        holder.mTvGoodsName.text = items!![position].name
        holder.mTvNum.text = items!![position].selectNum.toString()
        // detailDiscount is read as a percent, so 85 gives 0.85; 0 is treated as no discount,
        // giving a factor of 1.
        var discount = (items!![position].detailDiscount / 100f).toDouble()
        if (discount == 0.0) {
            discount = 1.0
        }
        // For example, itemPrice 10, selectNum 3 and discount 0.85 give 25.5, which is rounded
        // half-up to two places and shown after the full-width currency sign.
        val countPrice = items!![position].itemPrice * items!![position].selectNum * discount
        val amountNum = BigDecimal(countPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
        holder.mTvPrice.text = "\uffe5$amountNum"
        // Rows without a logo path show the placeholder directly; otherwise the path is appended
        // to URL.base_url, and the placeholder also covers loading and failure.
        if (!TextUtils.isEmpty(items!![position].logoPath))
            Glide.with(context).load(URL.base_url + items!![position].logoPath).apply(RequestOptions().centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)).into(holder.mIvGoods!!)
        else
            Glide.with(context).load(R.drawable.placeholder).into(holder.mIvGoods!!)

        val bean = items!![position]
        holder.mTvNum.setOnClickListener { v : View? ->
            // Clamp the entered quantity to the range 1..amount
            InputNumberDialogUtils(context, bean.selectNum.toString()).showInputDialog {
                // With amount 5, entering 8 stores 5 and entering 0 stores 1.
                if (it.toInt() > bean.amount){
                    bean.selectNum = bean.amount
                }else if (it.toInt() < 1){
                    bean.selectNum = 1
                }else {
                    bean.selectNum = it.toInt()
                }
                notifyDataSetChanged() }

        }

        holder.mTvCancel.setOnClickListener { v: View? ->
            (v?.parent as SwipeMenuLayout).smoothClose()
            if (listener != null) {
                listener!!.onCancelClick(items!![position])
            }
        }
        (holder.mTvCancel.parent as SwipeMenuLayout).setSwipeEnable(canDelete)

        // isSelected marks a bound: minus at quantity 1, plus at a quantity equal to amount; the
        // click handlers below skip the change while their icon is selected.
        holder.mIvReduce.isSelected = items!![position].selectNum == 1
        holder.mIvAdd.isSelected = items!![position].selectNum == items!![position].amount

        holder.mIvReduce.setOnClickListener { v: View? ->
            if (!v!!.isSelected) {
                val item = items!![position]
                item.selectNum = item.selectNum - 1
                notifyDataSetChanged()

            }
            // The listener is told even when the icon was at its bound and the quantity did not
            // change.
            if (listener != null) {
                listener!!.onReduce(items!![position])
            }
        }

        holder.mIvAdd.setOnClickListener { v: View? ->
            if (!v!!.isSelected) {
                val item = items!![position]
                item.selectNum = item.selectNum + 1
                notifyDataSetChanged()

            }
            if (listener != null) {
                listener!!.onAddClick(items!![position])
            }
        }

    }

    inner class ListHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvGoods:RoundedImageView =  view.findViewById(R.id.iv_goods)
        val mTvGoodsName:TextView =  view.findViewById(R.id.tv_goods_name)
        val mTvPrice:TextView =  view.findViewById(R.id.tv_price)
        val mIvAdd:ImageView =  view.findViewById(R.id.iv_add)
        val mTvNum:TextView =  view.findViewById(R.id.tv_num)
        val mIvReduce:ImageView =  view.findViewById(R.id.iv_reduce)
        val mTvCancel:TextView =  view.findViewById(R.id.tv_cancel)

        /**
         * Tinting happens once per holder, not on every bind.
         */
        init {
            setTint(mIvAdd,R.drawable.ic_action_add)
            setTint(mIvReduce,R.drawable.ic_action_reduce)
        }
    }

    private fun setTint(imageView: ImageView, imgId: Int) {
        // The drawable is wrapped before the color state list is applied, so the icon's colour can
        // follow the view's state, including the isSelected flag set in onBindViewHolder.
        val drawable = ContextCompat.getDrawable(context, imgId)
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        // 针对几种不同状态下的颜色进行设置
        val colors = ContextCompat.getColorStateList(context, R.color.color_add_tint)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        imageView.setImageDrawable(wrappedDrawable)
    }

    public fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onReduce(bean: NetOrderDetailResponse.ListBean)
        fun onAddClick(bean: NetOrderDetailResponse.ListBean)
        fun onCancelClick(bean: NetOrderDetailResponse.ListBean)
    }


}
