/*
 * Builds and sends each activities-feature request through one shared instance. Every method fills
 * RequestParams, usually with the current user's ids read from AxunUser's static fields, and posts
 * them to URL.base_url plus a path from Api.Activities. Each method returns the OkHttp Call so
 * that presenters can cancel it. The response or failure goes to the DisposeDataListener the
 * caller passes in. The two methods that send nested data serialize it with fastjson into one
 * "json" parameter and use commonPost instead of post.
 */
package com.example.activities.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.utils.AxunUser;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.SystemUtil;
import com.example.vuandroidadsdk.utils.URL;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

public class PostRequest {

    private static PostRequest instance;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both passed the first check from each creating an instance.
     */
    public static PostRequest getInstance(){
        if(instance == null){
            synchronized (PostRequest.class){
                if(instance == null){
                    instance = new PostRequest();
                }
            }
        }
        return instance;
    }

    /**
     * page is sent as start and is a page index, not an item offset, with 15 items per page.
     * ActivitySignPresenter adds 1 to it per non-empty page, so its second page is requested with
     * start=1. oldManId falls back to an empty string when userId is null or empty.
     */
    public Call activityList(int page, String key,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("start",String.valueOf(page));
        params.put("pageLength","15");
        params.put("userid", AxunUser.userId);
        params.put("accountId",AxunUser.accountId);
        params.put("searchName",key);
        params.put("oldManId", TextUtils.isEmpty(AxunUser.userId) ? "" : AxunUser.userId);
        return HttpUtil.post(URL.base_url + Api.Activities.activityList,params,listener);

    }

    public Call signinRecord(String activityId,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("userid",AxunUser.userId);
        params.put("id",activityId);
        params.put("accountId",AxunUser.accountId);
        return HttpUtil.post(URL.base_url + Api.Activities.enrollOlder,params,listener);
    }

    public Call activityDetail(String activityId,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("id",activityId);
        return HttpUtil.post(URL.base_url + Api.Activities.activityDetail,params,listener);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null ids, id, name, phone, number or
     * remark throws a NullPointerException here before any request is made. The equipment field is
     * the device model, then "/Android", then the OS version.
     */
    public Call applyActivity(List<ConcurrentHashMap<String,String>> ids,String id,String name,String phone,String number,String remark,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        ConcurrentHashMap<String,Object> map = new ConcurrentHashMap<>();
        map.put("accountIds",ids);
        map.put("activityId",id);
        map.put("name",name);
        map.put("phone",phone);
        map.put("number",number);
        map.put("remark",remark);
        map.put("equipment",SystemUtil.getSystemModel() + "/Android" + SystemUtil.getSystemVersion());
        params.put("json", JSON.toJSONString(map));

        return HttpUtil.commonPost(URL.base_url + Api.Activities.activityApply,params,listener);
    }

    public Call getMyActivity(DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("oldManId",AxunUser.userId);
        params.put("accountId",AxunUser.accountId);
        return HttpUtil.post(URL.base_url + Api.Activities.myActivity,params,listener);

    }

    public Call getRoomMember(DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("accountId",AxunUser.accountId);
        params.put("areaId",AxunUser.areaId);
        return HttpUtil.post(URL.base_url + Api.Activities.roomMember,params,listener);
    }

    public Call getActivityFee(String id,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("oldManId",AxunUser.userId);
        params.put("activityId",id);
        params.put("accountId",AxunUser.accountId);
        return HttpUtil.post(URL.base_url + Api.Activities.activityFee,params,listener);
    }

    /**
     * This request sends no parameters, so the room list does not depend on the signed-in user.
     */
    public Call getActivityRoom(DisposeDataListener listener){
        RequestParams params = new RequestParams();
        return HttpUtil.post(URL.base_url + Api.Activities.activityRoomList,params,listener);
    }

    /**
     * The phone argument is sent under the userName field, and person is sent under bookPerson.
     */
    public Call reverseSpot(String purpose,String room,String startTime,String person,String phone,String endTime,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("purpose",purpose);
        params.put("roomId",room);
        params.put("startTime",startTime);
        params.put("bookPerson",person);
        params.put("userName",phone);
        params.put("endTime",endTime);
        return HttpUtil.post(URL.base_url + Api.Activities.reserveSpot,params,listener);

    }

    public Call reverseRecord(DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("userId", AxunUser.userId);
        return HttpUtil.post(URL.base_url + Api.Activities.reserveRecord,params,listener);
    }

    /**
     * The caller's rating list is nested under a data key next to the user and activity ids.
     * HashMap allows null values, so unlike applyActivity a null list is accepted here and
     * serialized.
     */
    public Call rateActivity(String activityId, List<HashMap<String,Object>> list,DisposeDataListener listener){
        HashMap<String,Object> map = new HashMap<>();
        map.put("oldManId",AxunUser.userId);
        map.put("activityId",activityId);
        map.put("data",list);
        RequestParams params = new RequestParams();
        params.put("json",JSON.toJSONString(map));

        return HttpUtil.commonPost(URL.base_url + Api.Activities.rateActivity,params, listener);

    }

    public Call rateDetail(String activityId,DisposeDataListener listener){
        RequestParams params = new RequestParams();
        params.put("oldManId", AxunUser.userId);
        params.put("activityId",activityId);
        return HttpUtil.post(URL.base_url + Api.Activities.rateDetail,params,listener);
    }

}
