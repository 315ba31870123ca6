/*
 * Holds one shared user-facing message for a failed network connection.
 */
package com.symerio.orderfood.config;

public class NetCofig {
    public static final String NET_ERROR = "网络连接失败，请检查网络";
}
