/*
 * Loads menu items either for a whole supplier or for one category id, and hands the result to
 * ConsumeItemListView as a ConsumeItemResponse. The supplier path merges many category arrays from
 * AllFoodTypeResponse into one list. The category path forwards the parsed reply as it is. Both
 * paths hide the progress dialog first and treat status "100" as success, showing the server
 * message otherwise.
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.AllFoodTypeResponse
import com.symerio.orderfood.response.ConsumeItemModule
import com.symerio.orderfood.response.ConsumeItemResponse
import com.symerio.orderfood.view.ConsumeItemListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import java.util.ArrayList

class ConsumeItemPresenter(context: Context?, mView: IBaseView?) : IBasePresenter(context, mView) {
    /**
     * The cast keeps null as null, but a non-null view of another type throws ClassCastException
     * at construction.
     */
    var mView: ConsumeItemListView? = mView as ConsumeItemListView?

    fun getItem(supplierId: String?) {
        // The dialog opened here is closed by hideDialog in both callbacks, so it never outlives
        // the request.
        showProgress("")
        PostRequest.getInstance().getFoodList(supplierId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), AllFoodTypeResponse::class.java)
                if (response.status == "100") {
                    // A new response object is built and only its list is set from the merged
                    // categories.
                    val response1 = ConsumeItemResponse()
                    // The addAll order fixes the display order: meals, hot, cold, fresh, seasonal,
                    // soup, alcohol, food, gruel, tea, soft, then other. For example, with two
                    // meal items and three hot items, indices 0 to 1 are meals and 2 to 4 are hot
                    // dishes.
                    val list: MutableList<ConsumeItemModule> = ArrayList()
                    val mealArr = response.mealArr
                    list.addAll(mealArr)
                    val hotArr = response.hotArr
                    list.addAll(hotArr)
                    val coldArr = response.coldArr
                    list.addAll(coldArr)
                    val freshArr = response.freshArr
                    list.addAll(freshArr)
                    val seasonalArr = response.seasonalArr
                    list.addAll(seasonalArr)
                    val soupArr = response.soupArr
                    list.addAll(soupArr)
                    val alcoholArr = response.alcoholArr
                    list.addAll(alcoholArr)
                    val foodArr = response.foodArr
                    list.addAll(foodArr)
                    val gruelArr = response.gruelArr
                    list.addAll(gruelArr)
                    val teeArr = response.teeArr
                    list.addAll(teeArr)
                    val softArr = response.softArr
                    list.addAll(softArr)
                    val otherArr = response.otherArr
                    list.addAll(otherArr)
                    response1.list = list
                    onGetConsumeItem(response1)
                } else {
                    // A non-"100" status shows the server's message, and the view gets no
                    // callback.
                    showError(response.message)
                }
            }

            override fun onFailure(reasonObj: Any) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    /**
     * The reply already has the ConsumeItemResponse shape, so it is forwarded without merging.
     */
    fun getItemList(id: String) {
        showProgress("")
        PostRequest.getInstance().getItemList(id, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any) {
                hideDialog()
                val response = JSON.parseObject(responseObj.toString(), ConsumeItemResponse::class.java)
                if (response.status == "100") {
                    onGetConsumeItem(response)
                } else {
                    showError(response.message)
                }
            }

            override fun onFailure(reasonObj: Any) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    /**
     * If mView has been cleared to null, the result is dropped silently rather than delivered.
     */
    private fun onGetConsumeItem(bean: ConsumeItemResponse) {
        if (mView != null) {
            mView!!.onGetConsumeItem(bean)
        }
    }

}
