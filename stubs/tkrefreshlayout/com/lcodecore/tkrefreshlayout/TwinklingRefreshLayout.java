// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a vertical layout holding its content view
// between a header and a bottom view. Pulling the content down past its top (or startRefresh()) shows the header and
// calls onRefresh; pulling it up past its end shows the bottom view and calls onLoadMore. finishRefreshing() and
// finishLoadmore() hide them again.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

/**
 * Unlike the library's TwinklingRefreshLayout, this stub has no setters for header height, maximum
 * pull height, overscroll or floating refresh. The pull that triggers a refresh or a load-more is
 * fixed here at triggerDistance, 60dp.
 */
public class TwinklingRefreshLayout extends LinearLayout {
    private final FrameLayout headerContainer;
    private final FrameLayout bottomContainer;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private View content;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private int pullDirection; // 1 pulling down, -1 pulling up, 0 none

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = DensityUtil.dp2px(context, 60);
        headerContainer = new FrameLayout(context);
        headerContainer.setVisibility(GONE);
        bottomContainer = new FrameLayout(context);
        bottomContainer.setVisibility(GONE);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setHeaderView(new ProgressLayout(context));
        setBottomView(new LoadingView(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the content view(s) from the layout file go between header and bottom view
        removeView(bottomContainer);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer && child != bottomContainer) {
                content = child;
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
                child.setLayoutParams(params);
                break;
            }
        }
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) return;
        headerView = header;
        headerContainer.removeAllViews();
        View view = header.getView();
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        headerContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setBottomView(IBottomView bottom) {
        if (bottom == null) return;
        bottomView = bottom;
        bottomContainer.removeAllViews();
        View view = bottom.getView();
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams params = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomContainer.addView(view, params);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    /** Shows the header and calls onRefresh (on the next turn of the main loop, as after the pull animation). */
    public void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        headerContainer.setVisibility(VISIBLE);
        headerView.startAnim(triggerDistance, triggerDistance);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRefresh(TwinklingRefreshLayout.this);
            }
        });
    }

    /**
     * This method is private here, whereas the library makes startLoadMore() public next to
     * startRefresh(), so in this stub a load-more can only start from a pull up.
     */
    private void startLoadMore() {
        if (loadingMore) return;
        loadingMore = true;
        bottomContainer.setVisibility(VISIBLE);
        bottomView.startAnim(triggerDistance, triggerDistance);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLoadMore(TwinklingRefreshLayout.this);
            }
        });
    }

    /**
     * This stub hides the header at once, while the library animates it back. The listener gets no
     * onFinishRefresh call here, and finishLoadmore below sends no onFinishLoadMore.
     */
    public void finishRefreshing() {
        refreshing = false;
        headerView.onFinish();
        headerView.reset();
        headerContainer.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loadingMore = false;
        bottomView.onFinish();
        bottomView.reset();
        bottomContainer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (content == null || refreshing || loadingMore) break;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    pullDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
                    pullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * While the finger pulls, this stub leaves the header and bottom containers GONE and only
     * moves the content, by half the pull. The library shows the header or bottom view growing
     * with the pull and also reports onPullingDown and onPullingUp to the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullDirection == 0) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float fraction = Math.abs(dy) / triggerDistance;
                if (pullDirection > 0) {
                    content.setTranslationY(Math.max(0, dy) / 2);
                    headerView.onPullingDown(fraction, triggerDistance, triggerDistance);
                } else {
                    content.setTranslationY(Math.min(0, dy) / 2);
                    bottomView.onPullingUp(fraction, triggerDistance, triggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean far = Math.abs(dy) / 2 >= triggerDistance / 2;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && far) {
                    if (pullDirection > 0) startRefresh();
                    else startLoadMore();
                } else if (pullDirection > 0) {
                    headerView.onPullReleasing(0, triggerDistance, triggerDistance);
                } else {
                    bottomView.onPullReleasing(0, triggerDistance, triggerDistance);
                }
                pullDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
