/*
 * Collects static helpers: reading the app's versionName, telling whether one of the app's
 * processes is in the foreground, and turning dp into px with the screen density. Each helper
 * reads only from the Context it is passed and keeps no state between calls.
 */
package com.example.vuandroidadsdk.adutil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class Utils {
    /** The app's versionName, "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package details; versionName may still be null, hence the
            // check.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when one of the app's processes runs in the foreground. */
    public static boolean getCurrentTask(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing activity service and a null process list both give false.
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // startsWith also matches secondary processes named in the form package:suffix.
            if (process.processName != null && process.processName.startsWith(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values: 10.3 dp at density 2.0 gives 20.6 +
        // 0.5 = 21.1, so 21 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
