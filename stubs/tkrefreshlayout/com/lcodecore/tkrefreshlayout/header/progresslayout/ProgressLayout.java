// Stand-in for TwinklingRefreshLayout's header.progresslayout.ProgressLayout: a round progress indicator shown at
// the top while refreshing, tinted with the first colour of the scheme.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class ProgressLayout extends FrameLayout implements IHeaderView {
    private final ProgressBar progressBar;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = DensityUtil.dp2px(context, 36);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        int margin = DensityUtil.dp2px(context, 8);
        params.topMargin = margin;
        params.bottomMargin = margin;
        addView(progressBar, params);
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getResources().getColor(colorResIds[i]);
        }
        setColorSchemeColors(colors);
    }

    /**
     * Only colors[0] is used here, as one fixed tint, and an empty array leaves the tint as it
     * was. The library's ProgressLayout instead cycles its spinner through all the colours of the
     * scheme, as SwipeRefreshLayout does.
     */
    public void setColorSchemeColors(int... colors) {
        if (colors.length > 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        progressBar.setAlpha(Math.min(1f, fraction));
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        progressBar.setAlpha(Math.min(1f, fraction));
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        progressBar.setAlpha(1f);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
        progressBar.setAlpha(1f);
    }
}
