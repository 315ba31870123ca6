/*
 * Holds the relative request paths for the app's server calls as string constants, grouped into
 * nested classes by feature. Each path names a server handler and selects the operation with its m
 * query parameter. Most constants are package-private, so only code in this package can read them;
 * the HouseKeeper class and its two fields are public.
 */
package com.symerio.ccrccustomerapp.net;

public class Api {

    static final String getVersion = "/interfaces/serviceApp.do?m=getVersion"; // 获取版本
    static final String login = "/interfaces/clientApp.do?m=login"; // 登录
    // 老人信息
    static final String oldInfo = "/interfaces/clientApp.do?m=personalInfo"; // 个人信息
    // 家政服务（服务记录）
    static final String nurseRecord = "/interfaces/serviceApp.do?m=arrayListServiceRecord";
    // 配套设施
    static final String supporting = "/app/indoorShow.do?m=listImages";
    /**
     * Same handler as supporting; only the m value differs.
     */
    static final String facilityBanner = "/app/indoorShow.do?m=listImagesPTSS";
    // 修改密码
    static final String changePassword = "/interfaces/clientApp.do?m=changePassword";
    // 套餐
    static final String combo = "/interfaces/parameterApp.do?m=search";
    // 预约登记
    static final String customerRegister = "/interface/customer.do?m=addAppointmentVisitRecord";

    // 入住指南
    static final String checkInGuide = "/app/indoorShow.do?m=listGuideline";

    static final String accountList = "/interfaces/clientApp.do?m=accountList";

    static final String yiyangBanner = "/app/indoorShow.do?m=listImagesYYXC";

    static final String uploadClientId = "/interfaces/clientApp.do?m=updateClientId";

    // 咨询
    class Consult{
        // 发送聊天信息
        static final String sendMessage = "/interfaces/serviceApp.do?m=sendMessageRecordList";
        // 查询咨询信息
        static final String consultList = "/interfaces/serviceApp.do?m=pushMessageRecordList";
    }
    // VR看房
    class VRHouse{
        /**
         * 说明 查询支持VR看房的房间种类
         */
        static final String roomType = "/app/indoorShow.do?m=listVrRoomType";

        /**
         * 说明 VR看房
         */
        static final String vrImageList = "/app/indoorShow.do?m=listVrByRoomType";
    }
    // 家政服务
    public class HouseKeeper{
        /**
         * Public, unlike the other groups, so code outside this package can read it as
         * Api.HouseKeeper.houseKeepList. HouseKeeper is an inner class, but it may still hold
         * static fields because they are constants.
         */
        public static final String houseKeepList = "/interfaces/serviceApp.do?m=listHousekeeper";

        /**
         * 家政沟通记录
         */
        public static final String keeperCommunication = "/interfaces/serviceApp.do?m=listFamilyCommunicationRecord";
    }

    // 热点服务和消息
    static class HotMessage {
        /**
         * This group spans two handlers: clientApp for the message list and detail, serviceApp for
         * the radio list.
         */
        static final String messageList = "/interfaces/clientApp.do?m=informList2";

        static final String radioList = "/interfaces/serviceApp.do?m=gbList";

        static final String messageDetail = "/interfaces/clientApp.do?m=hotInfoDetail";
    }
    // 健康管理
    static class HealthData {

        static final String healthList = "/interfaces/clientApp.do?m=healthManage";
    }

    // 视频通话
    static class VideoCall {
        /**
         * The three video call paths share the ringLetter handler and differ only in m.
         */
        static final String registerHuanxin = "/interfaces/ringLetter.do?m=registerAccount";
        static final String callRecord = "/interfaces/ringLetter.do?m=list";

        static final String createRecord = "/interfaces/ringLetter.do?m=ring";
    }

    // 志愿者
    static class Volunteer {
        // 用户是否是志愿者
        static final String isVolunteer = "/interfaces/clientApp.do?m=identity";
        /**
         * Every volunteer path uses serviceApp except isVolunteer, which goes to clientApp.
         */
        static final String volunteerActivityList = "/interfaces/serviceApp.do?m=listVolunteerActivity";
        static final String volunteerActivityDetail = "/interfaces/serviceApp.do?m=volunActDetail";
        static final String volunteerApply = "/interfaces/serviceApp.do?m=volunteerApply";
        // 志愿者兑换积分
        static final String scoreExchange = "/interfaces/serviceApp.do?m=exchangeIntegral";
        // 志愿商品列表
        static final String exchangeItemList = "/interfaces/serviceApp.do?m=listVolunteerGoods";
        // 我的志愿者活动
        static final String myVolunteerActivity = "/interfaces/serviceApp.do?m=myListVolunteerActivity";
        // 我的志愿者积分
        static final String volunteerIntegral = "/interfaces/serviceApp.do?m=volunteerIntegral";
    }
}
