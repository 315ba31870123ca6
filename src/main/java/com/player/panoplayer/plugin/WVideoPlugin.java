/*
 * Plays a video through a PanoMediaPlane and draws it with an ImageModel. SetPanoData releases any
 * previous plane, creates a new model and a new plane wired to the player's options, listener and
 * a prepare callback, sets the player's mode and calls prepare. The callback stops the player and
 * reports state 4 when the stream has no video track. startdraw and enddraw surround each GL
 * frame, and playback controls forward to the plane only while it exists.
 */
package com.player.panoplayer.plugin;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import com.player.core.PanoMediaPlane;
import com.player.model.ImageModel;
import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.PanoPlayer;
import com.player.panoplayer.Plugin;

public class WVideoPlugin extends Plugin {
    private static final String TAG = "PanoPalyer " + WVideoPlugin.class.getSimpleName();
    /**
     * Replaced with a new ImageModel on each SetPanoData, so model is non-null whenever mpPlane
     * is.
     */
    private ImageModel model;
    private PanoMediaPlane mpPlane;

    public WVideoPlugin(PanoPlayer renderer) {
        super(renderer);
    }

    @Override
    public void EnablePlugin() {
        super.EnablePlugin();
    }

    @Override
    public void DisablePlugin() {
        super.DisablePlugin();
        // Disabling frees the plane; a later SetPanoData creates a new one.
        release();
    }

    @Override
    public synchronized void SetPanoData(PanoramaData pano) {
        super.SetPanoData(pano);
        // The old plane is released before a new one replaces it, and this is synchronized with
        // startdraw.
        release();
        model = new ImageModel();
        mpPlane = new PanoMediaPlane(this.panoplayer,context,pano);
        mpPlane.setOptions(getOptions());
        mpPlane.setListener(panoplayer.getVideoPluginListener());
        mpPlane.setCallback(
                new VideoPlayerPrepareCallback() {
                    @Override
                    public void onPrepared(int noVideoTrack) {
                        // A value of 1 means no video track, so playback is stopped and state 4 is
                        // reported to the listener.
                        if(noVideoTrack == 1){
                            panoplayer.stop();
                            panoplayer.getVideoPluginListener().onPlayerStateCallback(4);
                        }
                    }
                });
        panoplayer.setMode(model);
        mpPlane.prepare();
    }

    public void setLogLevel(int level) {
        if (mpPlane != null)
            mpPlane.setLogLevel(level);
    }

    public void setOption(int category, String name, String value) {
        if (mpPlane != null)
            mpPlane.setOption(category, name, value);
    }

    public void setOption(int category, String name, long value) {
        if (mpPlane != null)
            mpPlane.setOption(category, name, value);
    }

    /**
     * Returns 0 while no plane exists, as getDuration and the buffering getters also do.
     */
    public int getCurPosition() {
        if (mpPlane != null)
            return mpPlane.getCurrentPosition();
        else
            return 0;
    }

    public int getDuration() {
        if (mpPlane != null)
            return mpPlane.getDuration();
        else
            return 0;
    }
    public int getBufferingTime(){
        if(mpPlane != null){
            return mpPlane.getBufferingTime();
        }else {
            return 0;
        }
    }
    public int getreadBufferingPercent(){
        if(mpPlane != null){
            return mpPlane.getBufferingPercent();
        }else {
            return 0;
        }
    }
    public void pause() {
        if(mpPlane != null){
            mpPlane.pause();
        }
    }

    public void stop() {
        if(mpPlane != null){
            mpPlane.stop();
        }
    }

    public void start() {
        if(mpPlane != null) {
            mpPlane.start();
        }
    }

    public void seekTo(int pos) {
        if(mpPlane != null){
            mpPlane.seekTo(pos);
        }
    }

    /**
     * Only the plane is dropped; the model stays until the next SetPanoData replaces it.
     */
    public synchronized void release() {
        Log.d(TAG, "mpPlane release");
        if (mpPlane != null) {
            mpPlane.release();
            mpPlane = null;
        }
    }
    /**
     * On every pass with a ready plane and a new frame, the model is loaded and initialized again
     * before the external texture is enabled and updated.
     */
    public synchronized void startdraw() {
        if (mpPlane != null && mpPlane.isPlayerReady() && mpPlane.hasNewFrame()) {
            model.load(panoramaData.image);
            model.init(context);

            GLES20.glEnable(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

            mpPlane.updateTexture();
        }
    }

    /**
     * Disables the external texture on every call, even when startdraw drew nothing.
     */
    public synchronized void enddraw() {
        GLES20.glDisable(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }
}
