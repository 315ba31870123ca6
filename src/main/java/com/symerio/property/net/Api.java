/*
 * Holds the server-relative endpoint paths for the repair, payment, rating, password and lookup
 * requests, each ending in an m= query that picks the action on the server. PostRequest prefixes
 * every one with URL.base_url before sending. The public-repair constants share one .do path and
 * the personal-repair constants share another, with finishPay and checkPassword also on the
 * personal path. A new action on either path is therefore a new m value.
 */
package com.symerio.property.net;

/**
 * Holds only static final String constants and no state, so no instance is ever needed. The public
 * ones can also be read outside the net package.
 */
public class Api {
    /**
     * 个人报修服务项目一级分类列表
     */
    public final static String personalRepairFirstTypeList = "/app/wuye/wuyeRepairServiceItem.do?m=listFirst";
    /**
     * 个人报修之选择服务项二级分类列表
     */
    public final static String secondTypeList = "/app/wuye/wuyeRepairServiceItem.do?m=listSecond";
    /**
     * 个人报修之服务项列表
     */
    public final static String repairItem = "/app/wuye/wuyeRepairServiceItem.do?m=listItem";
    /**
     * 个人报修之项目详情
     */
    public final static String repairItemDetail = "/app/wuye/wuyeGerenRepairRequest.do?m=detailRepairServiceItem";
    /**
     * 提交公共报修
     */
    public final static String submitPublic = "/app/wuye/wuyeGonggongRepairRequest.do?m=add";
    /**
     * 提交个人报修
     */
    public final static String submitPersonal = "/app/wuye/wuyeGerenRepairRequest.do?m=add";
    /**
     * 个人报修列表
     */
    public final static String personalRepailList = "/app/wuye/wuyeGerenRepairRequest.do?m=list";
    /**
     * 个人报修详情
     */
    public final static String personalDetail = "/app/wuye/wuyeGerenRepairRequest.do?m=detail";
    /**
     * 公共报修详情
     */
    public final static String publicDetail = "/app/wuye/wuyeGonggongRepairRequest.do?m=detail";
    /**
     * 个人报修之取消报修
     */
    public final static String cancelPersonal = "/app/wuye/wuyeGerenRepairRequest.do?m=cancel";
    /**
     * 公共报修之取消报修
     */
    public final static String cancelPublic = "/app/wuye/wuyeGonggongRepairRequest.do?m=cancel";
    /**
     * 支付宝预支付信息
     */
    public final static String prePay = "/app/alipay.do?m=prePay";
    /**
     * 支付完成
     */
    public final static String finishPay = "/app/wuye/wuyeGerenRepairRequest.do?m=finishPay";
    /**
     * 个人报修之评价
     */
    public final static String rating = "/app/wuye/wuyeGerenRepairRequest.do?m=rating";
    /**
     * 公共报修之评价
     */
    public final static String publicRating = "/app/wuye/wuyeGonggongRepairRequest.do?m=rating";
    /**
     * 公共报修列表
     */
    public final static String publicRepairList = "/app/wuye/wuyeGonggongRepairRequest.do?m=list";


    /**
     * 验证密码
     */
    public final static String checkPassword = "/app/wuye/wuyeGerenRepairRequest.do?m=checkPassword";
    /**
     * 基础数据
     */
    final static String combo = "/interfaces/parameterApp.do?m=search";
    /**
     * combo, departmentList and userList have package access, so only classes in
     * com.symerio.property.net, such as PostRequest, can use them.
     */
    final static String departmentList = "/app/wo.do?m=listDepartment";
    /**
     * Read only by PostRequest.userList, which pages with pageIndex and pageLength rather than the
     * p and l keys the repair list paths use.
     */
    final static String userList = "/app/wo.do?m=listUser";
}
