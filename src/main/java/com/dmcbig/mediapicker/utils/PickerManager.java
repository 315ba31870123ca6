/*
 * Opens the media picker activity for a result under request code IMAGE_PICKER. The caller's count
 * limit goes into the intent as an extra, together with a fixed select mode and a fixed byte-size
 * cap, and the selection comes back through the caller's onActivityResult.
 */
package com.dmcbig.mediapicker.utils;

import android.app.Activity;
import android.content.Intent;

import com.dmcbig.mediapicker.PickerActivity;

public class PickerManager {
    public static final int IMAGE_PICKER = 291;
    public static final int MAX_PHOTO_SIZE = 6;

    public static void selectImage(Activity activity,int maxPhoto){
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra("select_mode", 101);
        intent.putExtra("max_select_size", 188743680L); //180MB
        intent.putExtra("max_select_count", maxPhoto);
        activity.startActivityForResult(intent, IMAGE_PICKER);
    }
}
