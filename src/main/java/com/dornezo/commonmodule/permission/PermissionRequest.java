package com.dornezo.commonmodule.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for runtime permissions and reports the outcome: success when every permission is granted
 * (at once when they already are), failure otherwise. The request runs through a small headless
 * fragment of the asking screen, which receives the system's answer and removes itself.
 */
public class PermissionRequest {
    private static final String TAG = "commonmodule.PermissionRequest";

    /** The permissions the photo, camera and recording screens need. */
    public static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };

    public interface OnPermissionCallback {
        void onPermissionSuccess();

        void onPermissionFailed();
    }

    /** True when at least one of the permissions is not granted. */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Asks for {@link #permissions}; the context must be a screen. */
    public static void requestAll(Context context, OnPermissionCallback callback) {
        request((Activity) context, permissions, callback);
    }

    public static void request(Activity activity, String[] permissions, OnPermissionCallback callback) {
        if (!lacksPermissions(activity, permissions)) {
            callback.onPermissionSuccess();
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            callback.onPermissionFailed();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Headless: asks once when created, answers the callback, removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated by the system without its request: nothing to answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                if (granted) {
                    callback.onPermissionSuccess();
                } else {
                    callback.onPermissionFailed();
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
