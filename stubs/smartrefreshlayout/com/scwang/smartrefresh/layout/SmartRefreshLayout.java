// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout). (The served 2.0.5 in the
// pom is a support-library build, android.support.*, which this androidx app does not have, so it cannot carry
// this.) A vertical layout holding its content view between a refresh header and a load-more footer: pulling the
// content down past its top (or autoRefresh()) shows the header and calls onRefresh; pulling it up past its end
// (when load-more is on) shows the footer and calls onLoadMore; finishRefresh()/finishLoadMore() hide them.
// Load-more is on once an OnRefreshLoadMoreListener is set, unless setEnableLoadMore said otherwise.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Refresh cannot be turned off here, while the library's RefreshLayout offers setEnableRefresh
     * for that.
     */
    private final boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private int pullDirection; // 1 down (refresh), -1 up (load more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        triggerDistance = 60 * density;
        headerContainer = new FrameLayout(context);
        headerContainer.setVisibility(GONE);
        footerContainer = new FrameLayout(context);
        footerContainer.setVisibility(GONE);
        ProgressBar footer = new ProgressBar(context);
        footer.setIndeterminate(true);
        int size = (int) (28 * density);
        FrameLayout.LayoutParams footerParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        footerParams.topMargin = footerParams.bottomMargin = (int) (8 * density);
        footerContainer.addView(footer, footerParams);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setRefreshHeader(new MaterialHeader(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the content view from the layout file goes between header and footer
        removeView(footerContainer);
        addView(footerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer && child != footerContainer) {
                content = child;
                child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
                break;
            }
        }
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        headerContainer.removeAllViews();
        headerContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    /** Shows the header and calls onRefresh (on the next turn of the main loop, as after the header animation). */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        headerContainer.setVisibility(VISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    private void startLoadMore() {
        if (refreshing || loading) return;
        loading = true;
        footerContainer.setVisibility(VISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        // The header disappears at once here, whereas the library's finishRefresh animates the
        // header back after a short delay.
        headerContainer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        // The footer is hidden at once here, whereas the library's finishLoadMore animates the
        // footer away after a short delay.
        footerContainer.setVisibility(GONE);
        return this;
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
                if (content == null || refreshing || loading) break;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    pullDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                    pullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullDirection == 0) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the content moves here, by half the finger's travel, and the header stays
                // hidden until release; the library drags the header into view together with the
                // content.
                content.setTranslationY(pullDirection > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= triggerDistance / 2) {
                    if (pullDirection > 0) autoRefresh();
                    else startLoadMore();
                }
                pullDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
