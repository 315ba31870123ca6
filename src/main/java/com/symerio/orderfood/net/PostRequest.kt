/*
 * Builds and sends the order-food app's HTTP requests. Each method fills a RequestParams with the
 * call's fields, often adds user or account ids read from AxunUser, and posts to a
 * consumptionApp.do endpoint (clientApp.do in one case) under URL.base_url, chosen by its m query
 * parameter; the response goes to the caller's DisposeDataListener. Lookups send flat form fields
 * through HttpUtil.post or HttpUtil.commonPost. Order saving, order checking and card refunds
 * instead assemble a nested map, serialize it with fastjson, and send the string as one form field
 * named json through HttpUtil.commonPost. The class keeps no state; a shared instance comes from
 * getInstance.
 */
package com.symerio.orderfood.net

import com.alibaba.fastjson.JSON
import com.symerio.baselib.utils.AxunUser
import com.symerio.orderfood.module.SelectFoodModel
import com.symerio.orderfood.response.YhyFoodResponse
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.okhttp.request.RequestParams
import com.example.vuandroidadsdk.utils.HttpUtil
import com.example.vuandroidadsdk.utils.SystemUtil
import com.example.vuandroidadsdk.utils.URL
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call

/**
 * Has no fields, so calls through the shared instance or a new instance build the same requests.
 */
