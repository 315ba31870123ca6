/*
 * Logging helpers that forward to android.util.Log only while isDebug is true.
 */
package com.example.vuandroidadsdk.utils;

import android.util.Log;

public class LogUtils {
    public static final String NET_RESPONSE_TAG = "okHttpResponse";


    /**
     * Starts false, so every method below logs nothing until it becomes true.
     */
    private static boolean isDebug;

    public static void d(String tag, String d){
        if(isDebug){
            Log.d(tag, d);
        }
    }

    public static void e(String tag, String e){
        if(isDebug){
            Log.e(tag, e);
        }
    }
    public static void w(String tag, String w){
        if(isDebug){
            Log.w(tag, w);
        }
    }

    public static void i(String tag, String i){
        if(isDebug){
            Log.i(tag, i);
        }
    }
}
