/*
 * One shared instance builds form parameters for the three notification endpoints. It posts each
 * through HttpUtil, and the result goes to the listener the caller passes in. Callers get the
 * instance through getInstance.
 */
package com.symerio.notice.net;

import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;
import com.example.vuandroidadsdk.utils.HttpUtil;
import com.example.vuandroidadsdk.utils.URL;

public class PostRequest {

    private static PostRequest instance;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static PostRequest getInstance(){
        if (instance == null){
            synchronized (PostRequest.class){
                if (instance == null){
                    instance = new PostRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取分类
     */
    public void getNotificationType(String parentId, DisposeDataListener listener){

        RequestParams params = new RequestParams();
        // The parent id is sent unchanged as the only form field.
        params.put("parentId", parentId);

        HttpUtil.post(URL.base_url+ Api.notificationType, params, listener);

    }


    /**
     * 获取通知详情
     */
    public void notificationDetail(String id, DisposeDataListener listener){

        RequestParams params = new RequestParams();
        params.put("infoId", id);

        HttpUtil.post(URL.base_url + Api.notificationDetail, params, listener);
    }


    /**
     * 获取通知列表
     */
    public void notificationList(int page, String catId, DisposeDataListener listener){

        RequestParams params = new RequestParams();
        // The category id is passed as given, even when null.
        params.put("categoryId", catId);
        // The page number is sent as its decimal text; for example, page 2 becomes "2".
        params.put("page", String.valueOf(page));
        HttpUtil.post(URL.base_url + Api.notificationList, params, listener);

    }

}
