package com.symerio.ccrccustomerapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device's id (DVD_ID of the consultation chat): the device's Android id, which stays the same
 * for this app on this device.
 */
public class MobileInfoUtil {

    @SuppressLint("HardwareIds")
    public static String getSerialNumber(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
