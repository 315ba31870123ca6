/*
 * Shows notification items as rows of category badge, title and formatted creation time, and
 * reports row taps to a registered OnItemClickListener. The list and listener are both set from
 * outside and may be null. A null list renders zero rows, and a null listener makes taps do
 * nothing.
 */
package com.symerio.ccrccustomerapp.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.utils.ColorUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.notice.response.NotificationListResponseBean
import java.text.SimpleDateFormat
import java.util.Date

class NewsTrendsAdapter(private val context: Context) : RecyclerView.Adapter<NewsTrendsAdapter.NewsHolder>() {

    private var items: List<NotificationListResponseBean.ListBean>? = null
    private var listener: OnItemClickListener? = null

    /**
     * The pattern keeps minute precision. Because it is built without a locale or time zone, it
     * formats using the device defaults.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Replaces the whole list and redraws every row without diffing; the reference passed in is
     * read directly on each later bind.
     */
    fun setItems(items: List<NotificationListResponseBean.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class NewsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvType: TextView = view.findViewById<TextView>(R.id.tv_type)!!
        val mTvTitle: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val mTvTime: TextView = view.findViewById<TextView>(R.id.tv_time)!!

    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, data: NotificationListResponseBean.ListBean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder {
        return NewsHolder(LayoutInflater.from(context).inflate(R.layout.item_news_trends, parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {
        // The badge background must be a GradientDrawable, or the cast throws. It is recoloured on
        // every bind to the main green at 80% alpha.
        val color = ColorUtils.getColorWithAlpha(0.8f, ContextCompat.getColor(context, R.color.color_main_green))
        val bgDraw = holder.mTvType.background
        (bgDraw as GradientDrawable).setColor(color)

        holder.mTvType.text = items!![position].category
        holder.mTvTitle.text = items!![position].title
        holder.mTvTime.text = format.format(Date(items!![position].createTime.time))
        holder.itemView.setOnClickListener {
            listener?.let {
                it.onItemClick(position, items!![position])
            }
        }
    }
}
