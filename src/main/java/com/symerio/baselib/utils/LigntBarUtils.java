/*
 * Sets the status bar of an activity's window: white or a resource colour drawn by the window, or
 * transparent with the layout beneath it. Each style clears the translucent flag and adds
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS first, since setStatusBarColor has no effect otherwise.
 * setBarInFragment builds on setBar and pads a toolbar so that it clears the bar.
 */
package com.symerio.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar looks: white with dark icons, transparent over the content, or one colour.
 */
public class LigntBarUtils {
    /** White status bar with dark icons. */
    public static void setBarInWhite(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        lightBar(window);
    }

    /** Transparent status bar over the content, dark icons. */
    public static void setBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // Replaces the whole system UI visibility rather than adding to it, so earlier flags on
        // the decor view are dropped; dark icons are only asked for from API 23, where the flag
        // exists.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    /** Dark status bar icons. */
    public static void lightBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Adds to the existing flags, unlike setBar, so earlier settings are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Transparent status bar; the fragment's toolbar is padded by the status bar height. */
    public static void setBarInFragment(Activity activity, View toolbar) {
        if (activity == null) {
            return;
        }
        setBar(activity);
        if (toolbar != null) {
            int height = getStatusBarHeight(activity);
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            // A fixed height grows by the added padding so the content keeps its room, e.g. 150 px
            // with a 72 px bar becomes 222 px; wrap_content and match_parent are negative and stay
            // as they are.
            if (toolbar.getLayoutParams() != null && toolbar.getLayoutParams().height > 0) {
                toolbar.getLayoutParams().height += height;
            }
        }
    }

    public static void setBarInColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name, giving 0 when it is not
        // found.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
