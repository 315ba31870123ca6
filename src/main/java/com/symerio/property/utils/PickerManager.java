/*
 * Opens the media picker activity so the caller can choose images, returning the selection to it
 * under request code IMAGE_PICKER.
 */
package com.symerio.property.utils;

import android.app.Activity;
import android.content.Intent;

import com.dmcbig.mediapicker.PickerActivity;

public class PickerManager {
    public static final int IMAGE_PICKER = 291;
    public static final int MAX_PHOTO_SIZE = 6;

    public static void selectImage(Activity activity, int maxSelectCount) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra("select_mode", 101);
        // 180 MB
        intent.putExtra("max_select_size", 188743680L);
        intent.putExtra("max_select_count", maxSelectCount);//设置图片最大选择数量
        // The caller's onActivityResult must check for request code 291 (IMAGE_PICKER) to receive
        // the picked items.
        activity.startActivityForResult(intent, IMAGE_PICKER);
    }
}
