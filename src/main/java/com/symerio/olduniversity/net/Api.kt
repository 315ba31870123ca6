/*
 * Builds the course endpoint URLs each time one is read, so each reflects the current
 * URL.base_url. The four URLs differ only in the m query parameter.
 */
package com.symerio.olduniversity.net

import com.example.vuandroidadsdk.utils.URL

object Api {

    val lessonsList: String
        get() = URL.base_url + "/interfaces/collegeCourseApp.do?m=courseList"

    val applyLessons: String
        get() = URL.base_url + "/interfaces/collegeCourseApp.do?m=apply"

    val lessonsDetail: String
        get() = URL.base_url + "/interfaces/collegeCourseApp.do?m=detail"

    val myLessons: String
        get() = URL.base_url + "/interfaces/collegeCourseApp.do?m=myCourse"
}
