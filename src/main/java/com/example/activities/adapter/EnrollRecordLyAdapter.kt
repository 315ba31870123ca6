/*
 * Lists the activities an older user has signed up for in a RecyclerView fed by setItems, which
 * rebinds every row after each call. Each row shows the activity name, the enroll time, the
 * sign-in state and an image. A tap on a row reaches an OnItemClickListener with the row's view,
 * its position and its item.
 */
package com.example.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

/**
 * @describe 老人端已报名活动
 */
class EnrollRecordLyAdapter(private val context: Context) :
    RecyclerView.Adapter<EnrollRecordLyAdapter.RecordHolder>() {

    /**
     * Stays null until setItems runs; getItemCount reports zero rows while it is null.
     */
    private var items: List<MyActivityResponse.ListBean>? = null

    fun setItems(items: List<MyActivityResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_enroll_record_ly, parent, false)
        return RecordHolder(itemView)
    }

    override fun getItemCount(): Int {
        if (items == null) {
            return 0
        }
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        // Reached only for positions below getItemCount, so items is non-null whenever a row is
        // bound.
        val bean = items!![position]

        holder.itemView.setOnClickListener {

            if (listener != null) {
                //设置tag
                it.setTag(items!![position])
                // The item is both set as the view's tag and passed as the third argument, so the
                // listener can take it either way.
                listener!!.onItemClick(it, position,items!![position])
            }
        }

        holder.mTvName.text = bean.activityName
        // applyTime has no null check; the format pattern splits the date and the time onto two
        // lines.
        holder.mTvEnrollTime.text = SimpleDateFormat("yyyy-MM-dd \n HH:mm", Locale.CHINA).format(
            Date(bean.applyTime.time))
        // Both branches set the color and the text, because a reused holder would otherwise keep
        // the previous row's sign-in state.
        if (bean.signTime==null){
            holder.mTvSignName.setTextColor(ContextCompat.getColor(context, R.color.gray))
            holder.mTvSignTime.text="未签到"
        }else{
            holder.mTvSignName.setTextColor(ContextCompat.getColor(context, R.color.color_main_green))
            holder.mTvSignTime.text =SimpleDateFormat("yyyy-MM-dd \n HH:mm", Locale.CHINA).format(
                Date(bean.signTime.time))
        }

        // A missing or empty imgPath shows the zhanweitu drawable; otherwise the image loads from
        // base_url plus imgPath and is center-cropped to fit the view.
        if (!bean.imgPath.isNullOrEmpty()) {
            val options1 = RequestOptions()
                .centerCrop()
            Glide.with(context).load(URL.base_url + bean.imgPath)
                .apply(options1)
                .into(holder.mIvActivity)
        } else {
            holder.mIvActivity.setImageResource(R.drawable.zhanweitu)
        }


    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int,data: MyActivityResponse.ListBean)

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
        val mIvActivity: ImageView = itemView.findViewById(R.id.iv_activity)
    }
}
