/*
 * Builds and sends the app's server requests. Each instance method fills a RequestParams with
 * string fields, some passed in by the caller and some read from the static AxunUser fields at
 * call time. It then hands the params, with a path appended to URL.base_url, to HttpUtil, which
 * reports the outcome to the given DisposeDataListener. Every method posts except getVersion,
 * which issues a GET instead when the package name matches. Methods that return the okhttp3 Call
 * let the caller cancel the request, while the void ones give no handle. Callers reach the methods
 * through one lazily created shared instance, and two static helpers turn a string into a 16-byte
 * key by zero padding or truncation.
 */
package com.symerio.ccrccustomerapp.net;

import android.content.Context;

import com.symerio.baselib.utils.AxunUser;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.URL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * 请求工具类
 */
public class PostRequest {
    /**
     * The shared instance, filled on the first getInstance call. The class keeps no other fields,
     * so every caller gets identical behaviour from it.
     */
    private static PostRequest instance;

    /**
     * Checks the field once without locking, then again inside the class lock. The second check
     * stops a thread that waited on the lock from replacing an instance another thread created
     * meanwhile.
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

    public void getVersion(Context context, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "2");
        //包名含bjdd的版本使用单独的更新地址
        if (context.getPackageName().contains("bjdd")) {
            // GET with no parameters, so the "type" field built above is only sent on the POST
            // branch.
            HttpUtil.get("http://appupdate.update-host.example/modernElderApp.json",
                    listener);
        } else {
            HttpUtil.post(URL.base_url + "/interfaces/serviceApp.do?m=getVersion",
                    params, listener);
        }
    }

    /**
     * Sends the mobile and password exactly as passed, with no trimming or checks here. The void
     * return means this request cannot be cancelled through this class.
     */
    public void login(String mobile, String password, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        HttpUtil.post(URL.base_url + "/interfaces/clientApp.do?m=login", params, listener);

    }


    /**
     * Here oldManId comes from the caller, unlike personalInfo and getHealthData, which read it
     * from AxunUser.
     */
    public void getAccountList(String oldManId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", oldManId);

        HttpUtil.post(URL.base_url + "/interfaces/clientApp.do?m=accountList", params, listener);

        "a1213".getBytes();
    }

    /**
     * Reads AxunUser.userId and AxunUser.accountId when called, so the request carries whatever
     * those static fields hold at that moment. They must already be set for the server to get the
     * intended user.
     */
    public void personalInfo(DisposeDataListener listener) {

        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        HttpUtil.post(URL.base_url + "/interfaces/clientApp.do?m=personalInfo", params, listener);
    }

    /**
     * Same user pair as personalInfo, sent to the health endpoint instead.
     */
    public void getHealthData(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        HttpUtil.post(URL.base_url + "/interfaces/clientApp.do?m=healthManage", params, listener);

    }

    /**
     * Only the category id is sent, with no paging fields, so the result size is whatever the
     * endpoint returns.
     */
    public void getHotList(String categoryId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("categoryId", categoryId);
        HttpUtil.post(URL.base_url + "/interfaces/clientApp.do?m=informList2", params, listener);

    }

    public void getHotDetail(String infoId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("infoId", infoId);
        HttpUtil.post(URL.base_url + "/interfaces/clientApp.do?m=hotInfoDetail", params, listener);
    }

    /**
     * The account's mobile comes from AxunUser.userAccount rather than a parameter. The three
     * password strings are sent unchanged, and no comparison of newPassword with checkPassword is
     * made here.
     */
    public Call changePassword(String oldPassword, String newPassword,
                               String checkPassword, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("mobile", AxunUser.userAccount);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("checkPassword", checkPassword);
        return HttpUtil.post(
                URL.base_url + "/interfaces/clientApp.do?m=changePassword",
                params, listener);
    }

