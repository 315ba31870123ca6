/*
 * Plays a panoramic video through a PanoMediaPlane and draws its frames onto the panorama's sphere
 * model on each GL frame. SetPanoData releases any previous plane, then builds a new one wired to
 * the player's options, listener and a prepare callback, sets the player's mode and calls prepare.
 * The callback parses stream metadata for some devices and stops the player when there is no video
 * track. The renderer calls startdraw and enddraw around each frame, and playback controls forward
 * to the plane or do nothing (returning 0) while no plane exists.
 */
package com.player.panoplayer.plugin;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import com.player.core.PanoMediaPlane;
import com.player.model.VideoModel;
import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.PanoPlayer;
import com.player.panoplayer.Plugin;
import com.player.util.TextureES;

import tv.danmaku.ijk.media.player.IjkMediaMeta;

public class VideoPlugin extends Plugin {

    private static final String TAG = VideoPlugin.class.getSimpleName();

    /**
     * Taken from the panorama image's sphere model on each SetPanoData, and read by startdraw
     * under the same lock.
     */
    VideoModel model;

    /**
     * startdraw binds this texture only when it and rebitmap are both non-null and no new frame
     * arrived in that pass; release clears both.
     */
    TextureES texture;
    private PanoMediaPlane mpPlane;

    private Bitmap rebitmap = null;
    /**
     * Makes model.init run once per panorama; SetPanoData clears it, and so does the texture-bind
     * branch of startdraw, which makes init run again.
     */
    private boolean isInitProViedo = false;
    /**
     * Makes notifyPanoOnLoaded fire once per panorama; SetPanoData resets it for the next one.
     */
    private boolean isfirst = false;

    public VideoPlugin(PanoPlayer renderer) {
        super(renderer);
    }

    @Override
    public void EnablePlugin() {
        super.EnablePlugin();
    }

    @Override
    public void DisablePlugin() {
        super.DisablePlugin();
        // Disabling frees the media plane, so a later SetPanoData must build a new one before
        // playback works again.
        release();
    }

    @Override
    public synchronized void SetPanoData(PanoramaData pano) {
        super.SetPanoData(pano);
        // The old plane is released before a new one replaces it, and synchronized keeps startdraw
        // from running mid-swap.
        release();
        isInitProViedo = false;
        isfirst = false;
        model = pano.image.getGLSphereModel();
        mpPlane = new PanoMediaPlane(this.panoplayer,context,pano);
        mpPlane.setOptions(getOptions());
        mpPlane.setListener(panoplayer.getVideoPluginListener());
        mpPlane.setCallback(
                new VideoPlayerPrepareCallback() {
                    @Override
                    public void onPrepared(int noVideoTrack) {
                        parseMediaInfo();
                        if (PanoPlayer.isLaunchNativeLog())
                            mpPlane.setLogLevel(PlayManager.IJK_LOG_WARN);
                        // When the callback reports 1 for noVideoTrack, the player is stopped and
                        // listeners get state 4.
                        if(noVideoTrack == 1){
                            panoplayer.stop();
                            panoplayer.getVideoPluginListener().onPlayerStateCallback(4);
                        }
                    }
                });
        // The model mode is set before prepare, so the player has the model before any frame can
        // be decoded.
        panoplayer.setMode(model);
        mpPlane.prepare();
    }

    // Reads the device specific stitching info from the stream metadata.
    private void parseMediaInfo(){
        // Only device code 11 or codes above 2000 read metadata. Codes 11, 2002 and 2005 read
        // "original_format" and 2004 reads "description", while any other code above 2000, such as
        // 2003, passes null to Parser.
        if (panoramaData.image.device > 2000 || panoramaData.image.device == 11) {
            IjkMediaMeta mediaMeta = mpPlane.getMediaMeta();
            String infodata = null;
            switch (panoramaData.image.device){
                case 11:
                    infodata = mediaMeta.getString("original_format");
                    Log.e(TAG, "detusphere800 infodata:" + infodata);
                    break;
                case 2002:
                    infodata = mediaMeta.getString("original_format");
                    Log.e(TAG, "detutwins infodata:" + infodata);
                    break;
                case 2005:
                    infodata = mediaMeta.getString("original_format");
                    break;
                case 2004:
                    infodata = mediaMeta.getString("description");
                    break;
            }
            panoramaData.image.Parser(infodata);
        }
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
        if (mpPlane != null)
            mpPlane.pause();

    }

    public void resume() {
        if (mpPlane != null)
            mpPlane.resume();
    }

    public void stop() {
        if (mpPlane != null)
            mpPlane.stop();

    }

    public void start() {
        if (mpPlane != null)
            mpPlane.start();
    }

    public void seekTo(int pos) {
        if (mpPlane != null)
            mpPlane.seekTo(pos);
    }

    /**
     * texture and rebitmap are cleared only when a plane existed, and a second call does nothing
     * but log.
     */
    public synchronized void release() {
        Log.d(TAG, "mpPlane release");
        if (mpPlane != null) {
            mpPlane.release();
            mpPlane = null;
            texture = null;
            rebitmap = null;
        }
    }

    /**
     * Unlike release, this keeps the plane and passes true to its reset.
     */
    public void reset() {
        Log.d(TAG,"mpPlane reset");
        if (mpPlane != null) {
            mpPlane.reset(true);
        }
    }
    public synchronized void startdraw() {
        boolean hasNewFrame = false;
        // Nothing is drawn until a plane exists, reports ready and a model has been set.
        if (mpPlane != null && mpPlane.isPlayerReady() && model != null && mpPlane != null) {
            if (!isInitProViedo) {
                model.init(context);
                isInitProViedo = true;
            }
            // The external OES texture is enabled before updateTexture pulls in the decoded frame.
            if (mpPlane != null && mpPlane.hasNewFrame()) {
                GLES20.glEnable(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

                mpPlane.updateTexture();
                // The model loads once, on the first new frame, after the plane's texture range is
                // copied into the image data it loads from.
                if (!model.isLoaded()) {
                    panoramaData.image.texturerange = mpPlane.getTextureRange();
                    model.load(panoramaData.image);
                }
                hasNewFrame = true;
            }
        }

        // With no listener set, isfirst stays false and this check repeats every frame.
        if (panoplayer.getListener() != null && !isfirst && model != null) {
            if (model.isLoaded()) {
                isfirst = true;
                panoplayer.notifyPanoOnLoaded();
            }
        }
        // This branch runs only on passes without a new frame, and clearing isInitProViedo makes
        // model.init run again on the next ready frame.
        if (texture != null && rebitmap != null && !hasNewFrame) {
            texture.bind();
            isInitProViedo = false;
        }
    }

    /**
     * Disables the external texture even on passes where startdraw never enabled it.
     */
    public synchronized void enddraw() {
        GLES20.glDisable(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    /**
     * False when no plane exists.
     */
    public boolean GetVideoHardcodecs() {
        return mpPlane != null && mpPlane.isHardwareDecoder();
    }

    public void releasePlayer() {
    }

    public synchronized void setStaticTexture() {
    }

    public void replayer() {
        if (mpPlane != null)
            mpPlane.replay();
    }
	
}
