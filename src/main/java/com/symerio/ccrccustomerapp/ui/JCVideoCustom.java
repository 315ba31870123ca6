/*
 * Video player view built on the library's standard player that reports screen-mode changes to one
 * optional listener, forces landscape fullscreen and portrait normal orientation, pauses a shared
 * media manager when playback starts, and inflates its own layout.
 */
package com.symerio.ccrccustomerapp.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager;

public class JCVideoCustom extends JzvdStd {

    private OnScreenChangeListener listener;

    public JCVideoCustom(Context context) {
        super(context);
    }

    public JCVideoCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);

        // These are static library fields, so setting them here changes the orientation used by
        // every player instance, not just this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        if (listener != null) {
            listener.onChanged(screen);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (listener != null) {
            // Reports fixed code 1 for normal mode, independent of the screen value passed to
            // setUp.
            listener.onChanged(1);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (listener != null) {
            // Reports fixed code 2 for fullscreen.
            listener.onChanged(2);
        }
    }

    @Override
    public void startVideo() {
        // The shared manager is paused only after the parent call returns.
        super.startVideo();
        //暂停公共资源
        IJkMediaMenager.getInstance().pause();
    }

    public void setOnScreenChangeListener(OnScreenChangeListener listener) {
        // Replaces any previous listener; passing null turns notifications off, since each
        // callback checks for null.
        this.listener = listener;
    }

    public interface OnScreenChangeListener {
        void onChanged(int screen);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_video_customer_layout;
    }
}
