/*
 * Implements the refresh layout's bottom-view callbacks with an animated image that sizes and
 * centres itself, and returns itself from getView as the view to host. Of the callbacks, only
 * startAnim acts: it starts the frame animation, and the rest leave the view as it is.
 */
package com.symerio.property.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.R;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class LoadingView extends ImageView implements IBottomView {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 34 dp is converted to pixels for the screen density so the square keeps one physical
        // size; the FrameLayout params' gravity only centres it inside a FrameLayout parent.
        int size = DensityUtil.dp2px(context,34);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size,size);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setImageResource(R.drawable.anim_loading_view);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
    }

    /**
     * The cast holds only while the drawable set in the constructor is an AnimationDrawable;
     * setting a different image would make this throw.
     */
    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        ((AnimationDrawable) getDrawable()).start();
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
    }

    @Override
    public View getView() {
        return this;
    }
}
