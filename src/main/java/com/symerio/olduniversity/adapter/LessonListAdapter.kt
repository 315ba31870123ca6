/*
 * Binds lesson summaries to list rows. Each row gets a type badge, name, status label, price,
 * enrolment count, date ranges, timetable and picture. Server status codes become labels through
 * getStatusName, and timestamps are cut down by resetDate and resetTime. The apply button is
 * visible only for lessons in status "5" that the user has not applied to. A tap on it is passed
 * to onApplyClickListener.
 */
package com.symerio.olduniversity.adapter

import android.widget.Button
import android.widget.ImageView
import com.symerio.olduniversity.R
import com.symerio.olduniversity.response.LessonListResponse
import com.symerio.olduniversity.widget.TriangleBgTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.vuandroidadsdk.utils.URL

class LessonListAdapter : BaseQuickAdapter<LessonListResponse.DataBean, BaseViewHolder>(R.layout.item_old_lessons) {
    /**
     * Set by the owning screen. While it is null, taps on the apply button do nothing.
     */
    var onApplyClickListener: ((position: Int, item: LessonListResponse.DataBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: LessonListResponse.DataBean) {
        holder.getView<TriangleBgTextView>(R.id.tv_lesson_type).text = item.courseType
        holder.setText(R.id.tv_lesson_name, item.courseName)
            .setText(R.id.tv_lesson_status, getStatusName(item.statusX))
            .setText(R.id.tv_lesson_content, "")
            .setText(R.id.tv_lesson_price, "¥${item.money}")
            .setText(R.id.tv_enroll_num, "${item.count}人参加${if (item.apply == "1") "（已报名）" else ""}")
            .setText(R.id.tv_lesson_time, "${resetDate(item.startDate)} - ${resetDate(item.endDate)}")
            .setText(R.id.tv_lessons_plan, item.courseTimeTable)
            .setText(R.id.tv_apply_date, "报名时间：${resetTime(item.applyStartDate)} - ${resetTime(item.applyEndDate)}")

        val ivLesson = holder.getView<ImageView>(R.id.iv_lesson)
        // A null or empty picture path uses the bundled image and skips the network load.
        if (item.picture.isNullOrEmpty())
            ivLesson.setImageResource(R.drawable.lessons_image)
        else {
            val requestOptions = RequestOptions().centerCrop()
                .placeholder(R.drawable.lessons_image).error(R.drawable.lessons_image)
            Glide.with(context).load("${URL.base_url}/${item.picture}").apply(requestOptions).into(ivLesson)
        }

        // setGone(true) hides the button. For example, status "5" with apply "0" shows it, and any
        // other status hides it whatever apply holds.
        if ("5" == item.statusX) {
            if ("1" == item.apply)
                holder.setGone(R.id.btn_apply_lesson, true)
            else holder.setGone(R.id.btn_apply_lesson, false)
        } else holder.setGone(R.id.btn_apply_lesson, true)

        // A new listener is attached on every bind. adapterPosition is read at click time, so it
        // reflects the row's current position.
        holder.getView<Button>(R.id.btn_apply_lesson).setOnClickListener {
            onApplyClickListener?.invoke(holder.adapterPosition, item)
        }
    }

    /**
     * Codes "0" to "8" map to labels. Any other code gives an empty label.
     */
    private fun getStatusName(status: String) =
        when (status) {
            "0" -> "申请中"
            "1" -> "不通过"
            "2" -> "待发布"
            "3" -> "已发布"
            "4" -> "已作废"
            "5" -> "报名中"
            "6" -> "报名结束"
            "7" -> "已开课"
            "8" -> "已结课"
            else -> ""
        }

    /**
     * Keeps the first 10 characters. For example, a 19-character timestamp becomes its
     * 10-character date part, and shorter strings pass through unchanged.
     */
    fun resetDate(time: String): String {
        return if (time.length > 10) time.substring(0, 10) else time
    }

    /**
     * Keeps the first 16 characters, so a 19-character timestamp loses its last 3 characters.
     * Strings of 16 characters or fewer are unchanged.
     */
    fun resetTime(time: String): String {
        return if (time.length > 16) time.substring(0, 16) else time
    }
}