class PostRequest {
    /**
     * Returns the okhttp Call from HttpUtil.post. A null or empty supplierId leaves the parameter
     * out entirely instead of sending it blank.
     */
    fun getFoodList(supplierId: String?, listener: DisposeDataListener): Call {
        val params = RequestParams()
        if (!supplierId.isNullOrEmpty()) {
            params.put("supplierId", supplierId)
        }
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=takeOutItemList",
            params,
            listener
        )
    }


    /**
     * The Call is discarded, so the result reaches the caller only through listener. siteId is put
     * as given, with no null or empty check.
     */
    fun getItemList(siteId: String?, listener: DisposeDataListener?) {
        val params = RequestParams()
        params.put("siteId", siteId)
        params.put("userId", AxunUser.userId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=expenseItemList",
            params,
            listener
        )
    }

    /**
     * Saves a single-supplier order as one JSON document. Header fields sit at the top level, and
     * data holds one entry per SelectFoodModel.
     */
    fun submitOrder(
        orderId: String,
        amount: String,
        nums: String,
        siteId: String,
        address: String,
        shippingFee: String,
        modules: List<SelectFoodModel>,
        sendTime: String,
        supplierId: String?,
        supplierUersId: String?, supplierName: String?,
        listener: DisposeDataListener,
    ): Call {
        // The map's values are typed as non-null Any, and ConcurrentHashMap rejects null values.
        // Each nullable argument is therefore replaced before insertion.
        val dataMap = ConcurrentHashMap<String, Any>()
        dataMap["orderId"] = orderId
        dataMap["oldManId"] = AxunUser.userId
        dataMap["accountId"] = AxunUser.accountId
        // A null supplier id, supplier user id or supplier name is sent as an empty string rather
        // than leaving the key out.
        dataMap["supplierId"] = supplierId ?: ""
        dataMap["supplierUserId"] = supplierUersId ?: ""
        dataMap["supplierName"] = supplierName ?: ""
        dataMap["amount"] = amount
        dataMap["nums"] = nums
        dataMap["siteId"] = siteId
        dataMap["address"] = address
        dataMap["shippingFee"] = shippingFee
        // Model and version are joined with no space after Android. For example, model X and
        // version 13 give "X/Android13".
        dataMap["equipment"] = SystemUtil.getSystemModel() + "/" + "Android" + SystemUtil.getSystemVersion()

        val dataLists = mutableListOf<MutableMap<String, Any>>()
        // The model's num is sent under the key count. For example, two selected dishes produce
        // data = [{id, name, price, count}, {id, name, price, count}].
        modules.forEach {
            val map = ConcurrentHashMap<String, Any>()
            map["id"] = it.id
            map["name"] = it.name
            map["price"] = it.price
            map["count"] = it.num
            dataLists.add(map)
        }
        dataMap["data"] = dataLists
        // An empty sendTime omits the mealDate key instead of sending an empty string.
        if (sendTime.isNotEmpty())
            dataMap["mealDate"] = sendTime

        // The body is serialized here, so changes made to modules after this call do not reach the
        // request.
        val json = JSON.toJSONString(dataMap)


        val params = RequestParams()
        params.put("json", json)
        return HttpUtil.commonPost(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderSave",
            params, listener,
        )

    }

    /**
     * Saves a weekly-menu order. Each DataBean is one meal slot with its own item list, which
     * gives a two-level data array. remark, discount and useType are always sent, even when empty.
     */
    fun yhySubmitOrder(
        menuItemId: String,
        orderId: String,
        amount: String,
        nums: String,
        siteId: String,
        siteItemId: String,
        remark: String,
        shippingFee: String,
        modules: List<YhyFoodResponse.DataBean>,
        sendTime: String,
        supplierId: String?,
        supplierUersId: String?, supplierName: String?,
        discount: String,
        useType: String,
        listener: DisposeDataListener,
    ): Call {
        val dataMap = ConcurrentHashMap<String, Any>()
        dataMap["menuItemId"] = menuItemId
        dataMap["orderId"] = orderId
        dataMap["oldManId"] = AxunUser.userId
        dataMap["accountId"] = AxunUser.accountId
        dataMap["supplierId"] = supplierId ?: ""
        dataMap["supplierUserId"] = supplierUersId ?: ""
        dataMap["supplierName"] = supplierName ?: ""
        dataMap["amount"] = amount
        dataMap["nums"] = nums
        dataMap["siteId"] = siteId
        // siteItemId is the only header field left out when empty.
        if (siteItemId.isNotEmpty()) {
            dataMap["siteItemId"] = siteItemId
        }
        dataMap["remark"] = remark
        dataMap["shippingFee"] = shippingFee
        dataMap["discount"] = discount
        dataMap["useType"] = useType
        dataMap["equipment"] = SystemUtil.getSystemModel() + "/" + "Android" + SystemUtil.getSystemVersion()

        // Slot and item maps are plain maps typed Any?, so null fields from DataBean are accepted
        // here, unlike in the top-level ConcurrentHashMap.
        val dataLists = mutableListOf<Map<String, Any?>>()
        modules.forEach {
            val map = mutableMapOf<String, Any?>()
            map["weekDay"] = it.weekDay
            map["timeSection"] = it.timeSection
            map["timeTypeName"] = it.timeTypeName
            map["weekDayDate"] = it.weekDayDate
            map["amount"] = it.amount
            val eLists = mutableListOf<Map<String, Any?>>()
            // For example, two slots with three dishes each give data two entries, and each
            // expenseItemInfos list holds three {count, id, name, price} maps.
            it.expenseItemInfos.forEach { ex ->
                val exMap = mutableMapOf<String, Any?>()
                exMap["count"] = ex.count
                exMap["id"] = ex.id
                exMap["name"] = ex.name
                exMap["price"] = ex.price
                eLists.add(exMap)
            }
            map["expenseItemInfos"] = eLists
            dataLists.add(map)
        }
        dataMap["data"] = dataLists
        // Same rule as in submitOrder: mealDate appears only when sendTime is non-empty.
        if (sendTime.isNotEmpty())
            dataMap["mealDate"] = sendTime

        val json = JSON.toJSONString(dataMap)


        val params = RequestParams()
        params.put("json", json)
        return HttpUtil.commonPost(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderSaveYLT",
            params, listener,
        )

    }

    //获取优惠
    fun getDiscount(siteId: String, listener: DisposeDataListener) {
        // Sends flat fields through commonPost and drops the Call, so the result arrives only via
        // listener.
        val params = RequestParams()
        params.put("siteId", siteId)
        params.put("oldManId", AxunUser.userId)
        params.put("accountId", AxunUser.accountId)

        HttpUtil.commonPost(
            URL.base_url + "/interfaces/consumptionApp.do?m=getSiteDiscountYLT",
            params, listener
        )
    }


    //支付
    fun payOrder(orderId: String, listener: DisposeDataListener): Call {
        // Settles one order by id against the account currently held in AxunUser.
        val params = RequestParams()
        params.put("orderId", orderId)
        params.put("accountId", AxunUser.accountId)
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderSettle",
            params, listener,
        )

    }

    /**
     * Unlike payOrder, accountId comes from the caller instead of AxunUser. orderIdList is passed
     * through as a single string, so joining several ids is up to the caller.
     */
    fun payOrderYhy(
        orderIdList: String,
        accountId: String,
        amount: String,
        listener: DisposeDataListener
    ): Call {
        val params = RequestParams()
        params.put("orderIdList", orderIdList)
        params.put("amount", amount)
        params.put("accountId", accountId)
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderSettleYLT",
            params, listener,
        )

    }

    //支付前校验
    fun checkPay(orderIdList: String, amount: String, listener: DisposeDataListener): Call {
        // Sends the same orderIdList and amount fields as payOrderYhy, but reads the account from
        // AxunUser instead of taking it as an argument.
        val params = RequestParams()
        params.put("orderIdList", orderIdList)
        params.put("amount", amount)
        params.put("accountId", AxunUser.accountId)
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=checkAllowSettleYLT",
            params, listener,
        )

    }

    //获取订单详情
    fun orderDetail(orderId: String, listener: DisposeDataListener): Call {
        // Takes only the order id; no user or account field is attached.
        val params = RequestParams()
        params.put("orderId", orderId)
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderDetail",
            params, listener,
        )

    }


    //获取订单详情
    fun consumeOrderDetail(clubBillId: String?, listener: DisposeDataListener?) {
        // Keyed by clubBillId rather than an order id, and returns nothing, so the listener is the
        // only way to get the result.
        val params = RequestParams()
        params.put("clubBillId", clubBillId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=tableConsumeDetail",
            params, listener,
        )
    }


    //获取订单列表
    fun orderList(
        pageIndex: Int,
        billStatus: String,
        takeStatus: String,
        queryStartTime: String,
        queryEndTime: String,
        weekDay: String? = null,
        timeSection: String? = null,
        roomNumber: String? = null,
        listener: DisposeDataListener
    ): Call {
        // Page size is fixed at ten rows, and pageIndex comes from the caller. The three optional
        // filters are added only when non-null and non-empty, so null and "" behave the same. For
        // example, weekDay = "" with roomNumber = "12" sends roomNumber but no weekDay.
        val params = RequestParams()
        params.put("oldManId", AxunUser.userId)
        params.put("accountId", AxunUser.accountId)
        params.put("pageIndex", pageIndex.toString())
        params.put("billStatus", billStatus)
        params.put("takeStatus", takeStatus)
        params.put("queryStartTime", queryStartTime)
        params.put("queryEndTime", queryEndTime)
        params.put("pageLength", "10")
        if (!weekDay.isNullOrEmpty()) {
            params.put("weekDay", weekDay)
        }
        if (!timeSection.isNullOrEmpty()) {
            params.put("timeSection", timeSection)
        }
        if (!roomNumber.isNullOrEmpty()) {
            params.put("roomNumber", roomNumber)
        }
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderListYLT",
            params, listener,
        )

    }

    //删除订单
    fun deleteOrder(id: String, listener: DisposeDataListener): Call {
        // Deletes a single order by id and returns the Call.
        val params = RequestParams()
        params.put("id", id)
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderDelete",
            params, listener,
        )

    }

    /**
     * ids is sent as one string, and oldManId comes from the caller rather than AxunUser. The Call
     * is not returned.
     */
    fun batchDeleteOrder(ids: String, oldManId: String, listener: DisposeDataListener) {
        val params = RequestParams()
        params.put("ids", ids)
        params.put("oldManId", oldManId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=clearUnpayOrder",
            params, listener,
        )

    }

    //获取商家列表
    fun getSupplierList(listener: DisposeDataListener) {
        // The only field sent is the current user id from AxunUser.
        val params = RequestParams()
        params.put("userId", AxunUser.userId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=supplierList",
            params, listener,
        )
    }


    //获取配送费
    fun getSendFee(supplierId: String, listener: DisposeDataListener): Call {
        // Returns the okhttp Call, which the caller may keep and cancel if a later fee lookup
        // replaces it.
        val params = RequestParams()
        params.put("supplierId", supplierId)
        return HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=getSendCost",
            params, listener,
        )

    }

    //获取体验馆列表
    fun getSiteList(listener: DisposeDataListener?) {
        // Sends the current user id under the key oldManId, and the result reaches the caller only
        // through the nullable listener.
        val params = RequestParams()
        params.put("oldManId", AxunUser.userId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=siteListYLT",
            params, listener,
        )
    }

    /**
     * Refunds selected bill details to a card. The list of detail maps is embedded unchanged in
     * the JSON body, next to the amount, card id, bill id, and the current user's name and id.
     * Returns whatever nullable Call commonPost gives back.
     */
    fun backOrderByCard(
        id: String,
        clubBillDetailIds: List<ConcurrentHashMap<String, String>>,
        paidMoney: String,
        cCardId: String,
        listener: DisposeDataListener?
    ): Call? {
        val map = ConcurrentHashMap<String, Any>()
        map["clubBillDetails"] = clubBillDetailIds
        map["paidMoney"] = paidMoney
        map["cCardId"] = cCardId
        map["id"] = id
        map["userName"] = AxunUser.userName
        map["userId"] = AxunUser.userId

        val json = JSON.toJSONString(map)

        val params = RequestParams()
        params.put("json", json)
        return HttpUtil.commonPost(
            URL.base_url + "/interfaces/consumptionApp.do?m=returnByAccount",
            params, listener,
        )
    }

    /**
     * Refunds a whole bill by clubBillId as flat form fields tagged with the current user's name.
     * Unlike backOrderByCard, it sends no card, amount or detail list.
     */
    fun allBackOrder(clubBillId: String, listener: DisposeDataListener) {
        val params = RequestParams()
        params.put("clubBillId", clubBillId)
        params.put("userName", AxunUser.userName)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=returnAccountByClubBillId",
            params, listener,
        )
    }


    //获取周菜单
    fun getWeekMenu(siteId: String, date: String? = null, listener: DisposeDataListener) {
        // date is left out only when null; an empty string is still sent, unlike the isNullOrEmpty
        // checks in orderList and getFoodList.
        val params = RequestParams()
        params.put("siteId", siteId)
        if (date != null)
            params.put("date", date)
        params.put("userId", AxunUser.userId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=expenseItemListYLT",
            params, listener,
        )
    }

    /**
     * Sends only the order id; whether a refund is allowed comes back through listener.
     */
    fun canBack(id: String, listener: DisposeDataListener) {
        val params = RequestParams()
        params.put("id", id)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=checkAllowRefund",
            params, listener,
        )
    }

    /**
     * Sends the order id and the rating text; the text is passed through with no length or
     * emptiness check.
     */
    fun submitRating(id: String, evaluateContent: String, listener: DisposeDataListener) {
        val params = RequestParams()
        params.put("id", id)
        params.put("evaluateContent", evaluateContent)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=addEvaluate",
            params, listener,
        )
    }

    /**
     * oldManId comes from the caller here, not from AxunUser.
     */
    fun getLastOrderNum(oldManId: String, listener: DisposeDataListener) {
        val params = RequestParams()
        params.put("oldManId", oldManId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=getLastNum",
            params, listener,
        )
    }

    companion object {
        /**
         * The single instance is created on the first getInstance call, and
         * LazyThreadSafetyMode.NONE means that creation takes no lock. JvmName gives the
         * property's getter a JVM name distinct from the getInstance method below.
         */
        @get:JvmName("lazyInstance") private val instance: PostRequest by lazy(LazyThreadSafetyMode.NONE) {
            PostRequest()
        }

        /**
         * JvmStatic exposes this as a static method, so Java callers can write
         * PostRequest.getInstance().
         */
        @JvmStatic fun getInstance() = instance
    }

    /**
     * Builds nearly the same nested payload as yhySubmitOrder, with these differences: it sends
     * address instead of siteItemId and remark, has no useType, posts to orderSaveCheckLYT, and
     * returns no Call. A change to the slot or item layout in one of the two builders does not
     * carry over to the other.
     */
    fun checkOrder(
        menuItemId: String,
        orderId: String,
        amount: String,
        nums: String,
        siteId: String,
        address: String,
        shippingFee: String,
        modules: List<YhyFoodResponse.DataBean>,
        sendTime: String,
        supplierId: String?,
        supplierUersId: String?, supplierName: String?,
        discount: String,
        listener: DisposeDataListener,
    ) {
        val dataMap = ConcurrentHashMap<String, Any>()
        dataMap["menuItemId"] = menuItemId
        dataMap["orderId"] = orderId
        dataMap["oldManId"] = AxunUser.userId
        dataMap["accountId"] = AxunUser.accountId
        dataMap["supplierId"] = supplierId ?: ""
        dataMap["supplierUserId"] = supplierUersId ?: ""
        dataMap["supplierName"] = supplierName ?: ""
        dataMap["amount"] = amount
        dataMap["nums"] = nums
        dataMap["siteId"] = siteId
        dataMap["address"] = address
        dataMap["shippingFee"] = shippingFee
        dataMap["discount"] = discount
        // Same equipment string as the save calls, for example "X/Android13".
        dataMap["equipment"] = SystemUtil.getSystemModel() + "/" + "Android" + SystemUtil.getSystemVersion()

        val dataLists = mutableListOf<Map<String, Any?>>()
        modules.forEach {
            val map = mutableMapOf<String, Any?>()
            map["weekDay"] = it.weekDay
            map["timeSection"] = it.timeSection
            map["timeTypeName"] = it.timeTypeName
            map["weekDayDate"] = it.weekDayDate
            map["amount"] = it.amount
            val eLists = mutableListOf<Map<String, Any?>>()
            it.expenseItemInfos.forEach { ex ->
                val exMap = mutableMapOf<String, Any?>()
                exMap["count"] = ex.count
                exMap["id"] = ex.id
                exMap["name"] = ex.name
                exMap["price"] = ex.price
                eLists.add(exMap)
            }
            map["expenseItemInfos"] = eLists
            dataLists.add(map)
        }
        dataMap["data"] = dataLists
        if (sendTime.isNotEmpty())
            dataMap["mealDate"] = sendTime

        val json = JSON.toJSONString(dataMap)


        val params = RequestParams()
        params.put("json", json)
        HttpUtil.commonPost(
            URL.base_url + "/interfaces/consumptionApp.do?m=orderSaveCheckLYT",
            params, listener,
        )

    }

    //获取台桌列表
    fun getTableList(parentId: String?, listener: DisposeDataListener) {
        // parentId is sent as given, even when null, together with the current user id.
        val params = RequestParams()
        params.put("parentId", parentId)
        params.put("userId", AxunUser.userId)
        HttpUtil.post(
            URL.base_url + "/interfaces/consumptionApp.do?m=tableList",
            params, listener,
        )

    }

    /**
     * Looks up cards by keyword through commonPost, with no user or account field attached.
     */
    fun findCardList(
        keyword: String,
        listener: DisposeDataListener
    ) {
        val params = RequestParams()
        params.put("keyword", keyword)
        HttpUtil.commonPost(
            URL.base_url + "/interfaces/consumptionApp.do?m=findCardList",
            params, listener
        )
    }

    /**
     * The only call in this class that targets clientApp.do instead of consumptionApp.do. Its
     * oldManId is taken from the caller.
     */
    fun getAccountList(oldManId: String?, listener: DisposeDataListener?) {
        val params = RequestParams()
        params.put("oldManId", oldManId)
        HttpUtil.post(
            URL.base_url + "/interfaces/clientApp.do?m=accountList",
            params, listener
        )
    }


}
