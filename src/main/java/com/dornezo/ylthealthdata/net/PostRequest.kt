/*
 * Builds the form parameters for each health-record endpoint and posts them to the base URL joined
 * with a path from Api, handing the listener to HttpUtil. Each method returns the okhttp3 Call, so
 * a caller can keep or cancel the request, while results reach the caller only through the
 * listener. Every request carries oldManId, and the history and detail calls add their own keys.
 */
package com.dornezo.ylthealthdata.net

import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.okhttp.request.RequestParams
import com.example.vuandroidadsdk.utils.HttpUtil
import com.example.vuandroidadsdk.utils.URL
import okhttp3.Call

object PostRequest {

    /**
     * 获取健康首页数据
     */
    fun getHealthHomeData(oldId: String, listener: DisposeDataListener): Call {
        val params = RequestParams()
        params.put("oldManId", oldId)
        // The path already holds its query string, so the target is base_url followed by, for
        // example, /interfaces/serviceApp.do?m=healthFIleDetail, with oldManId passed in params.
        return HttpUtil.post(URL.base_url + Api.healthHomeData, params, listener)
    }

    /**
     * 获取健康首页报告数据
     */
    fun getHealthReport(oldId: String, listener: DisposeDataListener): Call {
        val params = RequestParams()
        params.put("oldManId", oldId)
        return HttpUtil.post(URL.base_url + Api.healthItemData, params, listener)
    }

    /**
     * 获取事项历史就诊记录数据
     */
    fun getDiseaseHistory(oldId: String, sonId: String, listener: DisposeDataListener): Call {
        val params = RequestParams()
        // sonId picks which report item's visits are returned, together with the person's
        // oldManId.
        params.put("sonId", sonId)
        params.put("oldManId", oldId)
        return HttpUtil.post(URL.base_url + Api.diseaseHistory, params, listener)
    }

    /**
     * 事项详情
     */
    fun getHealthItemDetail(oldId: String, day: String, typeId: String, listener: DisposeDataListener): Call {
        val params = RequestParams()
        // day and typeId are sent as given, with no format check here.
        params.put("day", day)
        params.put("oldManId", oldId)
        params.put("typeId", typeId)
        return HttpUtil.post(URL.base_url + Api.healthChartData, params, listener)
    }
}