    /**
     * Posts with no fields at all; the endpoint alone selects the data.
     */
    public Call radioList(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=gbList",
                params, listener);
    }

    /**
     * Links the given clientId to the current user by sending it with both AxunUser ids.
     */
    public Call updateClientId(String clientId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId", AxunUser.accountId);
        params.put("clientId", clientId);
        return HttpUtil.post(
                URL.base_url + "/interfaces/clientApp.do?m=updateClientId",
                params, listener);
    }

    /**
     * pageIndex is turned into text with String.valueOf while the page size stays fixed at 20, so
     * callers page through results only by advancing pageIndex.
     */
    public Call getSupportImageList(String typeId, int pageIndex, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("typeId", typeId);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageLength", "20");
        return HttpUtil.post(
                URL.base_url + "/app/indoorShow.do?m=listImages",
                params, listener);
    }

    /**
     * Always asks for page 1 of 6 items. typeId is compared with equals, so a null typeId throws
     * NullPointerException. For example, typeId "1" posts to the PTSS list with isVR "0", while
     * "2" or any other value posts to the YYXC list without isVR.
     */
    public Call getHomeFacility(String typeId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("pageIndex", "1");
        params.put("pageLength", "6");
        if (typeId.equals("1")) {
            params.put("isVR", "0");//1=是，0=否
            return HttpUtil.post(
                    URL.base_url + "/app/indoorShow.do?m=listImagesPTSS",
                    params, listener);
        } else {
            return HttpUtil.post(
                    URL.base_url + "/app/indoorShow.do?m=listImagesYYXC",
                    params, listener);
        }
    }

    /**
     * Fixed to page 1 with 50 items, so only the first 50 entries of a room type can be fetched
     * through this method.
     */
    public Call getVrHouseList(String roomType, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("pageIndex", "1");
        params.put("pageLength", "50");
        params.put("roomType", roomType);
        return HttpUtil.post(
                URL.base_url + "/app/indoorShow.do?m=listVrByRoomType",
                params, listener);
    }

    /**
     * Same fixed first page of 50 as getVrHouseList, with no filter field.
     */
    public Call getHouseType(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("pageIndex", "1");
        params.put("pageLength", "50");
        return HttpUtil.post(
                URL.base_url + "/app/indoorShow.do?m=listVrRoomType",
                params, listener);
    }

    /**
     * Sends only the type id; no paging fields.
     */
    public Call getGuide(String typeId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("typeId", typeId);
        return HttpUtil.post(
                URL.base_url + "/app/indoorShow.do?m=listGuideline",
                params, listener);
    }

    /**
     * Lists activities filtered by actName, 20 per page, without any user field.
     */
    public Call getVolunteerActivity(String actName, int pageIndex, DisposeDataListener listener) {
        RequestParams params = new RequestParams();

        params.put("actName", actName);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageLength", "20");
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=listVolunteerActivity",
                params, listener);
    }

    /**
     * Same query and page size as getVolunteerActivity, plus volunteerId from AxunUser.userId,
     * which limits the list to the current user.
     */
    public Call myVolunteerActivity(String actName, int pageIndex, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("actName", actName);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageLength", "20");
        params.put("volunteerId", AxunUser.userId);

        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=myListVolunteerActivity",
                params, listener);
    }

    public Call volunteerDetail(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=volunActDetail",
                params, listener);
    }

    /**
     * buttonState is passed through untouched; the volunteer is always the current
     * AxunUser.userId.
     */
    public Call volunteerApply(String buttonState, String activityId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("buttonState", buttonState);
        params.put("activityId", activityId);
        params.put("volunteerId", AxunUser.userId);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=volunteerApply",
                params, listener);
    }

    /**
     * Pages through the current user's integral records, 20 per page.
     */
    public Call volunteerIntegral(int pageIndex, DisposeDataListener listener) {
        RequestParams params = new RequestParams();

        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageLength", "20");
        params.put("volunteerId", AxunUser.userId);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=volunteerIntegral",
                params, listener);
    }

    /**
     * Unlike most user queries here, the id comes from the caller, not from AxunUser.
     */
    public Call isVolunteer(String id, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        return HttpUtil.post(
                URL.base_url + "/interfaces/clientApp.do?m=identity",
                params, listener);
    }

    /**
     * All three identifiers come from the caller rather than from AxunUser, so the caller decides
     * whose message record is listed.
     */
    public Call consultList(String DVD_ID, String clientId, String accountId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("DVD_ID", DVD_ID);
        params.put("clientId", clientId);
        params.put("accountId", accountId);

        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=pushMessageRecordList",
                params, listener);
    }
    /**
     * Same caller-supplied identifiers as consultList, plus the service id and the message
     * content, which is sent unchanged.
     */
    public Call sendConsult(String DVD_ID, String clientId, String accountId, String serviceId, String content, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("DVD_ID", DVD_ID);
        params.put("clientId", clientId);
        params.put("accountId", accountId);
        params.put("serviceId", serviceId);
        params.put("content", content);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=sendMessageRecordList",
                params, listener);
    }


    /**
     * Posts with no fields.
     */
    public Call getHouseKeeperList(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=listHousekeeper",
                params, listener);
    }

    /**
     * Sends the current user under the key userId, not oldManId as the clientApp calls do.
     */
    public Call getKeeperCommunication(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("userId", AxunUser.userId);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=listFamilyCommunicationRecord",
                params, listener);
    }

    /**
     * Posts with no fields.
     */
    public Call getExchangeItemList(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=listVolunteerGoods",
                params, listener);
    }

    /**
     * The caller gives the goods details and cost as strings. volunteerId and username are taken
     * from AxunUser at call time.
     */
    public Call scoreExchange(String needIntegral, String goods, String goodsId, String remark, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("volunteerId", AxunUser.userId);
        params.put("needIntegral", needIntegral);
        params.put("goods", goods);
        params.put("goodsId", goodsId);
        params.put("remark", remark);
        params.put("username", AxunUser.userName);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=exchangeIntegral",
                params, listener);
    }

    /**
     * Filters the current user's service records by executeStatus, passed through as given.
     */
    public Call nurseRecord(String executeStatus, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("executeStatus", executeStatus);
        params.put("userId", AxunUser.userId);
        return HttpUtil.post(
                URL.base_url + "/interfaces/serviceApp.do?m=arrayListServiceRecord",
                params, listener);
    }

    /**
     * Fetches child entries of parentId from the parameter endpoint.
     */
    public Call getBaseList(String parentId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("parentId", parentId);

        return HttpUtil.post(
                URL.base_url + "/interfaces/parameterApp.do?m=search",
                params, listener);
    }

    /**
     * All ten values are sent as strings exactly as received, each under a key matching its
     * parameter name.
     */
    public Call customerRegister(String refereeName,
                                 String customerRegistrationTime,
                                 String refereeGenderId, String refereeAge,
                                 String refereeMobile, String refereeIdNumber,
                                 String appointmentDate, String visitWayId,
                                 String visitNum, String beneficiaryIdNumber,
                                 DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("refereeName", refereeName);
        params.put("customerRegistrationTime", customerRegistrationTime);
        params.put("refereeGenderId", refereeGenderId);
        params.put("refereeAge", refereeAge);
        params.put("refereeMobile", refereeMobile);
        params.put("refereeIdNumber", refereeIdNumber);
        params.put("visitWayId", visitWayId);

        params.put("appointmentDate", appointmentDate);
        params.put("visitNum", visitNum);
        params.put("beneficiaryIdNumber", beneficiaryIdNumber);


        return HttpUtil
                .post(URL.base_url + "/interface/customer.do?m=addAppointmentVisitRecord",
                        params, listener);
    }

    /**
     * The nickName argument is sent under the lowercase key "nickname"; the other keys match their
     * parameter names.
     */
    public Call registerHuanxin(String id, String username, String password, String nickName, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("username", username);
        params.put("password", password);
        params.put("nickname", nickName);

        return HttpUtil
                .post(URL.base_url + "/interfaces/ringLetter.do?m=registerAccount",
                        params, listener);


    }

    /**
     * Posts the seven call fields unchanged; the times are strings, so their format is whatever
     * the caller supplies.
     */
    public Call createCallRecord(String id, String gmIncomingTime, String gmCommunicateTime,
                                 String gmAnswerTypeId, String initiator, String recipient, String typeId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("gmIncomingTime", gmIncomingTime);
        params.put("gmCommunicateTime", gmCommunicateTime);
        params.put("gmAnswerTypeId", gmAnswerTypeId);
        params.put("initiator", initiator);
        params.put("recipient", recipient);
        params.put("typeId", typeId);

        return HttpUtil
                .post(URL.base_url + "/interfaces/ringLetter.do?m=ring",
                        params, listener);

    }

    /**
     * Unlike the fixed-size lists above, both pageIndex and pageLength come from the caller and
     * are converted with String.valueOf.
     */
    public Call getCallRecord(String id, int pageIndex, int pageLength, String startTime, String endTime, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageLength", String.valueOf(pageLength));

        return HttpUtil
                .post(URL.base_url + "/interfaces/ringLetter.do?m=list",
                        params, listener);
    }


    /**
     * @param key
     * @return 小于16位的key右补0到16位，大于16位的取前16位
     */
    static byte[] createkey(String key) {

        // getBytes uses the platform default charset, so the 16 limit counts bytes, not
        // characters: a key made of multi-byte characters is cut after fewer than 16 characters. A
        // null key throws NullPointerException here.
        byte[] keyTemp = key.getBytes();
        // The bytes are boxed into a list so that addAll and subList can do the padding and
        // cutting.
        List<Byte> keyTempList = new ArrayList<Byte>();
        for (byte bb : keyTemp) {
            keyTempList.add(bb);
        }
        byte[] secretKey1 = null;
        //取前16位
        if (keyTempList.size() < 16) {
            // 16位
            List<Byte> secretKey16 = new ArrayList<Byte>();
            // Sixteen zeros are always enough. Any key shorter than 16 bytes plus 16 zeros has at
            // least 16 bytes, so the subList below never runs past the end.
            for (int i = 0; i < 16; i++) {
                secretKey16.add((byte) 0);
            }
            //加上补位
            keyTempList.addAll(secretKey16);
            // Example: a 3-byte key grows to 19 bytes, and taking the first 16 keeps the 3 key
            // bytes followed by 13 zeros.
            secretKey1 = list2byte(keyTempList.subList(0, 16));

        } else {
            // Keys of 16 bytes or more are cut: a 20-byte key loses its last 4 bytes, and a
            // 16-byte key is returned whole.
            secretKey1 = list2byte(keyTempList.subList(0, 16));
        }
        return secretKey1;
    }

    /**
     * Unboxes the list into a new array in the list's order. Since createkey always passes a
     * 16-element sublist, its result is always 16 bytes long.
     */
    static byte[] list2byte(List<Byte> sublist) {

        // The array is sized from the list, so an empty list yields an empty array.
        byte[] bb = new byte[sublist.size()];
        Iterator<Byte> iterator = sublist.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            bb[i] = iterator.next();
            i++;
        }
        return bb;
    }

    public static void main(String[] arg) throws Exception {
    }
    
}
