/*
 * The presenter calls these to deliver departments once, user pages by refresh or load-more, and
 * to stop the matching indicator.
 */
package com.symerio.property.view

import com.symerio.baselib.base.IBaseView
import com.symerio.property.response.DepartmentListResponse
import com.symerio.property.response.UserListResponse

interface DepartmentListView: IBaseView {

    fun onGetDepartmentList(bean: DepartmentListResponse)

    fun onRefreshUser(bean: UserListResponse)

    fun onLoadMoreUser(bean: UserListResponse)

    fun finishRefresh()

    fun finishLoadMore()
}
