/*
 * Installs a toolbar as the activity's support action bar with no title and, when canBack is set,
 * a back arrow whose click finishes the activity; the two-argument form sets it.
 */
package com.symerio.baselib.utils;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Makes the toolbar the action bar without its own title; its back arrow finishes the screen.
 */
public class ToolbarUtils {
    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar) {
        setToolbar(activity, toolbar, true);
    }

    public static void setToolbar(final AppCompatActivity activity, Toolbar toolbar, boolean canBack) {
        // A null toolbar leaves the activity untouched.
        if (toolbar == null) {
            return;
        }
        // Cleared before the toolbar becomes the action bar, and the action bar title is also
        // disabled below, so no title text shows.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(canBack);
        }
        if (canBack) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }
}
