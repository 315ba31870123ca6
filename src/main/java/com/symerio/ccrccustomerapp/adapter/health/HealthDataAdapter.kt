/*
 * Lists health test results through a plain RecyclerView adapter that keeps its own nullable list.
 * setItems installs a list and addItems appends to it. onBindViewHolder reads the list by position
 * and passes the result text through getSpannal, which adds a label prefix and colors the label
 * and the value separately. Until setItems is called, the count is zero and addItems does nothing.
 */
package com.symerio.ccrccustomerapp.adapter.health

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.health.HealthDataItemBean

class HealthDataAdapter(private val context: Context) : RecyclerView.Adapter<HealthDataAdapter.HealthHolder>() {
    /**
     * This stays null until setItems runs; getItemCount treats null as empty, which is what lets
     * onBindViewHolder use !! without failing.
     */
    private var items: MutableList<HealthDataItemBean>? = null
    fun setItems(items: MutableList<HealthDataItemBean>) {
        // The caller's list object itself is kept, so later addItems calls add elements to that
        // same list.
        this.items = items
        notifyDataSetChanged()
    }

    fun addItems(items: List<HealthDataItemBean>) {
        // An append made before any setItems call is dropped rather than starting a new list.
        if (this.items != null) {
            this.items!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun getData(): List<HealthDataItemBean>? {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_oldman_healthy_data, parent, false)
        return HealthHolder(view)
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: HealthHolder, position: Int) {
        holder.mTvName.text = items!![position].targetName
        // A null or empty result shows a dash placeholder instead. A missing unit becomes an empty
        // suffix, so a result of 36.5 with no unit shows just 36.5 after the label.
        if (!TextUtils.isEmpty(items!![position].testingResult)) {
            val unit: String? = if (!TextUtils.isEmpty(items!![position].unit)) items!![position].unit else ""
            holder.mTvResult.text = getSpannal(
                items!![position].testingResult + unit
            )
        } else {
            holder.mTvResult.text = getSpannal("——")
        }
    }

    private fun getSpannal(text: String): SpannableString {
        // The prefix is five characters, so the first span (0 to 5) greys the label and the second
        // (5 to length) colors the value black. For text "120" the length is 8 and the spans are
        // 0-5 and 5-8; changing the prefix means changing both offsets.
        val spannableString = SpannableString("检查结果：$text")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
            5,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    inner class HealthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvResult: TextView
        val mTvName: TextView
        val mTvStatus: TextView
        val mRlRoot: RelativeLayout

        /**
         * Each lookup is forced non-null, so a layout missing any of these four IDs fails when the
         * holder is created rather than at bind.
         */
        init {
            mTvResult = itemView.findViewById<TextView>(R.id.tv_result)!!
            mTvName = itemView.findViewById<TextView>(R.id.tv_name)!!
            mTvStatus = itemView.findViewById<TextView>(R.id.tv_status)!!
            mRlRoot = itemView.findViewById<RelativeLayout>(R.id.rl_root)!!
        }
    }
}
