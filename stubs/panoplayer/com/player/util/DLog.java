// Stand-in for the panorama player's DLog: logging.
package com.player.util;

import android.util.Log;

public class DLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
