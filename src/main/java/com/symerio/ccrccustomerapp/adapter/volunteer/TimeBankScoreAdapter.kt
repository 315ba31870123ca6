/*
 * Shows a paged record of time-bank point entries in a RecyclerView. setItems replaces the backing
 * list, and addItems appends a further page to that same list; both redraw all rows when they
 * change it. Each row shows the goods text, the needIntegral value and operateTime formatted as
 * year-month-day hours:minutes.
 */
package com.symerio.ccrccustomerapp.adapter.volunteer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerIntegralResponse

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 时间银行 积分记录adapter
 */
class TimeBankScoreAdapter(private val context: Context) : RecyclerView.Adapter<TimeBankScoreAdapter.ScoreHolder>() {
    private var items: MutableList<VolunteerIntegralResponse.ListBean>? = null
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    fun setItems(items: MutableList<VolunteerIntegralResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Appends into the list object that was handed to setItems, so the caller's list grows too.
     * Nothing happens if either list is null, so the first page must come through setItems.
     */
    fun addItems(items: MutableList<VolunteerIntegralResponse.ListBean>?) {
        if (this.items != null && items != null) {
            this.items!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreHolder {
        return ScoreHolder(LayoutInflater.from(context).inflate(R.layout.item_time_bank_score, parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ScoreHolder, position: Int) {
        var bean = items!![position]
        holder.mTvName.text = items!![position].goods
        holder.mTvScore.text = items!![position].needIntegral
        // The time is cleared when operateTime is null so that a recycled holder does not keep the
        // previous row's text.
        if (bean.operateTime != null) {
            holder.mTvTime.text = format.format(Date(bean.operateTime.time))
        } else {
            holder.mTvTime.text = ""
        }
    }

    inner class ScoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvName = itemView.findViewById<TextView>(R.id.tv_name)!!
        val mTvTime = itemView.findViewById<TextView>(R.id.tv_time)!!
        val mTvScore = itemView.findViewById<TextView>(R.id.tv_score)!!

    }
}
