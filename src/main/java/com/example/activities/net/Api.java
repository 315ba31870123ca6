/*
 * Holds the server paths for the activities feature. Each path is the same servlet path, with an m
 * query parameter naming the server method. PostRequest builds every endpoint by appending one of
 * these paths to URL.base_url.
 */
package com.example.activities.net;

public class Api {
    /**
     * The class and its constants are package-private, so only classes in the net package, such as
     * PostRequest, can read them.
     */
    static class Activities{
        static final String activityList = "/interfaces/serviceApp.do?m=activityList";
        static final String activityDetail = "/interfaces/serviceApp.do?m=activityDetail";
        static final String activityFee = "/interfaces/serviceApp.do?m=getActivityFee"; //活动费用
        static final String enrollOlder = "/interfaces/serviceApp.do?m=activityPerson";
        static final String activityApply = "/interfaces/serviceApp.do?m=activityApply";
        static final String myActivity = "/interfaces/serviceApp.do?m=listMyActivity";
        static final String roomMember = "/interfaces/serviceApp.do?m=listPerson"; //可报名成员
        static final String activityRoomList = "/interfaces/serviceApp.do?m=roomList";  //可预约对象
        static final String reserveSpot = "/interfaces/serviceApp.do?m=saveAppointment"; //保存预约
        static final String reserveRecord = "/interfaces/serviceApp.do?m=listActivity"; //预约记录

        static final String rateActivity = "/interfaces/serviceApp.do?m=activityEvaluate";
        static final String rateDetail = "/interfaces/serviceApp.do?m=activityEvaluateDetail";

    }
}
