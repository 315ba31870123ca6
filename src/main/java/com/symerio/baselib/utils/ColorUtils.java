package com.symerio.baselib.utils;

import android.graphics.Color;

public class ColorUtils {
    /** The colour with its alpha set to alpha (0..1). */
    public static int getColorWithAlpha(float alpha, int color) {
        int a = Math.min(255, Math.max(0, Math.round(alpha * 255)));
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }
}
