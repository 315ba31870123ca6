/*
 * Shows a user's activity records in a RecyclerView. setItems swaps the list and redraws every
 * row, and onBindViewHolder fills in each row's enroll time, sign-in state, rating state, image
 * and stars. Taps on the row or on its rating area go to one OnItemClickListener set from outside.
 * Holders are reused for other rows, so each bind writes every view in both branches, not only
 * when a value is present.
 */
package com.example.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.activities.R
import com.example.activities.response.MyActivityResponse
import com.example.vuandroidadsdk.utils.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EnrollRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<EnrollRecordAdapter.RecordHolder>() {

    /**
     * Null until setItems is first called; getItemCount treats null as an empty list.
     */
    private var items: List<MyActivityResponse.ListBean>? = null

    /**
     * Replaces the whole list with no diffing, so every visible row is rebound; passing null
     * empties the list.
     */
    fun setItems(items: List<MyActivityResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_enroll_record, parent, false)
        return RecordHolder(itemView)
    }

    override fun getItemCount(): Int {
        if (items == null) {
            return 0
        }
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        // Only reached for positions below getItemCount, which is above zero only when items is
        // non-null.
        val bean = items!![position]

        // The rating area has its own listener that receives the bound item directly; the listener
        // field is read at tap time, so one set after binding still gets the tap.
        holder.mLlRate.setOnClickListener {
            listener?.onRatingClick(position, bean)
        }

        holder.itemView.setOnClickListener {

            // When a listener is set, the row's item is stored as the view's tag first, so
            // onItemClick, which gets only the view and position, can read it back with getTag.
            if (listener != null) {
                //设置tag
                it.setTag(items!![position])
                listener!!.onItemClick(it, position)
            }
        }

        holder.mTvName.text = bean.activityName
        // applyTime is read without a null check; the pattern puts the date and the time on
        // separate lines, with a space on each side of the newline.
        holder.mTvEnrollTime.text = SimpleDateFormat("yyyy-MM-dd \n HH:mm", Locale.CHINA).format(
            Date(bean.applyTime.time))
        // Gray text and the fixed 未签到 label when there is no sign-in time, otherwise green text
        // and the formatted sign-in time.
        if (bean.signTime==null){
            holder.mTvSignName.setTextColor(ContextCompat.getColor(context, R.color.gray))
            holder.mTvSignTime.text="未签到"
        }else{
            holder.mTvSignName.setTextColor(ContextCompat.getColor(context, R.color.color_main_green))
            holder.mTvSignTime.text =SimpleDateFormat("yyyy-MM-dd \n HH:mm", Locale.CHINA).format(
                Date(bean.signTime.time))
        }
        // Only the exact string "1" counts as evaluated; any other value, including null, takes
        // the gray not-evaluated branch.
        if ("1" == bean.evaluateStatus) {
            holder.mTvRateName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_main_green
                )
            );

            // An evaluated record without an evaluateTime shows a fixed evaluated label instead of
            // a date.
            if (bean.evaluateTime!=null){
                holder.mTvRateStatus.text = SimpleDateFormat("yyyy-MM-dd \n HH:mm", Locale.CHINA).format(
                    Date(bean.evaluateTime.time))
            }else{
                holder.mTvRateStatus.text = "已评价"
            }

        } else {
            holder.mTvRateName.setTextColor(ContextCompat.getColor(context, R.color.gray))
            holder.mTvRateStatus.text = "未评价"
        }

        if (!bean.imgPath.isNullOrEmpty()) {
            val options1 = RequestOptions()
                .centerCrop()
            Glide.with(context).load(URL.base_url + bean.imgPath)
                .apply(options1)
                .into(holder.mIvActivity)
        } else {
            // Clearing cancels any load still pending for this reused image view, so it cannot
            // later replace the placeholder set on the next line.
            Glide.with(context).clear(holder.mIvActivity)
            holder.mIvActivity.setImageResource(R.drawable.zhanweitu)
        }

        // totalStar is parsed with toFloat, so "4.5" sets 4.5 stars. The bar is reset to zero
        // when totalStar is null or empty.
        if (!bean.totalStar.isNullOrEmpty()) {
            holder.mRbRate.rating = bean.totalStar.toFloat()
        } else {
            holder.mRbRate.rating = 0f
        }

    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onRatingClick(position: Int, data: MyActivityResponse.ListBean)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class RecordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTvName: TextView = itemView.findViewById(R.id.tv_name)
        val mTvEnrollName: TextView = itemView.findViewById(R.id.tv_enroll_name)
        val mTvEnrollTime: TextView = itemView.findViewById(R.id.tv_enroll_time)
        val mTvSignName: TextView = itemView.findViewById(R.id.tv_sign_name)
        val mTvSignTime: TextView = itemView.findViewById(R.id.tv_sign_time)
        val mTvRateName: TextView = itemView.findViewById(R.id.tv_rate_name)
        val mTvRateStatus: TextView = itemView.findViewById(R.id.tv_rate_status)
        val mRbRate: RatingBar = itemView.findViewById(R.id.rb_rate)
        val mLlRate: LinearLayout = itemView.findViewById(R.id.ll_rate)
        val mIvActivity: ImageView = itemView.findViewById(R.id.iv_activity)
    }
}
