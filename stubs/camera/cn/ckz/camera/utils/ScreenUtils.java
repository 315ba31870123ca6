// Stand-in for the camera module's cn.ckz.camera.utils.ScreenUtils: the screen width in pixels.
package cn.ckz.camera.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
