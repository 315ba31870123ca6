/*
 * Holds the message shown when a network connection fails.
 */
package com.example.vuandroidadsdk.utils;

public class NetConfig {
    public static final String NET_ERROR = "网络连接失败，请检查网络";
}
