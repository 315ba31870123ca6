/*
 * Shows the user's volunteer activities as RecyclerView cards, each with an image, a status badge,
 * the sign-up deadline, points, a two-color sign-up count, the place and the start date. setItems
 * replaces the backing list, and addItems appends to it in place; both redraw the whole list. The
 * deadline text comes from getDays and resetDate, which both read the current clock, so it
 * reflects the moment of binding.
 */
package com.symerio.ccrccustomerapp.adapter.volunteer

import android.annotation.SuppressLint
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
import com.symerio.ccrccustomerapp.response.volunteer.MyVolunteerResponse
import com.symerio.ccrccustomerapp.ui.MySlantedTextView
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL
import java.text.SimpleDateFormat
import java.util.Date

class MyVolunteerAdapter(private val context: Context) : RecyclerView.Adapter<MyVolunteerAdapter.ListHolder>() {

    private var items: MutableList<MyVolunteerResponse.ListBean>? = null
    private var listener: ((Int, MyVolunteerResponse.ListBean) -> Unit)? = null
    /**
     * This formatter is shared across binds and prints month-day plus the short weekday in the
     * default locale.
     */
    private val format = SimpleDateFormat("MM-dd E")

    fun setItems(items: MutableList<MyVolunteerResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }


    /**
     * New items are appended only when a list is already set; if setItems was never called or got
     * null, they are dropped.
     */
    fun addItems(items: List<MyVolunteerResponse.ListBean>?) {
        if (this.items != null && items != null) {
            this.items!!.addAll(items)
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_volunteer, parent, false)
        return ListHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        // With an empty picturePath, mIvImage is cleared.
        if (!TextUtils.isEmpty(items!![position].picturePath)) {
            val url = URL.base_url + items!![position].picturePath
            Glide.with(context).load(url).into(holder.mIvImage)
        } else {
            // Holders are recycled, so clearing keeps a card from showing the previous row's
            // picture.
            Glide.with(context).clear(holder.mIvImage)
        }
        // Status is matched by substring, in this order; the first two labels share one badge
        // color and the ended label another. Any status that matches none of them falls through to
        // the cancelled label.
        if (items!![position].actStatus.contains("未开始")) {
            holder.mTvBordge.text = "招募中"
            holder.mTvBordge.setBackground(Color.parseColor("#e52837"))
        } else if (items!![position].actStatus.contains("进行中")) {
            holder.mTvBordge.text = "进行中"
            holder.mTvBordge.setBackground(Color.parseColor("#e52837"))
        } else if (items!![position].actStatus.contains("已结束")) {
            holder.mTvBordge.text = "已结束"
            holder.mTvBordge.setBackground(Color.parseColor("#999999"))
        } else {
            holder.mTvBordge.text = "已取消"
            holder.mTvBordge.setBackground(Color.parseColor("#999999"))
        }
        holder.mTvActivityName.text = items!![position].actName

        // getDays truncates toward zero, so 0 covers any deadline within 24 hours on either side
        // of now, and the exact comparison below splits past from future. For example, 5 hours
        // ahead gives "5小时" from resetDate, while 10 hours past gives the overdue text.
        if (getDays(items!![position].actSoforDate.time) == 0) {
            //当前时间
            val currentTime = System.currentTimeMillis()
            if (currentTime > items!![position].actSoforDate.time) {
                holder.mTvOverLine.text = "已超过报名截止日期"
                holder.mTvSignUp.visibility = View.GONE
            } else {
                holder.mTvOverLine.text = "距报名结束还剩" + resetDate(items!![position].actSoforDate.time)
                holder.mTvSignUp.visibility = View.VISIBLE
            }
        } else if (getDays(items!![position].actSoforDate.time) > 0) {
            holder.mTvOverLine.text = "已超过报名截止日期"
            holder.mTvSignUp.visibility = View.GONE
        } else {
            holder.mTvOverLine.text =
                "距报名结束还剩" + Math.abs(getDays(items!![position].actSoforDate.time)) + "天"
            holder.mTvSignUp.visibility = View.GONE
        }

        holder.mTvOverDate.text = format.format(Date(items!![position].actSoforDate.time))
        holder.mTvScore.text = "积分" + items!![position].actIntegral
        // This builds text such as "已报名 3/10", with the label and the counts colored separately by
        // setSpan.
        holder.mTvSignUpNum.text = setSpan(
            "已报名 ",
            "${items!![position].actCount}/${items!![position].actHeadCount}"
        )
        holder.mTvAddress.text = items!![position].actSite
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        holder.mTvTime.text =
            simpleDateFormat.format(Date(items!![position].actStartDate.time))
        holder.mLlRoot.setOnClickListener {
            listener?.invoke(position, items!![position])
        }
    }

    /**
     * The title range gets one color and the content range gets the black color resource; a
     * 4-character title with "3/10" spans indexes 0–4 and 4–8. SPAN_EXCLUSIVE_INCLUSIVE lets text
     * inserted at a span's end take its color.
     */
    private fun setSpan(title: String, content: String): SpannableString {
        val spannableString = SpannableString(title + content)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        spannableString.setSpan(
            colorSpan,
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
        spannableString.setSpan(
            colorSpan2, title.length, (title + content).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Returns the whole days since date, truncated toward zero by integer division; the result is
     * negative for future dates and positive for past ones.
     */
    private fun getDays(date: Long): Int {
        val time = System.currentTimeMillis() - date
        return (time / (1000 * 60 * 60 * 24)).toInt()

    }

    @SuppressLint("SetTextI18n")
    private fun resetDate(time: Long): String? {
        val currentTime = System.currentTimeMillis()
        val dateTime = time - currentTime
        if (dateTime >= 1000 * 60 * 60) {
            return (dateTime / (1000 * 60 * 60)).toInt().toString() + "小时"
        }
        return (dateTime / (1000 * 60)).toInt().toString() + "分钟"
    }



    fun setOnItemClickListener(listener: ((Int, MyVolunteerResponse.ListBean) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Every child view is looked up once when the holder is created, and each lookup is asserted
     * non-null, so the layout must contain all these ids.
     */
    inner class ListHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvImage = view.findViewById<ImageView>(com.symerio.account.R.id.iv_image)!!
        val mTvBordge = view.findViewById<MySlantedTextView>(R.id.tv_bordge)!!
        val mTvTime = view.findViewById<TextView>(com.symerio.olduniversity.R.id.tv_time)!!
        val mTvAddress = view.findViewById<TextView>(com.symerio.olduniversity.R.id.tv_address)!!
        val mCardView = view.findViewById<CardView>(R.id.card_view)!!
        val mTvActivityName = view.findViewById<TextView>(com.symerio.orderfood.R.id.tv_activity_name)!!
        val mTvScore = view.findViewById<TextView>(com.symerio.orderfood.R.id.tv_score)!!
        val mTvOverLine =
            view.findViewById<TextView>(com.symerio.yhycustomerapp.release.R.id.tv_over_line)!!
        val mTvOverDate = view.findViewById<TextView>(R.id.tv_over_date)!!
        val mTvSignUpNum = view.findViewById<TextView>(R.id.tv_sign_up_num)!!
        val mTvSignUp =
            view.findViewById<TextView>(com.symerio.yhycustomerapp.release.R.id.tv_sign_up)!!
        val mLlRoot = view.findViewById<RelativeLayout>(R.id.ll_root)!!
    }
}
