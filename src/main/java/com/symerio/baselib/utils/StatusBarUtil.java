/*
 * Sets the status bar to black at a chosen alpha, switches the light status bar flag and pushes
 * one view down by the status bar height, all in a private method that the three public entry
 * points call.
 */
package com.symerio.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the content under a transparent (or half transparent) status bar; needOffsetView (a
 * toolbar or header over an image) is moved down by the status bar height. isLight gives dark
 * status bar icons.
 */
public class StatusBarUtil {
    /**
     * Tag key marking a view that has already been offset.
     */
    private static final int OFFSET_TAG = 0x7f5f0001;

    public static void setTransparentForImageView(Activity activity, View needOffsetView, boolean isLight) {
        setTranslucentForImageView(activity, 0, needOffsetView, isLight);
    }

    public static void setTranslucentForImageView(Activity activity, View needOffsetView, boolean isLight) {
        // 112 of 255 gives a black status bar at about 44 percent opacity; the transparent variant
        // passes 0.
        setTranslucentForImageView(activity, 112, needOffsetView, isLight);
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView, boolean isLight) {
        setTranslucentForImageView(activity, alpha, needOffsetView, isLight);
    }

    private static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView, boolean isLight) {
        if (activity == null) {
            return;
        }
        LigntBarUtils.setBar(activity);
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar bit changes; all other system UI flags are kept.
        decor.setSystemUiVisibility(isLight ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The tag makes repeat calls harmless: with a 72 px status bar, a 0 px top margin becomes
        // 72 once, and a second call leaves it at 72.
        if (needOffsetView != null && needOffsetView.getTag(OFFSET_TAG) == null) {
            int height = LigntBarUtils.getStatusBarHeight(activity);
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // Without margin params nothing moves, yet the view is still tagged below, so later
            // calls do not retry.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += height;
                needOffsetView.setLayoutParams(lp);
            }
            needOffsetView.setTag(OFFSET_TAG, true);
        }
    }
}
