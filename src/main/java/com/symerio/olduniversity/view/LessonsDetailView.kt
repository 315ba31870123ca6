/*
 * Callback through which a view receives the loaded details of one lesson.
 */
package com.symerio.olduniversity.view

import com.symerio.baselib.base.IBaseView
import com.symerio.olduniversity.response.LessonsDetailResponse

interface LessonsDetailView:IBaseView {
    fun onGetLessonsDetail(bean:LessonsDetailResponse)
}
