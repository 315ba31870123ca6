/*
 * Binds a list of activity records into RecyclerView rows. setItems replaces the backing list and
 * addItems appends to it. onBindViewHolder picks, per row, between an apply button and a count
 * panel, based on the activity's status, its apply flag and its seat numbers. Taps on the row and
 * on the apply view go to one OnItemClickListener with the row position. The type badge alternates
 * its text and colour by even or odd position and shows only when the app's package name contains
 * "qzly".
 */
package com.example.activities.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.CompareTimeUtils
import com.symerio.baselib.widget.TriangleBgTextView
import com.bumptech.glide.Glide
import com.example.activities.R
import com.example.activities.response.ActivityListResponse
import com.example.vuandroidadsdk.utils.URL

class ActivityListAdapter(private val context: Context) :
    RecyclerView.Adapter<ActivityListAdapter.ActivityHolder>() {
    /**
     * Null until setItems is called; until then getItemCount reports zero and getItem returns
     * null.
     */
    private var items: MutableList<ActivityListResponse.ListBean>? = null
    private var listener: OnItemClickListener? = null

    /**
     * Keeps the caller's list reference, so a later addItems call adds into that same list object.
     */
    fun setItems(items: MutableList<ActivityListResponse.ListBean>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Appends to the list given to setItems and redraws; does nothing before setItems.
     */
    fun addItems(items: MutableList<ActivityListResponse.ListBean>) {
        this.items?.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ActivityHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_activities_list, p0, false)
        return ActivityHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Returns the bean typed as Any?, so callers must cast it; a position outside the list makes
     * the list's get throw.
     */
    fun getItem(position: Int): Any? {
        return items?.get(position)
    }

    /**
     * For a status containing "未开始", an applied record hides the apply view, shows the count panel
     * and sets reason to "已报名". An unapplied record shows the apply view only while personLimit
     * exceeds personNumber: a limit of 20 with 20 joined gives the count panel. Any other status
     * shows the count text and puts the status itself into the enrollment label.
     */
    override fun onBindViewHolder(holder: ActivityHolder, position: Int) {
        val activityStatus = items!![position].activityStatus
        if (activityStatus.contains("未开始")) {
            if (items!![position].isIsApply) {
                // 己报名
                holder.mTvApply.visibility = View.GONE
                holder.mRlNum.visibility = View.VISIBLE
                holder.mTvEnrollStatus.text = "已报名"
                // Binding writes reason into the bean itself, not just the view, so the list data
                // changes as rows are drawn.
                items!![position].reason = "已报名"
            } else {
                // 未报名
                holder.mTvEnrollStatus.text = ""
                val personLimit = items!![position].personLimit
                if (personLimit > items!![position].personNumber) {
                    // 名额未满
                    holder.mTvApply.visibility = View.VISIBLE
                    holder.mRlNum.visibility = View.GONE
                    // Open seats clear any reason already stored on the bean.
                    items!![position].reason = null
                } else {
                    // 名额已满
                    holder.mTvApply.visibility = View.GONE
                    holder.mRlNum.visibility = View.VISIBLE
                }
            }
        } else {
            holder.mTvNum.visibility = View.VISIBLE
            holder.mTvApply.visibility = View.GONE
            holder.mTvEnrollStatus.text = items!![position].activityStatus
        }
        // The enrollment label is visible only when AxunUser.userId is non-empty, whatever text
        // the branches above gave it.
        if (!TextUtils.isEmpty(AxunUser.userId)) {
            holder.mTvEnrollStatus.visibility = View.VISIBLE
        } else {
            holder.mTvEnrollStatus.visibility = View.GONE
        }

        holder.mTvActivityName.text = items!![position].activityName
        // resetDate receives the .time values of the start and end fields and builds the
        // time-range text.
        holder.mTvTime.text = CompareTimeUtils.resetDate(
            items!![position].startTime.time,
            items!![position].endTime.time
        )
        holder.mTvStatus.text = items!![position].activityStatus
        Glide.with(context)
            .load(URL.base_url + items!![position].picturePath)
            .into(holder.mIvImage)
        holder.mTvNum.text = "${items!![position].personNumber}人参加"
        // Both tap handlers capture the position passed to this bind call and do nothing while no
        // listener is set.
        holder.mTvApply.setOnClickListener {
            if (null != listener) {
                listener!!.onEnrollClick(it, position)
            }
        }
        holder.itemView.setOnClickListener {
            if (null != listener) {
                listener!!.onItemClick(it, position)
            }
        }

        val packageName = context.packageName
        // The badge is shown or hidden by package name, but its text and colour below are set in
        // either case.
        if (packageName.contains("qzly")) {
            holder.mTvActivityType.visibility = View.VISIBLE
        } else {
            holder.mTvActivityType.visibility = View.GONE
        }
        holder.mTvActivityType.text = getText(position)
        // Even rows get the first label with #FEC30A and odd rows the second with #0F7003, e.g.
        // row 3 is odd and gets #0F7003; alpha 1f keeps the colour fully opaque.
        holder.mTvActivityType.paintColor = ColorUtils.getColorWithAlpha(1f, getBaseColor(position))
    }

    private fun getText(position: Int): String {
        return if (position % 2 == 0) {
            "社区活动"
        } else {
            "社群服务"
        }
    }

    private fun getBaseColor(position: Int): Int {
        val baseColor = if (position % 2 == 0) {
            Color.parseColor("#FEC30A")
        } else {
            Color.parseColor("#0F7003")
        }
        return baseColor
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * onItemClick fires from the whole row, onEnrollClick only from the apply view.
     */
    interface OnItemClickListener {
        /**
         * item 点击监听
         *
         * @param view         每个 item 的 View
         * @param position     每个 item 的索引
         */
        fun onItemClick(view: View, position: Int)
        fun onEnrollClick(view: View, position: Int)
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets content.
     */
    inner class ActivityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvStatus: TextView
        val mIvImage: ImageView
        val mLlRoot: LinearLayout
        val mTvApply: TextView
        val mTvNum: TextView
        val mTvActivityName: TextView
        val mTvTime: TextView
        val mRlNum: RelativeLayout
        val mTvEnrollStatus: TextView
        val mTvActivityType: TriangleBgTextView

        init {
            mTvStatus = itemView.findViewById(R.id.tv_status)
            mIvImage = itemView.findViewById(R.id.iv_image)
            mLlRoot = itemView.findViewById(R.id.ll_root)
            mTvApply = itemView.findViewById(R.id.tv_apply)
            mTvNum = itemView.findViewById(R.id.tv_num)
            mTvActivityName = itemView.findViewById(R.id.tv_activity_name)
            mTvTime = itemView.findViewById(R.id.tv_time)
            mRlNum = itemView.findViewById(R.id.rl_num)
            mTvEnrollStatus = itemView.findViewById(R.id.tv_enroll_status)
            mTvActivityType = itemView.findViewById(R.id.tv_activity_type)
        }
    }

}
