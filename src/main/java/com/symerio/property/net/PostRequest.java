/*
 * Builds the form parameters for each repair, payment, rating, password and lookup call and sends
 * them to URL.base_url plus a path from Api. The caller's DisposeDataListener is passed straight
 * through, so the presenter that made the call receives the response. Many calls tag the request
 * with the user from the static AxunUser.userId and accountId fields. These are read at each call
 * rather than stored, so they need to hold the right values before a request is made. The two
 * submit methods put every field, text and images alike, into fileParams and go through
 * HttpUtil.uploadFile, while all other calls use HttpUtil.post; callers share one lazily created
 * instance from getInstance.
 */
package com.symerio.property.net;

import com.symerio.baselib.utils.AxunUser;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.URL;

import java.io.File;
import java.util.List;

/**
 * Keeps no per-request state: every method builds its own RequestParams, so one call's parameters
 * never leak into another.
 */
public class PostRequest {
    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static PostRequest getInstance() {
        if (instance == null) {
            synchronized (PostRequest.class) {
                if (instance == null) {
                    instance = new PostRequest();
                }
            }
        }

        return instance;
    }

    /**
     * Null until the first getInstance call; after that it is never reassigned.
     */
    private static PostRequest instance;

    /**
     * 获取个人报修列表
     * @param page
     * @param listener
     */
    public void getPersonalRepaitList(String page, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        // Lists are fetched ten at a time. The caller's page string goes in p, and l is fixed at
        // "10", so page "2" asks for the second block of ten.
        params.put("p", page);
        params.put("l", "10");
        HttpUtil.post(URL.base_url + Api.personalRepailList, params, listener);
    }

    /**
     * 获取公共报修列表
     * @param page
     * @param listener
     */
    public void getPublicRepairList(String page, DisposeDataListener listener) {
        // Same parameters and paging as getPersonalRepaitList; only the Api path differs.
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        params.put("p",page);
        params.put("l", "10");
        HttpUtil.post(URL.base_url + Api.publicRepairList, params, listener);
    }

    /**
     * 获取个人报修服务项目一级分类列表
     * @param listener
     */
    public void FirstTypeList(DisposeDataListener listener) {
        // No parameters at all are sent here, not even the user ids; params is passed on as null.
        RequestParams params = null;
        HttpUtil.post(URL.base_url + Api.personalRepairFirstTypeList, params, listener);
    }

    /**
     * 个人报修之选择服务项二级分类列表
     *
     * @param parentId 一级分类id
     * @param listener
     */
    public void secondTypeList(String parentId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Only parentId is sent, with no user ids, so the same call serves any user.
        params.put("parentId", parentId);
        HttpUtil.post(URL.base_url + Api.secondTypeList, params, listener);
    }

    /**
     * 项目列表
     *
     * @param repairServiceTypeId 2、3级的分类id
     * @param listener
     */
    public void repairItemList(String repairServiceTypeId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Sends only the type id; the parameter javadoc says it may be a second- or third-level
        // type id.
        params.put("repairServiceTypeId", repairServiceTypeId);
        HttpUtil.post(URL.base_url + Api.repairItem, params, listener);
    }

    /**
     * 个人报修服务项目详情
     * @param id 项目id
     * @param listener
     */
    public void repairItemDetail(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Unlike the type and item list calls, the detail request carries both user ids.
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        params.put("id",id);

        HttpUtil.post(URL.base_url + Api.repairItemDetail, params, listener);
    }

    /**
     * 提交公共报修
     * @param address 地址
     * @param description 描述
     * @param maintainId 维护项目id
     * @param files 图片地址
     * @param listener
     */
    public void submitPublic(String address,
                             String description,
                             String maintainId,
                             String departmentId,
                             List<String> files,
                             String timestampNo,
                             DisposeDataListener listener) {

        // Text fields go into fileParams along with the images instead of through put, because
        // this request is sent by uploadFile rather than post.
        RequestParams params = new RequestParams();
        params.fileParams.put("oldManId", AxunUser.userId);
        params.fileParams.put("accountId", AxunUser.accountId);
        params.fileParams.put("address", address);
        params.fileParams.put("description", description);
        params.fileParams.put("maintainId", maintainId);
        params.fileParams.put("departmentId", departmentId);
        params.fileParams.put("timestampNo", timestampNo);

        // Each path becomes a File under the key "file" plus its list index, so two images are
        // sent as file0 and file1 in list order. An empty list sends no file entries. A null list
        // throws at size().
        for(int i = 0; i < files.size(); i++) {
            // new File only wraps the path string; nothing here checks that the file exists.
            File f = new File(files.get(i));
            params.fileParams.put("file" + i, f);
        }

        // Sent through uploadFile, so the fileParams map built above is what reaches the server.
        HttpUtil.uploadFile(URL.base_url + Api.submitPublic, params, listener);
    }

