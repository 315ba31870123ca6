package com.example.vuandroidadsdk.utils;

import android.os.Build;

/**
 * The phone's model and Android version, sent with some requests.
 */
public class SystemUtil {
    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
