/*
 * Holds the relative endpoint paths, kept package-private, that PostRequest appends to
 * URL.base_url. Each path selects a server method through its m query parameter.
 */
package com.symerio.account.net;

public class Api {
    // 剩余
    final static String remain = "/interfaces/clientApp.do?m=getExpenseAccount";
    // 充值记录
    final static String rechargeRecord = "/interfaces/clientApp.do?m=getReChargeListYLT";
    // 消费记录
    final static String consumeRecord = "/interfaces/clientApp.do?m=billRecord";
    // 获取支付宝支付信息
    final static String requsetAliInfo = "/interfaces/consumptionApp.do?m=getAliPayInfo";
    // 获取老人账户信息
    final static String accountList = "/interfaces/clientApp.do?m=accountList";
    // 账单记录
    final static String billRecord = "/interfaces/consumptionApp.do?m=orderClubBill";
    // 账单详情
    final static String billRecordDetail = "/interfaces/consumptionApp.do?m=orderClubBillDetail";
}
