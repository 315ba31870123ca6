/*
 * Relative endpoint paths, each appended by PostRequest to URL.base_url to form the request
 * address. Every path targets one of two .do handlers and selects the server operation through its
 * m query parameter.
 */
package com.symerio.ccrcmanage.market.net;

/**
 * <pre>
 *     desc   : api
 * </pre>
 */
public class Api {
    public static final String siteList = "/interfaces/consumptionApp.do?m=siteListYLT";//站点列表


    public static final String getSelectItem = "/interfaces/consumptionApp.do?m=selectBySiteId";//获取已选中球位


    public static final String tableList = "/interfaces/consumptionApp.do?m=tableListYLT";//球位列表

    public static final String tableStatus = "/interfaces/consumptionApp.do?m=tableStatus";//球位状态


    public static final String itemList = "/interfaces/consumptionApp.do?m=expenseItemList";//球位上关联的消费项目


    /**
     * The only path on clientApp.do rather than consumptionApp.do. PostRequest sends it with
     * commonPost and a single json parameter.
     */
    public static final String submitOrder = "/interfaces/clientApp.do?m=save";//提交订单

    public static final String orderList = "/interfaces/consumptionApp.do?m=tableConsumeList";//获取球位上已点的列表


    public static final String getCustomerByCard = "/interfaces/consumptionApp.do?m=getInfoByAccountId";//根据会员卡号获取用户信息


    public static final String payByCard = "/interfaces/consumptionApp.do?m=payByAccount";//使用会员卡支付


    public static final String creditPay = "/interfaces/consumptionApp.do?m=payOnCredit";//挂账


    public static final String orderDetail = "/interfaces/consumptionApp.do?m=tableConsumeDetail";//查看订单详情

    public static final String cancelOrder = "/interfaces/consumptionApp.do?m=repeal";//取消订单


    public static final String checkPassword = "/interfaces/consumptionApp.do?m=checkPassword";//校验密码

}
