/*
 * Binds volunteer activity cards for a RecyclerView; setItems replaces the list and addItems
 * appends pages to the same list, and both redraw all rows when they change it. For each row,
 * onBindViewHolder picks a status badge from actStatus. It uses getDays and resetDate to work out
 * the sign-up deadline text and whether the sign-up button shows. It then fills in points, the
 * headcount (colored by setSpan), the site and the start date. Tapping a card's root layout passes
 * the bound position and bean to the listener set through setOnItemClickListener.
 */
package com.symerio.ccrccustomerapp.adapter.volunteer

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerActivityListResponse
import com.symerio.ccrccustomerapp.ui.MySlantedTextView
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL

import java.text.SimpleDateFormat
import java.util.Date

class VolunteerActivityListAdapter(private val context: Context) : RecyclerView.Adapter<VolunteerActivityListAdapter.ListHolder>() {
    private var items: MutableList<VolunteerActivityListResponse.ListBean>? = null
    private var listener: ((position: Int, bean: VolunteerActivityListResponse.ListBean) -> Unit)? =null
    /**
     * Month and day plus the abbreviated weekday in the default locale, used for the deadline
     * line.
     */
    private val format = SimpleDateFormat("MM-dd E")

    fun setItems(items: MutableList<VolunteerActivityListResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Adds to the list passed to setItems, so the caller's list changes too; it does nothing if
     * either list is null.
     */
    fun addItems(items: MutableList<VolunteerActivityListResponse.ListBean>?) {
        if (this.items != null && items != null) {
            this.items!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder {
        return ListHolder(LayoutInflater.from(context).inflate(R.layout.item_volunteer_list, parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        //设置图片
        if (!TextUtils.isEmpty(items!![position].picturePath)) {
            val pictureUrl = URL.base_url + items!![position].picturePath
            Glide.with(context).load(pictureUrl).into(holder.mIvImage)
        } else {
            // Clearing the Glide request and the drawable keeps a recycled holder from showing the
            // previous row's picture.
            Glide.with(context).clear(holder.mIvImage)
            holder.mIvImage.setImageDrawable(null)
        }
        //设置角标
        if (items!![position].actStatus.contains("未开始")) {//招募中
            // Status is matched by substring in this order, so any actStatus without 未开始, 进行中 or
            // 已结束 falls through to the 已取消 badge; the first two badges use #e52837 and the others
            // grey.
            holder.mTvBordge.setText("招募中")
            holder.mTvBordge.setBackground(Color.parseColor("#e52837"))
        } else if (items!![position].actStatus.contains("进行中")) {//进行中
            holder.mTvBordge.setText("进行中")
            holder.mTvBordge.setBackground(Color.parseColor("#e52837"))
        } else if (items!![position].actStatus.contains("已结束")) {
            holder.mTvBordge.setText("已结束")
            holder.mTvBordge.setBackground(Color.parseColor("#999999"))
        } else {//已取消
            holder.mTvBordge.setText("已取消")
            holder.mTvBordge.setBackground(Color.parseColor("#999999"))
        }

        holder.mTvActivityName.text = items!![position].actName

        // getDays truncates toward zero, so anything under 24 hours on either side of the deadline
        // gives 0, and that case is split by comparing with the current time. For example, 10
        // hours left shows 10小时, while 5 hours past shows the closed text and hides the button.
        if (getDays(items!![position].actSoforDate.time) == 0) {//当天到截至日期
            if (System.currentTimeMillis() > items!![position].actSoforDate.time) {
                holder.mTvOverLine.text = "已超过报名截止日期"
                holder.mTvSignUp.visibility = View.GONE
            } else {
                holder.mTvOverLine.text = "距报名结束还剩" + resetDate(items!![position].actSoforDate.time)
                holder.mTvSignUp.visibility = View.VISIBLE
            }
        } else if (getDays(items!![position].actSoforDate.time) > 0) {//已经超过截至日期几天
            holder.mTvOverLine.text = "已超过报名截止日期"
            holder.mTvSignUp.visibility = View.GONE

        } else {//距离报名截至日期还有几天
            // Here getDays is negative. For example, a deadline 50 hours away gives -50/24 = -2,
            // shown as 还剩2天, and the remainder under a day is dropped.
            holder.mTvOverLine.text = "距报名结束还剩" + (Math.abs(getDays(items!![position].actSoforDate.time))) + "天"
            holder.mTvSignUp.visibility = View.VISIBLE

        }


        holder.mTvOverDate.text = format.format(Date(items!![position].actSoforDate.time))
        holder.mTvScore.text = "积分" + items!![position].actIntegral
        // Shows 已报名 in grey followed by actCount/actHeadCount in black, e.g. 已报名 3/10.
        holder.mTvSignUpNum.text = setSpan("已报名 ", items!![position].actCount + "/" + items!![position].actHeadCount)
        holder.mTvAddress.text = items!![position].actSite
        holder.mTvTime.text = SimpleDateFormat("yyyy-MM-dd").format(Date(items!![position].actStartDate.time))
        // The lambda captures position at bind time, so the listener receives the index this row
        // had when it was last bound.
        holder.mLlRoot.setOnClickListener {
            listener?.invoke(position, items!![position])
        }
    }


    inner class ListHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvImage = view.findViewById<ImageView>(R.id.iv_image)!!
        val mTvBordge = view.findViewById<MySlantedTextView>(R.id.tv_bordge)!!
        val mTvTime = view.findViewById<TextView>(R.id.tv_time)!!
        val mTvAddress = view.findViewById<TextView>(R.id.tv_address)!!
        val mCardView = view.findViewById<CardView>(R.id.card_view)!!
        val mTvActivityName = view.findViewById<TextView>(R.id.tv_activity_name)!!
        val mTvScore = view.findViewById<TextView>(R.id.tv_score)!!
        val mTvOverLine = view.findViewById<TextView>(R.id.tv_over_line)!!
        val mTvOverDate = view.findViewById<TextView>(R.id.tv_over_date)!!
        val mTvSignUpNum = view.findViewById<TextView>(R.id.tv_sign_up_num)!!
        val mTvSignUp = view.findViewById<TextView>(R.id.tv_sign_up)!!
        val mLlRoot = view.findViewById<RelativeLayout>(R.id.ll_root)!!


    }

    /**
     * Splits the text at title.length: the title range takes #999999 and the rest takes
     * R.color.black.
     */
    private fun setSpan(title: String, value: String): SpannableString {
        val completeText = title + value
        val spannableStringBuilder = SpannableString(completeText)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, title.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), title.length, completeText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Takes a millisecond timestamp and returns the whole hours left when at least one hour
     * remains, otherwise the whole minutes, both truncated; 90 minutes gives 1小时 and 59 minutes
     * gives 59分钟.
     */
    private fun resetDate(days: Long): String {
        val deltaTime = days - System.currentTimeMillis()
        if (deltaTime >= 60 * 60 * 1000) {
            val delMin = deltaTime / (1000 * 60 * 60)
            return "${delMin.toInt()}小时"
        } else {
            val delSec = deltaTime / (1000 * 60)
            return "${delSec.toInt()}分钟"
        }
    }


    /**
     * Returns whole days from the timestamp to now: positive once it has passed, negative before
     * it, with integer division dropping any part under a day.
     */
    private fun getDays(days: Long): Int {
        return ((System.currentTimeMillis() - days) / (1000 * 60 * 60 * 24)).toInt()
    }


    fun setOnItemClickListener(listener: ((position: Int, bean: VolunteerActivityListResponse.ListBean) -> Unit)?) {
        this.listener = listener
    }
}
