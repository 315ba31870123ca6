/*
 * Static wrappers that build a request with CommonRequest and send it through CommonOkHttpClient.
 * Each HTTP call wraps the caller's listener in a DisposeDataHandle and returns the Call, so the
 * caller can cancel it.
 */
package com.example.vuandroidadsdk.utils;

import com.example.vuandroidadsdk.okhttp.CommonOkHttpClient;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataHandle;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.request.CommonRequest;
import com.example.vuandroidadsdk.okhttp.request.RequestParams;

import okhttp3.Call;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class HttpUtil {
    /**
     *post请求封装
     * @return 返回call对象
     */
    public static Call post(String url, RequestParams params, DisposeDataListener listener){
        return CommonOkHttpClient.post(CommonRequest.startPost(url,params),new DisposeDataHandle(listener));
    }


    /**
     * postform表单数据
     */
    public static Call commonPost(String url, RequestParams params, DisposeDataListener listener){
        // Same path as post, but the request comes from createPostRequest instead of startPost.
        return CommonOkHttpClient.post(CommonRequest.createPostRequest(url,params),new DisposeDataHandle(listener));
    }

    /**
     * 上传文件
     */
    public static Call uploadFile(String url, RequestParams params, DisposeDataListener listener){
        // Builds a multipart request from params so the server receives them as a file upload.
        return CommonOkHttpClient.post(CommonRequest.createMultiPostRequest(url,params),new DisposeDataHandle(listener));
    }


    /**
     * get请求封装
     */
    public static Call get(String url, DisposeDataListener listener){
        // Passes null params, so the request carries only the URL as given.
        return CommonOkHttpClient.get(CommonRequest.createGetRequest(url,null),new DisposeDataHandle(listener));
    }
    public static WebSocket webSocket(String url, WebSocketListener listener){
        // Unlike the HTTP methods, the listener is passed straight through without a
        // DisposeDataHandle wrapper.
        return CommonOkHttpClient.webSocekt(CommonRequest.createGetRequest(url, null),listener);
    }
}
