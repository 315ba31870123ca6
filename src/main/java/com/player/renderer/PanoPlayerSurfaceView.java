/*
 * Stacks a GL surface view and a GlassView overlay, both filling this RelativeLayout, and owns the
 * PanoPlayer renderer of that surface. Both constructors run initView, which sets EGL options,
 * creates a PanoPlayer on the surface and records the orientation in ScreenState. onPause and
 * onResume only forward to an optional GLSurfaceViewEvent.
 */
package com.player.renderer;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.player.core.ScreenState;
import com.player.panoplayer.PanoPlayer;
import com.player.util.DLog;

public class PanoPlayerSurfaceView extends RelativeLayout {
    protected GLSurfaceView glSurfaceView;
    GlassView glassView;
    ContextFactory contextFactory;
    ConfigChooser configChooser;
    private PanoPlayer renderer;
    private GLSurfaceViewEvent event;

    public PanoPlayerSurfaceView(Context context) {
        super(context);
        initView();
    }

    public PanoPlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DLog.e("orientation", "orientation" + newConfig.orientation);

    }

    public GLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public PanoPlayer getRender() {
        return this.renderer;
    }

    public void setRender(PanoPlayer renderer) {
        this.renderer = renderer;
        glSurfaceView.setRenderer(renderer);
    }

    private void initView() {
        // Clears any child views so initView always starts from an empty layout.
        removeAllViews();
        glSurfaceView = new DTGlSurfaceView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(glSurfaceView, layoutParams);
        glassView = new GlassView(getContext());
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(glassView, layoutParams1);

        // GLSurfaceView accepts the EGL settings only before setRenderer, so these calls must come
        // before the renderer is set below. Preserving the context on pause can keep GL resources
        // across pauses.
        glSurfaceView.setPreserveEGLContextOnPause(true);
        glSurfaceView.setEGLContextClientVersion(2);
        contextFactory = new ContextFactory();
        glSurfaceView.setEGLContextFactory(contextFactory);
        configChooser = new ConfigChooser(5, 6, 5, 0, 0, 0);
        glSurfaceView.setEGLConfigChooser(configChooser);
        renderer = new PanoPlayer(this, getContext());
        glSurfaceView.setRenderer(renderer);
        // Orientation is recorded only here; onConfigurationChanged just logs and does not update
        // it.
        ScreenState.isLandscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public ConfigChooser getConfigChooser() {
        return this.configChooser;
    }

    public ContextFactory getContextFactory() {
        return this.contextFactory;
    }

    public void setGLSurfaceViewEvent(GLSurfaceViewEvent event) {
        this.event = event;
    }

    /**
     * Returns the holder of the inner GL surface.
     */
    public SurfaceHolder getHolder() {
        return glSurfaceView.getHolder();
    }

    /**
     * Returns this layout itself.
     */
    public RelativeLayout getHotLayout() {
        return this;
    }

    /**
     * Does not pause the GL surface; it only notifies the event, if one is set.
     */
    public void onPause() {
        if (event != null)
            event.onGLSurfaceViewPause();
    }

    public void onResume() {
        if (event != null)
            event.onGLSurfaceViewResume();
    }

    public interface GLSurfaceViewEvent {
        public void onGLSurfaceViewResume();

        public void onGLSurfaceViewPause();
    }
}
