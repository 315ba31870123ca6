/*
 * Builds and sends the account module's POST requests through a lazily created shared instance.
 * Each method fills a RequestParams with form fields, joins URL.base_url with a path from Api and
 * passes the listener to HttpUtil.post, so results arrive through the listener's success or
 * failure callback. Some methods take the account id as an argument, while others read the static
 * AxunUser.accountId, so that value must be set before those are called.
 */
package com.symerio.account.net;

import com.symerio.baselib.utils.AxunUser;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.URL;

import okhttp3.Call;

public class PostRequest {
    private static PostRequest instance;

    public static PostRequest getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops a thread that waited on the lock from creating another instance after the
        // first thread has set it.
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
     * 消费记录
     *
     * @param id
     * @param pageIndex
     * @param listener
     */
    public void consumeRecord(String id, int pageIndex, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", id);
        params.put("pageIndex", String.valueOf(pageIndex));
        // The page size is fixed at 15 rows, and pageIndex is sent as given, so the caller picks
        // the numbering; PayHistoryPresenter starts it at 1.
        params.put("pageLength", "15");
        params.put("accountId", AxunUser.accountId);
        HttpUtil.post(URL.base_url + Api.consumeRecord, params, listener);
    }

    /**
     * 充值记录
     *
     * @param id
     * @param listener
     */
    public Call rechargeRecord(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", id);
        params.put("accountId", AxunUser.accountId);
        // Unlike the other methods, this one returns the okhttp Call from HttpUtil.post, so a
        // caller can hold or cancel the request.
        return HttpUtil.post(URL.base_url + Api.rechargeRecord, params, listener);
    }

    /**
     * 获取余额
     */
    public void getRemain(String id, String accountId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", id);
        params.put("accountId", accountId);
        HttpUtil.post(URL.base_url + Api.remain, params, listener);
    }

    /**
     * 获取阿里支付信息
     *
     * @param amount
     * @param listener
     */
    public void getAliInfo(String amount,String accountId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("totalAmount", amount);
        params.put("accountId", accountId);
        HttpUtil.post(URL.base_url + Api.requsetAliInfo, params, listener);
    }

    /**
     * 获取老人账户列表
     *
     * @param listener
     */
    public void getAccountList(String userId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", userId);
        // Sends only the oldManId field, with no account id.
        HttpUtil.post(URL.base_url + Api.accountList, params, listener);
    }

    /**
     * 获取账单记录
     *
     * @param start
     * @param length
     * @param startTime
     * @param endTime
     * @param listener
     */
    public void getBillRecord(int start, int length, String startTime, String endTime, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("accountId", AxunUser.accountId);
        params.put("start", String.valueOf(start));
        params.put("length", String.valueOf(length));
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        HttpUtil.post(URL.base_url + Api.billRecord, params, listener);
    }

    /**
     * 获取账单详情
     *
     * @param id
     * @param listener
     */
    public void getBillRecordDetail(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpUtil.post(URL.base_url + Api.billRecordDetail, params, listener);
    }
}
