/*
 * Reads and writes string settings in one private SharedPreferences file, which is opened from the
 * application context on each call.
 */
package com.symerio.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain string settings of the app (isFirst, address, siteId, login_account ...).
 */
public class SPUtils {
    private static final String NAME = "app_settings";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringSp(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return sp(context).getString(key, "");
    }

    public static void putStringSp(Context context, String key, String value) {
        // apply commits in memory at once and writes to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }
}
