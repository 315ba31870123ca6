/*
 * Each method builds form parameters for one course request and posts them through HttpUtil to the
 * matching Api URL. Each returns the resulting OkHttp Call. Every request also sends
 * AxunUser.userId as elderNameId. The outcome goes to the DisposeDataListener the caller supplies.
 */
package com.symerio.olduniversity.net

import com.symerio.baselib.utils.AxunUser
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.okhttp.request.RequestParams
import com.example.vuandroidadsdk.utils.HttpUtil
import okhttp3.Call

object PostRequest {

    /**
     * 获取课程列表
     */
    fun getLessonsList(name: String, page: Int, listener: DisposeDataListener): Call {
        val params = RequestParams()
        params.put("courseName", name)
        params.put("elderNameId", AxunUser.userId)
        params.put("pageIndex", page.toString())
        // The page size is fixed at 20. pageIndex comes from the caller's page counter, which the
        // presenters below start at 1.
        params.put("pageLength", "20")
        return HttpUtil.post(Api.lessonsList, params, listener)
    }

    /**
     * 获取课程详情
     */
    fun getLessonsDetail(courseNameId: String, listener: DisposeDataListener): Call {
        val params = RequestParams()
        params.put("elderNameId", AxunUser.userId)
        params.put("courseNameId", courseNameId)
        return HttpUtil.post(Api.lessonsDetail, params, listener)
    }

    /**
     * 课程报名
     */
    fun applyLessons(courseNameId: String, remark: String, listener: DisposeDataListener): Call {
        val params = RequestParams()
        params.put("courseNameId", courseNameId)
        params.put("remark", remark)
        params.put("elderNameId", AxunUser.userId)
        return HttpUtil.post(Api.applyLessons, params, listener)
    }

    /**
     * Uses the same paging parameters as getLessonsList but posts to the myCourse endpoint,
     * filtering by courseName.
     */
    fun getMyLessons(courseName: String, page: Int, listener: DisposeDataListener): Call {
        val params = RequestParams()
        params.put("courseName", courseName)
        params.put("elderNameId", AxunUser.userId)
        params.put("pageIndex", page.toString())
        params.put("pageLength", "20")
        return HttpUtil.post(Api.myLessons, params, listener)
    }
}
