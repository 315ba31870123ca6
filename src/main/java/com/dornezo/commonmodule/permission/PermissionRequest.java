/*
 * Checks a set of runtime permissions and, when any is missing, asks the system through a fragment
 * added to the activity, then reports one combined result. If everything is already granted, the
 * callback is answered at once without a prompt. Contexts that cannot host the fragment get the
 * current state instead of a prompt. The fragment is found by tag and reused, holds the callback
 * until the result arrives, and clears it after one answer.
 */
package com.dornezo.commonmodule.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions and tells the callback whether all were granted. The answer comes
 * through a small fragment without a view added to the asking activity.
 */
public class PermissionRequest {
    /** What the app asks for up front: camera, storage and microphone (photos and voice notes). */
    public static String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Used as the fragment tag, so each activity reuses a single request fragment.
     */
    private static final String TAG = "com.dornezo.commonmodule.permission";

    /** True when at least one of the permissions is not granted. */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // An empty array gives false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestAll(Context context, OnPermissionCallback callback) {
        // A non-Activity context cannot show the prompt, so only the current state is reported; a
        // null callback makes that branch do nothing.
        if (context instanceof Activity) {
            request((Activity) context, permissions, callback);
        } else if (callback != null) {
            if (lacksPermissions(context, permissions)) {
                callback.onPermissionFailed();
            } else {
                callback.onPermissionSuccess();
            }
        }
    }

    public static void request(Activity activity, String[] permissions, OnPermissionCallback callback) {
        if (!lacksPermissions(activity, permissions)) {
            if (callback != null) {
                callback.onPermissionSuccess();
            }
            return;
        }
        // Only a FragmentActivity has the support fragment manager; any other activity is reported
        // as failed.
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onPermissionFailed();
            }
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment right away, so ask can call requestPermissions
            // immediately.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // If a request is still pending, its callback is replaced by this one.
        fragment.ask(permissions, callback);
    }

    public interface OnPermissionCallback {
        void onPermissionSuccess();

        void onPermissionFailed();
    }

    /** Holds the callback while the system asks the user. */
    public static class RequestFragment extends Fragment {
        /**
         * Marks results as coming from this fragment; results with any other code are ignored.
         */
        private static final int REQUEST_CODE = 0x5a1;
        private OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the stored callback across activity recreation.
            setRetainInstance(true);
        }

        void ask(String[] permissions, OnPermissionCallback callback) {
            this.callback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            // An empty result array counts as failure; otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            OnPermissionCallback answer = callback;
            // Cleared before the call, so a repeated result is ignored and a callback that calls
            // request again can store a new one.
            callback = null;
            if (granted) {
                answer.onPermissionSuccess();
            } else {
                answer.onPermissionFailed();
            }
        }
    }
}
