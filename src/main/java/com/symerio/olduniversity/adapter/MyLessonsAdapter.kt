/*
 * Fills each row of item_my_lessons from one enrolled-course record: the course name, a schedule
 * block, the place, the teacher, the enrollment time and a cover image. A record with no picture
 * path shows the bundled lessons_image. Otherwise Glide loads the picture from the server base
 * URL.
 */
package com.symerio.olduniversity.adapter

import android.widget.ImageView
import com.symerio.olduniversity.R
import com.symerio.olduniversity.response.MyLessonsResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.vuandroidadsdk.utils.URL

class MyLessonsAdapter : BaseQuickAdapter<MyLessonsResponse.DataBean, BaseViewHolder>(R.layout.item_my_lessons) {
    override fun convert(holder: BaseViewHolder, item: MyLessonsResponse.DataBean) {
        // The schedule block puts four parts on separate lines: the start and end values shortened
        // by resetTime, the timetable text, and the lesson count.
        holder.setText(R.id.tv_lesson_name, item.courseName)
                .setText(R.id.tv_lesson_time, "课程安排：\n${resetTime(item.startDate)} - ${resetTime(item.endDate)}\n${item.courseTimeTable}\n共${item.number}次课")
                .setText(R.id.tv_lesson_address, "授课地点：${item.site}")
                .setText(R.id.tv_lesson_teacher, "授课老师：${item.teacher}")
                .setText(R.id.tv_enroll_time, "报名时间：${item.date}")
        val imageView = holder.getView<ImageView>(R.id.iv_lesson)
        if (item.picture.isNullOrEmpty()) {//无图片
            imageView.setImageResource(R.drawable.lessons_image)
        } else {//有图片
            // The same drawable is used as placeholder and as error image, so a failed load looks
            // the same as a record with no picture.
            val options = RequestOptions().centerCrop().placeholder(R.drawable.lessons_image).error(R.drawable.lessons_image)
            Glide.with(context).load(URL.base_url + "/" + item.picture).apply(options).into(imageView)
        }
    }

    /**
     * Keeps only the first 10 characters, so a 19-character value comes back as its first 10.
     * Values of 10 characters or fewer are returned unchanged.
     */
    fun resetTime(time: String): String {
        return if (time.length > 10) {
            time.substring(0, 10)
        } else {
            time
        }
    }

}
