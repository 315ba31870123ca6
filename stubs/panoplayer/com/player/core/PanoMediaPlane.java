// Stand-in for the panorama player's PanoMediaPlane: the video source of a panorama (an ijk player feeding a GL
// texture in the real SDK). There is no decoder here: it keeps the playing state and position and reports to the
// listener and callback as a player would (prepare: init, prepared with no video track, paused status).
package com.player.core;

import android.content.Context;
import android.os.Bundle;

import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.IPanoPlayerVideoPluginListener;
import com.player.panoplayer.PanoPlayer;
import com.player.panoplayer.plugin.VideoPlayerPrepareCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaMeta;

public class PanoMediaPlane {
    private final PanoPlayer player;
    private final Context context;
    private final PanoramaData data;
    private final Map<String, Object> options = new LinkedHashMap<>();
    private IPanoPlayerVideoPluginListener listener;
    private VideoPlayerPrepareCallback callback;
    private int logLevel;
    private boolean prepared;
    private boolean playing;
    private int position;

    public PanoMediaPlane(PanoPlayer player, Context context, PanoramaData data) {
        this.player = player;
        this.context = context;
        this.data = data;
    }

    public void setOptions(Map<String, String> options) {
        if (options != null) this.options.putAll(options);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setListener(IPanoPlayerVideoPluginListener listener) {
        this.listener = listener;
    }

    public void setCallback(VideoPlayerPrepareCallback callback) {
        this.callback = callback;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void prepare() {
        prepared = true;
        if (listener != null) listener.PluginVideoOnInit();
        if (callback != null) callback.onPrepared(1);
    }

    /**
     * A new empty bundle on every call, so any getString on the result gives null, where a real
     * player fills the metadata from the opened stream.
     */
    public IjkMediaMeta getMediaMeta() {
        return new IjkMediaMeta(new Bundle());
    }

    public int getCurrentPosition() {
        return position;
    }

    /**
     * Always 0 in this stub, which decodes nothing; a real player reports the length of the opened
     * stream here.
     */
    public int getDuration() {
        return 0;
    }

    public int getBufferingTime() {
        return 0;
    }

    public int getBufferingPercent() {
        return 0;
    }

    public void start() {
        if (!prepared) return;
        playing = true;
        status(PanoPlayer.PanoVideoPluginStatus.VIDEO_STATUS_PLAYING);
    }

    public void resume() {
        start();
    }

    public void pause() {
        playing = false;
        status(PanoPlayer.PanoVideoPluginStatus.VIDEO_STATUS_PAUSE);
    }

    public void stop() {
        playing = false;
        position = 0;
        status(PanoPlayer.PanoVideoPluginStatus.VIDEO_STATUS_STOP);
    }

    public void seekTo(int pos) {
        position = Math.max(0, pos);
        if (listener != null) listener.PluginVideoOnSeekFinished();
    }

    public void replay() {
        position = 0;
        start();
    }

    public void release() {
        playing = false;
        prepared = false;
    }

    public void reset(boolean clear) {
        playing = false;
        position = 0;
        if (clear) options.clear();
    }

    public boolean isPlayerReady() {
        return prepared;
    }

    /** No decoder, so never a new frame. */
    public boolean hasNewFrame() {
        return false;
    }

    public void updateTexture() {
    }

    public float[] getTextureRange() {
        return new float[]{0f, 0f, 1f, 1f};
    }

    public boolean isHardwareDecoder() {
        return false;
    }

    private void status(PanoPlayer.PanoVideoPluginStatus status) {
        if (listener != null) listener.PluginVideoOnStatusChanged(status);
    }
}
