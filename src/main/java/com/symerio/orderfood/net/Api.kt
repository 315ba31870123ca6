/*
 * Holds relative request paths for the ordering backend, each a servlet path plus an m query
 * parameter naming the server method. None carries a host, so a caller must join them to a base
 * address before sending. Being const val, they are compile-time constants and can be used
 * wherever a constant expression is required.
 */
package com.symerio.orderfood.net

object Api {

    /**
     * 根据供应商id获取所有类别
     */
    const val foodList = "/interfaces/consumptionApp.do?m=takeOutItemList"
    /**
     * 拆台结算
     */
    const val payOrder = "/interfaces/consumptionApp.do?m=orderSettle"

    /**
     * 拆台消费时判断是否可以结算
     */
    const val orderCheck = "/interfaces/consumptionApp.do?m=orderSaveCheckLYT"

    /**
     * 台费结算
     */
    const val payOrderYhy = "/interfaces/consumptionApp.do?m=orderSettleYLT"

    /**
     * 删除单个订单
     */
    const val deleteOrder = "/interfaces/consumptionApp.do?m=orderDelete"

    /**
     * 某个类别所有商品
     */
    const val itemList = "/interfaces/consumptionApp.do?m=expenseItemList"

    /**
     * 周菜单
     */
    const val weekMenu = "/interfaces/consumptionApp.do?m=expenseItemListYLT"

    /**
     * Its m value is checkAllowRefund, and it is kept separate from the partial and full refund
     * paths below.
     */
    const val canBack = "/interfaces/consumptionApp.do?m=checkAllowRefund"

    /**
     * 获取额度列表
     */
    const val findCardList = "/interfaces/consumptionApp.do?m=findCardList"

    /**
     *  部分退款
     */
    const val backOrderByCard = "/interfaces/consumptionApp.do?m=returnByAccount"

    /**
     * 全部退款
     */
    const val allBack = "/interfaces/consumptionApp.do?m=returnAccountByClubBillId"


    /**
     * Fetches by m=orderDetail, which is a different server method from consumeOrderDetail further
     * down.
     */
    const val orderDetail = "/interfaces/consumptionApp.do?m=orderDetail"

    /**
     * The constant name and its server method differ (batchDeleteOrder versus clearUnpayOrder), so
     * search by either when tracing a call.
     */
    const val batchDeleteOrder = "/interfaces/consumptionApp.do?m=clearUnpayOrder"

    /**
     * 判断台费是否可以结算
     */
    const val checkOrderYhy = "/interfaces/consumptionApp.do?m=checkAllowSettleYLT"


    /**
     * 下单
     */
    const val submitOrder = "/interfaces/consumptionApp.do?m=orderSave"
    /**
     * 组合下单
     */
    const val submitOrderYhy = "/interfaces/consumptionApp.do?m=orderSaveYLT"

    /**
     * pos订单详情
     */
    const val consumeOrderDetail = "/interfaces/consumptionApp.do?m=tableConsumeDetail"


    /**
     * 外卖订单列表
     */
    const val orderList = "/interfaces/consumptionApp.do?m=orderListYLT"

    /**
     * It is the only path here routed through clientApp.do rather than consumptionApp.do.
     */
    const val accountList = "/interfaces/clientApp.do?m=accountList"

    /**
     * Like every path here, it fixes only the m parameter, and any other arguments are not part of
     * the constant.
     */
    const val getLastNum = "/interfaces/consumptionApp.do?m=getLastNum"

    /**
     * 订单评价
     */
    const val orderRating = "/interfaces/consumptionApp.do?m=addEvaluate"

    /**
     * 获取台桌
     */
    const val tableList = "/interfaces/consumptionApp.do?m=tableList"

    /**
     * 获取配送费
     */
    const val sendFee = "/interfaces/consumptionApp.do?m=getSendCost"

    /**
     * 获取配送点
     */
    const val siteList = "/interfaces/consumptionApp.do?m=siteListYLT"
    /**
     * 供应商列表
     */
    const val supplierList = "/interfaces/consumptionApp.do?m=supplierList"


    /**
     *外卖优惠比例
     */
    const val getYltDiscount = "/interfaces/consumptionApp.do?m=getSiteDiscountYLT"

}
