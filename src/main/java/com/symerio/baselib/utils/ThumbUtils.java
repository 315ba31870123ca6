package com.symerio.baselib.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

public class ThumbUtils {
    /** A frame of the video as a Bitmap (kind 1 = MINI_KIND, 3 = MICRO_KIND); an empty one if none can be read. */
    @SuppressWarnings("deprecation")
    public static Bitmap createVideoThumbnail(String path, int kind) {
        Bitmap bitmap = null;
        try {
            bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
        } catch (RuntimeException ignored) {
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }
}
