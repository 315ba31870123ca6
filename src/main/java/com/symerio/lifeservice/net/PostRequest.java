/*
 * Wraps the three life-service endpoints as POST calls through HttpUtil. Each call joins
 * URL.base_url with a path from Api and hands the outcome to the caller's DisposeDataListener. The
 * first-level list sends no parameters, the item list sends serviceTypeId, and the detail sends
 * serviceItemId.
 */
package com.symerio.lifeservice.net;

import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.URL;

public class PostRequest {
    private static PostRequest instance;

    /**
     * Creates the shared instance lazily and checks again inside the class lock, so a thread that
     * waited on the lock does not build a second one.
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

    public void getFirstList(DisposeDataListener listener) {
        HttpUtil.post(URL.base_url + Api.firstList, null, listener);
    }

    public void getServiceItem(String serviceTypeId, DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("serviceTypeId",serviceTypeId);
        HttpUtil.post(URL.base_url+Api.serviceItem,params,listener);
    }

    public void serviceDetail(String serviceItemId,DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        params.put("serviceItemId",serviceItemId);
        HttpUtil.post(URL.base_url+Api.itemDetail,params,listener);
    }
}
