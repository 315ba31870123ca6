/*
 * Renders a consultation chat with two kinds of rows. Items whose userId is any string but "0" use
 * the left layout with the service name, and items with userId "0" use the right layout. The type
 * from getItemViewType decides which holder onCreateViewHolder builds and which cast
 * onBindViewHolder makes, so the two must stay in step. Each row may also show a timestamp,
 * decided by comparing its createTime with the previous item's time and with the current date.
 */
package com.symerio.ccrccustomerapp.adapter.consult

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.widget.CircleImageView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.consult.ConsultListResponse
import com.symerio.ccrccustomerapp.utils.TimeSetUtils

class ConsultListAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems: List<ConsultListResponse.ListBean>? = null

    fun setItems(items: List<ConsultListResponse.ListBean>?) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Only called with a valid position after setItems has supplied a non-null list, because
     * getItemCount is 0 otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mItems!![position].userId != "0") {
            LEFT_TYPE
        } else {
            RIGHT_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == LEFT_TYPE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_consult_left, parent, false)
            holder = ConsultLeftHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_consult_right, parent, false)
            holder = ConsultRightHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return if (mItems == null) 0 else mItems!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the type check used when the holder was created, so the cast below matches the
        // holder built for this position.
        when (getItemViewType(position)) {
            LEFT_TYPE -> {
                (holder as ConsultLeftHolder).mTvMessage.text = mItems!![position].content

                holder.mTvName.text = "客服：${mItems!![position].serviceName}"

                // Timestamp rule: the first row always shows its time. A later row hides its time
                // when it comes less than 60000 after the previous row. Otherwise the time shows
                // if the row is dated today or falls on a different date from the previous row.
                if (position == 0) {
                    holder.mTvTime.visibility = View.VISIBLE
                    holder.mTvTime.text = TimeSetUtils.setDateToString(mItems!![position].createTime.time)
                } else if (mItems!![position].createTime.time - mItems!![position - 1].createTime.time < 60000) {
                    holder.mTvTime.visibility = View.GONE
                } else {
                    // Example with millisecond times: previous row at 10:00 yesterday and this row
                    // at 10:05 yesterday give a gap of 300000, not today and the same date, so the
                    // time is hidden. A row at 09:00 today passes this test and is shown.
                    if (TimeSetUtils.isSameDate(mItems!![position].createTime.time, System.currentTimeMillis())) {
                        holder.mTvTime.visibility = View.VISIBLE
                        holder.mTvTime.text = TimeSetUtils.setDateToString(mItems!![position].createTime.time)
                    } else if (!TimeSetUtils.isSameDate(mItems!![position].createTime.time, mItems!![position - 1].createTime.time)) {
                        holder.mTvTime.visibility = View.VISIBLE
                        holder.mTvTime.text = TimeSetUtils.setDateToString(mItems!![position].createTime.time)
                    } else {
                        holder.mTvTime.visibility = View.GONE
                    }
                }
            }
            else -> {
                (holder as ConsultRightHolder).mTvMessage.text = mItems!![position].content
                // Same timestamp rule as for the left rows. The two branches are separate copies
                // and must be changed together.
                if (position == 0) {
                    holder.mTvTime.visibility = View.VISIBLE
                    holder.mTvTime.text = TimeSetUtils.setDateToString(mItems!![position].createTime.time)
                } else if (mItems!![position].createTime.time - mItems!![position - 1].createTime.time < 60000) {
                    holder.mTvTime.visibility = View.GONE
                } else {
                    if (TimeSetUtils.isSameDate(mItems!![position].createTime.time, System.currentTimeMillis())) {
                        holder.mTvTime.visibility = View.VISIBLE
                        holder.mTvTime.text = TimeSetUtils.setDateToString(mItems!![position].createTime.time)
                    } else if (!TimeSetUtils.isSameDate(mItems!![position].createTime.time, mItems!![position - 1].createTime.time)) {
                        holder.mTvTime.visibility = View.VISIBLE
                        holder.mTvTime.text = TimeSetUtils.setDateToString(mItems!![position].createTime.time)
                    } else {
                        holder.mTvTime.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class ConsultLeftHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvIcon: CircleImageView = view.findViewById(R.id.iv_icon)
        val mTvName: TextView = view.findViewById(R.id.tv_name)
        val mTvMessage: TextView = view.findViewById(R.id.tv_message)
        val mTvTime: TextView = view.findViewById(com.symerio.olduniversity.R.id.tv_time)
    }

    /**
     * Has no name view, so the service label appears only on left rows.
     */
    inner class ConsultRightHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvIcon: CircleImageView = view.findViewById(R.id.iv_icon)
        val mTvMessage: TextView = view.findViewById(R.id.tv_message)
        val mTvTime: TextView = view.findViewById(com.symerio.olduniversity.R.id.tv_time)
    }

    companion object {
        /**
         * The two values only need to differ from each other. They are the only view types
         * getItemViewType returns.
         */
        const val LEFT_TYPE = 1
        const val RIGHT_TYPE = 2
    }


}
