/*
 * Holds two process-wide static values, isRtcCall and type, shared across the app.
 */
package com.symerio.ccrccustomerapp.utils;

public class PushUtils {
    public static boolean isRtcCall;
    public static int type;

}
