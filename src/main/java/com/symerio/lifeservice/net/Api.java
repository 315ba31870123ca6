/*
 * Holds three relative life.do paths, told apart by the m query parameter; PostRequest prefixes
 * each with the base URL.
 */
package com.symerio.lifeservice.net;

public class Api {
    /**
     *
     * 一级服务类别列表
     *
     */
    public static final String firstList = "/interfaces/life.do?m=listFirst";

    /**
     *
     * 服务项目列表
     *
     */
    public static final String serviceItem = "/interfaces/life.do?m=listItem";

    /**
     *
     * 服务项目详情
     *
     */
    public static final String itemDetail = "/interfaces/life.do?m=itemDetail";
}
