/*
 * Builds a full-width popup around a given view, shows it at the bottom of an anchor's window and
 * sets the activity window's alpha while it is up; dismissing restores alpha 1. Calls chain as
 * getInstance, createLayoutPopupWindow, optionally defaultAnim, then atBottom, and the popup and
 * the chosen alpha are the state these calls share.
 */
package com.symerio.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup shown at the bottom of the screen that dims the screen behind it (bgAlpha).
 */
public class ShowPopup {
    private final Activity activity;
    private PopupWindow popupWindow;
    private float bgAlpha = 1f;

    private ShowPopup(Activity activity) {
        this.activity = activity;
    }

    public static ShowPopup getInstance(Activity activity) {
        return new ShowPopup(activity);
    }

    public ShowPopup createLayoutPopupWindow(View content, float bgAlpha) {
        return createLayoutPopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, bgAlpha);
    }

    public ShowPopup createLayoutPopupWindow(View content, int height, float bgAlpha) {
        // Any popup this object still shows is dismissed first, so its dismiss listener restores
        // the alpha before the new one takes over.
        closePopupWindow();
        // A view can have only one parent, so content still held by an earlier popup or a layout
        // is detached before the new window adopts it.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        this.bgAlpha = bgAlpha;
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        return this;
    }

    public ShowPopup defaultAnim() {
        if (popupWindow != null) {
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        }
        return this;
    }

    public ShowPopup atBottom(View anchor) {
        // Nothing is shown while the activity finishes, or when no popup was created.
        if (popupWindow != null && !activity.isFinishing()) {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            setBackgroundAlpha(bgAlpha);
        }
        return this;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void release() {
        closePopupWindow();
        // With the window dropped, later defaultAnim and atBottom calls do nothing and isShowing
        // returns false.
        popupWindow = null;
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
