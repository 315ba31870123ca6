/*
 * Fetches the department list once and a paged user list for the screen behind DepartmentListView.
 * The page counter, page size and the two filters are shared state that every user request reads.
 * refresh resets the page to 1, while loadMore reuses the current page, which advances only after
 * a non-empty result. The isLoad flag chooses which progress indicator is closed and which view
 * callback gets the data.
 */
package com.symerio.property.presenter.check

import android.content.Context

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.baselib.base.IBasePresenter
import com.symerio.property.net.PostRequest
import com.symerio.property.response.DepartmentListResponse
import com.symerio.property.response.UserListResponse
import com.symerio.property.view.DepartmentListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class DepartmentListPresenter(private val context: Context, private val mView: DepartmentListView): IBasePresenter(context, mView) {

    /**
     * Fixed page size sent with every user request.
     */
    private var pageLength = 20
    /**
     * The next page to request; it moves forward only in getUserList's success path.
     */
    internal var page = 1
    /**
     * searchName and departmentId are sent on every user request, so they should be set before
     * calling refresh.
     */
    var searchName:String = ""
    var departmentId:String = ""

    fun getDepartmentList() {
        showProgress("")
        PostRequest.getInstance().departmentList(object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response: DepartmentListResponse = JSON.parseObject(
                    responseObj.toString(),
                    object : TypeReference<DepartmentListResponse?>() {}.type
                )
                // Only a non-null list counts as success; a parsed response with a null list shows
                // an error instead.
                if(response.list!=null){
                    mView.onGetDepartmentList(response)
                }else{
                    showError("获取失败")
                }

            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    fun refresh() {
        page = 1
        getUserList(false)
    }

    fun loadMore() {
        getUserList(true)
    }

    /**
     * The view gets the response before results is checked, so even a null-results response
     * reaches onRefreshUser or onLoadMoreUser. Example: refresh sets page 1; 20 results move page
     * to 2; a following loadMore asks for page 2, and if that comes back empty the message shows
     * and page stays 2.
     */
    private fun getUserList(isLoad: Boolean) {
        PostRequest.getInstance().userList(departmentId,searchName,page, pageLength, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                val response: UserListResponse = JSON.parseObject(
                    responseObj.toString(),
                    object : TypeReference<UserListResponse?>() {}.type
                )
                if (isLoad) {
                    mView.finishLoadMore()
                    mView.onLoadMoreUser(response)
                } else {
                    mView.finishRefresh()
                    mView.onRefreshUser(response)
                }
                if(response.results==null){
                    showError("获取数据失败")
                    return
                }
                if(response.results.isEmpty()){
                    showError(if (isLoad) "暂无更多数据" else "暂无数据")
                }else{
                    page++
                }
            }

            // A failure closes the matching indicator and leaves page unchanged, so a retry asks
            // for the same page.
            override fun onFailure(reasonObj: Any?) {
                if (isLoad) {
                    mView.finishLoadMore()
                } else {
                    mView.finishRefresh()
                }
                showError("网络连接失败，请检查网络")
            }
        })
    }
}
