/*
 * Paged lesson-list view contract: first page, next page, and calls that end the refresh or
 * load-more indicators.
 */
package com.symerio.olduniversity.view

import com.symerio.baselib.base.IBaseView
import com.symerio.olduniversity.response.LessonListResponse

interface LessonsListView :IBaseView{

    fun onGetList(bean: LessonListResponse)
    fun onLoadMore(bean: LessonListResponse)

    fun finishRefresh()
    fun finishLoadMore()
}
