/*
 * Each doubleQuit call either shows a prompt toast and records the time, or finishes the held
 * activity when the previous recorded press is recent enough.
 */
package com.symerio.baselib.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * "Press back again to exit": a second Back within 2 seconds finishes the activity.
 */
public class QuitUtils {
    private static final long INTERVAL = 2000;
    private final Activity activity;
    private long lastBack;

    public QuitUtils(Activity activity) {
        this.activity = activity;
    }

    public static QuitUtils init(Activity activity) {
        return new QuitUtils(activity);
    }

    public void doubleQuit() {
        long now = System.currentTimeMillis();
        // lastBack starts at 0, so the first call always prompts; a gap of exactly 2000 ms still
        // finishes, since only a larger gap prompts again.
        if (now - lastBack > INTERVAL) {
            lastBack = now;
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            activity.finish();
        }
    }
}
