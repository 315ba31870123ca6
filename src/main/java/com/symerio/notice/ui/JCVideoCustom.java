package com.symerio.notice.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the notice detail screen (view "play" of activity_notification_detail).
 */
public class JCVideoCustom extends JzvdStd {
    public JCVideoCustom(Context context) {
        super(context);
    }

    public JCVideoCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
