/*
 * Wraps each backend operation in one method. The method puts its arguments into RequestParams
 * under the field names the server reads, then posts to URL.base_url plus the matching Api path
 * through HttpUtil. The response goes to the caller's DisposeDataListener. The class holds no
 * state apart from its lazily created shared instance. The payment, credit and cancel calls also
 * attach the operator id from AxunUser.userId, read at the moment they run. submitOrder alone
 * serializes a SubmitModule to JSON and posts it with commonPost.
 */
package com.symerio.ccrcmanage.market.net;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.orderfood.response.ConsumeItemModule;
import com.symerio.ccrcmanage.market.module.SubmitModule;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.SystemUtil;
import com.example.vuandroidadsdk.utils.URL;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : post请求
 * </pre>
 */
public class PostRequest {
    private static PostRequest instance;

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, run under the class lock, stops two threads that both saw null from each
     * creating an instance.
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

    //站点信息列表
    public void getSiteList(DisposeDataListener disposeDataListener) {
        // Sends no parameters, so null is passed in place of a RequestParams.
        HttpUtil.post(URL.base_url + Api.siteList, null, disposeDataListener);
    }

    //站点球位
    public void getTableList(String parentId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        // The argument goes out under the key parentId. Each key here must match what the server
        // operation reads, so renaming one breaks that request.
        params.put("parentId", parentId);

        HttpUtil.post(URL.base_url + Api.tableList, params, disposeDataListener);
    }

    //球位状态
    public void getTableStutas(String siteId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("siteId", siteId);
        HttpUtil.post(URL.base_url + Api.tableStatus, params, disposeDataListener);
    }

    //站点消费项目
    public void getItemList(String siteId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("siteId", siteId);
        HttpUtil.post(URL.base_url + Api.itemList, params, disposeDataListener);
    }


    //查看订单是否结账
    public void getOrderList(String siteId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("siteId", siteId);
        // Posts to Api.getSelectItem, not Api.orderList. The orderList method further down is the
        // one that uses that path.
        HttpUtil.post(URL.base_url + Api.getSelectItem, params, disposeDataListener);
    }


    //提交订单
    public void submitOrder(String siteId, String siteItemId, String userId, String amount, String clubBillId,
                            List<ConsumeItemModule> list, int nums, DisposeDataListener disposeDataListener) {
        // The scalar arguments are copied into the body unchanged, with nums kept as an int.
        SubmitModule submitModule = new SubmitModule();
        submitModule.setSiteId(siteId);
        submitModule.setSiteItemId(siteItemId);
        submitModule.setUserId(userId);
        submitModule.setAmount(amount);
        submitModule.setClubBillId(clubBillId);
        submitModule.setNums(nums);
        List<SubmitModule.DataList> dataLists = new ArrayList<>();
        SubmitModule.DataList dataList;
        // Each ConsumeItemModule becomes one DataList with id, count, name and price. A null list
        // throws NullPointerException in this loop, while an empty list yields an empty data
        // array.
        for (ConsumeItemModule t : list) {
            dataList = new SubmitModule.DataList();
            dataList.setId(t.getId());
            dataList.setCount(t.getNum());
            dataList.setName(t.getName());
            // The price is turned into text with String.valueOf. If getItemPrice returns the
            // double 12.5, this stores "12.5".
            dataList.setPrice(String.valueOf(t.getItemPrice()));
            dataLists.add(dataList);
        }
        submitModule.setData(dataLists);
        // Joins model and OS version with "/Android" and nothing else. For example, model "X1" and
        // version "9" give "X1/Android9".
        submitModule.setEquipment(SystemUtil.getSystemModel() + "/Android" + SystemUtil.getSystemVersion());
        String json = JSON.toJSONString(submitModule);
        RequestParams params = new RequestParams();
        // The whole order travels as one JSON string in the json field.
        params.put("json", json);
        HttpUtil.commonPost(URL.base_url + Api.submitOrder, params, disposeDataListener);
    }


    //根据会员卡号查找用户
    public void getCustomerByCard(String cardNumber, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("cardNumber", cardNumber);
        HttpUtil.post(URL.base_url + Api.getCustomerByCard, params, disposeDataListener);
    }

    //会员卡支付
    public void payByCard(String receivableAmount, String paidAmount, String accountId, String payer, String billId, String cardType, String money, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("receivableAmount", receivableAmount);
        params.put("paidAmount", paidAmount);
        // The card account goes out as id, and the operator from AxunUser.userId as userId. The
        // same userId source is used by cancelOrder and creditPay.
        params.put("id", accountId);
        params.put("userId", AxunUser.userId);
        params.put("name", payer);
        // The bill being paid is sent as clubBillId, the same key submitOrder and orderDetail use.
        params.put("clubBillId", billId);
        params.put("cardType", cardType);
        params.put("money", money);


        HttpUtil.post(URL.base_url + Api.payByCard, params, disposeDataListener);
    }


    //取消订单
    public void cancelOrder(String clubBillDetailId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("clubBillDetailId", clubBillDetailId);
        // Cancelling a line also records the current operator through AxunUser.userId.
        params.put("userId", AxunUser.userId);
        HttpUtil.post(URL.base_url + Api.cancelOrder, params, disposeDataListener);
    }


    //订单关联账单
    public void orderList(String siteId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("siteId", siteId);
        HttpUtil.post(URL.base_url + Api.orderList, params, disposeDataListener);
    }


    //查看账单详情
    public void orderDetail(String clubBillId, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("clubBillId", clubBillId);
        HttpUtil.post(URL.base_url + Api.orderDetail, params, disposeDataListener);
    }

    //挂账
    public void creditPay(String receivableAmount, String paidAmount, String cCardId, String clubBillId, String name, String remark, DisposeDataListener disposeDataListener) {
        RequestParams params = new RequestParams();
        params.put("receivableAmount", receivableAmount);
        params.put("paidAmount", paidAmount);
        params.put("userId", AxunUser.userId);
        // The card keeps its own key cCardId here, whereas payByCard sends the account under id.
        // remark is an extra free-text field that only the credit call has.
        params.put("cCardId", cCardId);
        params.put("clubBillId", clubBillId);
        params.put("name", name);
        params.put("remark", remark);
        HttpUtil.post(URL.base_url + Api.creditPay, params, disposeDataListener);
    }


    //校验密码
    public void checkPassword(String id, String cardType, String password, DisposeDataListener disposeDataListener) {

        RequestParams params = new RequestParams();
        // The same id and cardType keys as payByCard, with the password string added unchanged.
        params.put("id", id);
        params.put("cardType", cardType);
        params.put("password", password);
        HttpUtil.post(URL.base_url + Api.checkPassword, params, disposeDataListener);
    }

}