    /**
     * 提交个人报修
     * @param repairServiceItemId 报修项目id
     * @param quality 数量
     * @param originalPrice 原价
     * @param appointmentTime 预约时间
     * @param address 地址
     * @param description 描述
     * @param files 图片
     * @param listener
     */
    public void submitPersonal(String repairServiceItemId,
                               String quality,
                               String originalPrice,
                               String appointmentTime,
                               String address,
                               String description,
                               String departmentId,
                               List<String> files,
                               String timestampNo,
                               DisposeDataListener listener) {

        RequestParams params = new RequestParams();
        params.fileParams.put("oldManId", AxunUser.userId);
        params.fileParams.put("accountId", AxunUser.accountId);
        params.fileParams.put("address", address);
        params.fileParams.put("description", description);

        // Adds the item id, quantity, price, appointment time, timestamp and department on top of
        // the user and text fields that submitPublic also sends; the quantity goes under the key
        // "quality".
        params.fileParams.put("repairServiceItemId", repairServiceItemId);
        params.fileParams.put("quality", quality);
        params.fileParams.put("originalPrice", originalPrice);
        params.fileParams.put("appointmentTime",appointmentTime);
        params.fileParams.put("timestampNo", timestampNo);
        params.fileParams.put("departmentId", departmentId);

        // Same image keying as submitPublic: file0, file1 and so on, in list order.
        for(int i = 0; i < files.size(); i++) {
            File f = new File(files.get(i));
            params.fileParams.put("file" + i, f);
        }
        HttpUtil.uploadFile(URL.base_url + Api.submitPersonal, params, listener);
    }

    /**
     * 个人报修详情
     * @param id
     * @param listener
     */
    public void personalDetail(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        params.put("id", id);

        HttpUtil.post(URL.base_url + Api.personalDetail, params, listener);
    }

    /**
     * 公共报修详情
     * @param id
     * @param listener
     */
    public void publicDetail(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        params.put("id", id);

        HttpUtil.post(URL.base_url + Api.publicDetail, params, listener);
    }

    /**
     * 个人报修之取消报修
     * @param id
     * @param listener
     */
    public void cancelPersonal(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Cancelling sends only the request id, with no user ids.
        params.put("id", id);
        HttpUtil.post(URL.base_url + Api.cancelPersonal, params, listener);
    }

    /**
     * 公共报修之取消报修
     * @param id
     * @param listener
     */
    public void cancelPublic(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpUtil.post(URL.base_url + Api.cancelPublic, params, listener);
    }

    /**
     * 支付宝预支付信息
     */
    public void preAliPay(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Only the order id is sent; the prepay data comes back through the listener.
        params.put("id", id);
        HttpUtil.post(URL.base_url + Api.prePay, params, listener);
    }

    /**
     * 支付完成
     * @param id
     * @param listener
     */
    public void finishPay(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        // Carries both user ids along with the order id.
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        HttpUtil.post(URL.base_url + Api.finishPay, params, listener);
    }

    /**
     * 个人报修之评价
     * @param id
     * @param content
     * @param star
     * @param listener
     */
    public void rating(String id, String content, String star, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Sends userId but not accountId, whereas publicRating sends both.
        params.put("oldManId", AxunUser.userId);
        params.put("id", id);
        params.put("content", content);
        params.put("star", star);
        HttpUtil.post(URL.base_url + Api.rating, params, listener);
    }

    /**
     * 公共报修之评价
     * @param id
     * @param content
     * @param star
     * @param listener
     */
    public void publicRating(String id, String content, String star, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        params.put("id", id);
        params.put("content", content);
        params.put("star", star);
        HttpUtil.post(URL.base_url + Api.publicRating, params, listener);
    }

    /**
     * 验证密码
     * @param password
     * @param listener
     */
    public void checkPassword(String password, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Only userId and the password are sent, with no accountId.
        params.put("oldManId", AxunUser.userId);
        params.put("password", password);
        HttpUtil.post(URL.base_url + Api.checkPassword, params, listener);
    }

    /**
     * 获取基础数据接口
     * @param parentId 父节点id
     * @param listener
     */
    public void getBaseList(String parentId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // The parentId chooses which level of base data is returned, and no user ids are sent.
        params.put("parentId", parentId);
        HttpUtil.post(URL.base_url + Api.combo, params, listener);
    }

    /**
     * 获取部门列表
     *
     * @param listener
     */
    public void departmentList(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        // Sends an empty RequestParams object, whereas FirstTypeList passes null.
        HttpUtil.post(URL.base_url + Api.departmentList, params, listener);
    }

    /**
     * 根据部门id获取人员信息
     *
     * @param departmentId 上级部门
     * @param name         关键字
     * @param page
     * @param listener
     */
    public void userList(String departmentId, String name, int page, int pageLength, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("departmentId", departmentId);
        params.put("name", name);
        // page and pageLength arrive as ints and are sent as strings; for example page 3 with
        // length 20 becomes pageIndex "3" and pageLength "20".
        params.put("pageIndex", String.valueOf(page));
        params.put("pageLength", String.valueOf(pageLength));

        HttpUtil.post(URL.base_url + Api.userList, params, listener);
    }
}
