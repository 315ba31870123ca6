// Stand-in for the panorama player's PanoPlayer: the renderer of a PanoPlayerSurfaceView. Play() reads the scene
// of the DetuVr description and reports it to the listener (loading, entered, loaded; an error if it has no scene);
// the view settings are kept. It does not draw the panorama: each frame only clears the surface.
package com.player.panoplayer;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.player.data.panoramas.PanoramaData;
import com.player.model.BaseModel;
import com.player.renderer.PanoPlayerSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PanoPlayer implements GLSurfaceView.Renderer {
    public enum PanoPlayerErrorCode {
        PANO_PLAYER_ERROR_NONE, PANO_PLAYER_ERROR_XML_PARSE, PANO_PLAYER_ERROR_IMAGE_LOAD
    }

    public enum PanoVideoPluginStatus {
        VIDEO_STATUS_PLAYING, VIDEO_STATUS_PAUSE, VIDEO_STATUS_STOP, VIDEO_STATUS_FINISH
    }

    public enum PanoPlayerErrorStatus {
        ERRORSTATUS_NERWORK, ERRORSTATUS_FORMAT
    }

    private final PanoPlayerSurfaceView surfaceView;
    private final Context context;
    private IPanoPlayerListener listener;
    private IPanoPlayerVideoPluginListener videoPluginListener;
    private BaseModel model;
    private PanoramaData current;
    private ViewMode viewMode = ViewMode.VIEWMODE_DEF;
    private float fov, hlookat, vlookat, gyro, duration;
    private boolean autoplay;
    private float autoPlayValue;
    private boolean released;

    public PanoPlayer(PanoPlayerSurfaceView surfaceView, Context context) {
        this.surfaceView = surfaceView;
        this.context = context;
    }

    public static boolean isLaunchNativeLog() {
        return false;
    }

    public Context getContext() {
        return context;
    }

    public void setListener(IPanoPlayerListener listener) {
        this.listener = listener;
    }

    public IPanoPlayerListener getListener() {
        return listener;
    }

    public void setVideoPluginListener(IPanoPlayerVideoPluginListener listener) {
        videoPluginListener = listener;
    }

    public IPanoPlayerVideoPluginListener getVideoPluginListener() {
        return videoPluginListener;
    }

    public void Play(PanoPlayerUrl url) {
        released = false;
        if (listener != null) listener.PanoPlayOnLoading();
        PanoramaData data = PanoramaData.parse(url == null ? null : url.getXmlContent());
        if (data == null) {
            if (listener != null) listener.PanoPlayOnError(PanoPlayerErrorCode.PANO_PLAYER_ERROR_XML_PARSE);
            return;
        }
        if (current != null && listener != null) listener.PanoPlayOnLeave(current);
        current = data;
        if (listener != null) listener.PanoPlayOnEnter(data);
        notifyPanoOnLoaded();
    }

    public void notifyPanoOnLoaded() {
        if (listener != null) listener.PanoPlayOnLoaded();
    }

    public void setMode(BaseModel model) {
        this.model = model;
    }

    public void setAnimationViewMode(ViewMode mode, float fov, float hlookat, float vlookat, float gyro, float duration) {
        this.viewMode = mode;
        this.fov = fov;
        this.hlookat = hlookat;
        this.vlookat = vlookat;
        this.gyro = gyro;
        this.duration = duration;
    }

    public void setIsautoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setautoPlayValue(float value) {
        autoPlayValue = value;
    }

    public void stop() {
        if (videoPluginListener != null) videoPluginListener.PluginVideoOnStatusChanged(PanoVideoPluginStatus.VIDEO_STATUS_STOP);
    }

    public void release() {
        released = true;
        if (current != null && listener != null) listener.PanoPlayOnLeave(current);
        current = null;
        model = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
