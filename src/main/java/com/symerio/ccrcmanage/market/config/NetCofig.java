/*
 * Turns an OkHttpException into display text: its numeric code as digits, followed directly by a
 * fixed Chinese message for the few codes listed.
 */
package com.symerio.ccrcmanage.market.config;

import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;

public class NetCofig {
    public static final String NET_ERROR = "网络连接失败，请检查网络";

    public static String getErrorText(OkHttpException e) {
        // The text is the code alone unless a case below matches. For example, 404 gives "404"
        // plus its message with no separator, and 400 gives just "400".
        String message = e.getEcode() + "";
        switch (e.getEcode()) {
            case -1:
            case -3:
                message = message + "网络连接失败，请检查网络";
                break;
            case 503:
                message = message + "连接服务器超时，请检查网络";
                break;
            case 404:
                message = message + "无法请求该方法";
                break;
            case 500:
                message = message + "服务器出现错误";
                break;
        }
        return message;
    }
}
