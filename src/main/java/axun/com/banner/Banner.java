/*
 * Shows a swipeable carousel of images loaded by URL, with a row of dot views along the bottom
 * that follows the current page. setImages copies the URLs into the list that the adapter, the
 * dots and the auto-play task all read, then refreshes all three. Page changes from swipes or from
 * auto play reach the dots through the page-change listener. Auto play runs only after
 * setAutoEnable(true) and then startAutoPlay, as a task on the main-thread handler that reposts
 * itself until stopAutoPlay or detaching from the window removes it.
 */
package axun.com.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import axun.com.banner.transform.ZoomOutPageTransformer;

/**
 * An image carousel: a ViewPager over the image URLs with one point per image (the point drawable
 * is a selector on the selected state); auto play moves on every few seconds.
 */
public class Banner extends FrameLayout {
    /**
     * Milliseconds between auto-play steps, and also the wait before the first step after starting
     * or after new images.
     */
    private static final long AUTO_DELAY = 4000;
    private final ViewPager pager;
    private final LinearLayout points;
    private final List<String> images = new ArrayList<>();
    /**
     * Bound to the main looper, so the auto-play task always runs on the UI thread whatever thread
     * posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by setAutoEnable; startAutoPlay does nothing while it is false.
     */
    private boolean autoEnable;
    /**
     * True from startAutoPlay until stopAutoPlay; both the task and setImages check it to decide
     * whether to post again.
     */
    private boolean playing;
    /**
     * Drawable resource id for each dot; 0 leaves the dots without an image.
     */
    private int pointDrawable;

    /**
     * Advances one page and reposts itself, so a single post keeps the carousel moving until
     * playing turns false or fewer than two images remain. The modulo wraps the last page to the
     * first, e.g. page 2 of 3 gives (2 + 1) % 3 = 0.
     */
    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            if (playing && images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size(), true);
                handler.postDelayed(this, AUTO_DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The pager is added first, so the dot row added after it draws on top.
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dot row sits 8 dp above the bottom edge, rounded to whole pixels by dp().
        lp.bottomMargin = dp(8);
        addView(points, lp);
        // The adapter reads the images field directly, so every change to that list has to be
        // followed by notifyDataSetChanged.
        pager.setAdapter(new ImageAdapter());
        // Keeps the dots in step with both swipes and auto play.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    public void setAutoEnable(boolean autoEnable) {
        this.autoEnable = autoEnable;
    }

    /** How long one page change takes, in ms. */
    public void setScrollDuration(final int duration) {
        // Replaces ViewPager's private scroller by reflection. The subclass ignores the duration
        // passed to startScroll and always uses the given one, while reusing ViewPager's own
        // interpolator from its static field so the motion curve stays the same.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(pager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the default duration stays
        }
    }

    public void setPointDrawable(int res) {
        this.pointDrawable = res;
        // Rebuilding here lets the dot drawable be set before or after setImages.
        buildPoints();
    }

    public void setImages(List<String> list) {
        // The banner keeps its own list of the URLs; a null list empties the banner.
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, not just the
        // count.
        pager.getAdapter().notifyDataSetChanged();
        buildPoints();
        if (!images.isEmpty()) {
            // selectPoint is called directly because onPageSelected need not fire when the pager
            // is already on page 0.
            pager.setCurrentItem(0, false);
            selectPoint(0);
        }
        // Restarts the wait so that the first new image stays up for the full interval.
        if (playing) {
            handler.removeCallbacks(autoTask);
            handler.postDelayed(autoTask, AUTO_DELAY);
        }
    }

    public void startAutoPlay() {
        if (!autoEnable) {
            return;
        }
        playing = true;
        // Removing first means repeated calls never leave two chains running, which would double
        // the speed.
        handler.removeCallbacks(autoTask);
        handler.postDelayed(autoTask, AUTO_DELAY);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(autoTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the queued task is removed; playing stays true, so a later setImages posts the task
        // again.
        handler.removeCallbacks(autoTask);
        super.onDetachedFromWindow();
    }

    private void buildPoints() {
        points.removeAllViews();
        // With one image or none, no dots are shown.
        if (images.size() < 2) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView point = new ImageView(getContext());
            if (pointDrawable != 0) {
                point.setImageResource(pointDrawable);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            points.addView(point, lp);
        }
        // Marks the dot for the page the pager is already on, for example when the drawable is set
        // after the images.
        selectPoint(pager.getCurrentItem());
    }

    private void selectPoint(int position) {
        // Only the dot at position gets the selected state that the selector drawable shows; a
        // position beyond the count selects none.
        for (int i = 0; i < points.getChildCount(); i++) {
            points.getChildAt(i).setSelected(i == position);
        }
    }

    private int dp(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 8 dp at density 2.75 gives 22.5, which becomes
        // 22; 3 dp at 1.5 gives 5.0, which becomes 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each page is a new ImageView that is removed again in destroyItem, so the view itself is the
     * key object that isViewFromObject compares.
     */
    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide fetches the URL in the background and sets it into the view when ready; center
            // crop fills the whole page.
            Glide.with(container.getContext()).load(images.get(position)).into(image);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so replaced
            // URLs show at once.
            return POSITION_NONE;
        }
    }
}
