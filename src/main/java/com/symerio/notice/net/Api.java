/*
 * Endpoint paths that PostRequest appends to URL.base_url; the query parameter "m" picks the
 * server action.
 */
package com.symerio.notice.net;

public class Api {

    /**
     * 通知列表
     */
    public static final String notificationList = "/interfaces/clientApp.do?m=informList";

    /**
     * 通知详情
     */
    public static final String notificationDetail = "/interfaces/clientApp.do?m=infoDetail";

    /**
     * 通知分类
     */
    public static final String notificationType = "/interfaces/parameterApp.do?m=search";

}
