/*
 * Paged view contract for MyLessonsResponse data: refreshed and appended pages, plus calls that
 * end each loading indicator.
 */
package com.symerio.olduniversity.view

import com.symerio.baselib.base.IBaseView
import com.symerio.olduniversity.response.MyLessonsResponse

interface MyLessonsView :IBaseView{
    fun onRefresh(bean:MyLessonsResponse)
    fun onLoadMore(bean:MyLessonsResponse)
    fun finishRefresh()
    fun finishLoadMore()
}
