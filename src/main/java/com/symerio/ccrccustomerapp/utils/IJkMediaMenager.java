/*
 * Plays one network audio track at a time through a single shared Android MediaPlayer and reports
 * its lifecycle to registered listeners. getInstance hands out the one object. playNetSound builds
 * the player on first use through initMedia, points it at the proxied URL and prepares it in the
 * background. When preparation ends, the prepared callback starts playback, takes audio focus and
 * starts a thread that reports the position to progress listeners once a second. The player, audio
 * manager, current media and the isPause, isLoading and isFinish flags are static, so release()
 * and isPlaying() act on the same player that every instance method uses.
 */
package com.symerio.ccrccustomerapp.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.symerio.ccrccustomerapp.app.App;
import com.symerio.ccrccustomerapp.module.MediaModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IJkMediaMenager {
    private static IJkMediaMenager instance;
    public static boolean isPause;
    /**
     * Set in playNetSound just before preparing, and cleared only in the prepared callback.
     */
    public static boolean isLoading;
    /**
     * Starts true, so nothing counts as in progress before the first track; it is cleared when a
     * track starts and set again on completion.
     */
    public static boolean isFinish = true;
    public static AudioManager manager;
    public static MediaPlayer mMediaPlayer;//媒体播放器
    public static MediaModule mediaModule;//当前播放的媒体信息
    private Context context;


    //回调接口监听
    private List<OnVoiceListener> listeners = new ArrayList<>();
    /**
     * Copy-on-write because the polling thread iterates this list while add and remove run on
     * other threads; each loop walks a snapshot.
     */
    private List<OnProgressListener> progressListeners = new CopyOnWriteArrayList<>();

    //释放资源
    public static void release() {
        // Nulling the field makes the next playNetSound build a fresh player through initMedia.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private IJkMediaMenager() {
    }

    /**
     * Replaces the static player with a new one and wires its prepared, completion and error
     * callbacks; playNetSound calls it only when the static player is null.
     */
    public void initMedia(Context context) {
        mMediaPlayer = new MediaPlayer();
        this.context = context;
        manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        ijkMediaPlayer.setVolume(1.0f, 1.0f);
        setEnableMediaCodec(ijkMediaPlayer, true);
        ijkMediaPlayer.release();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                for (OnVoiceListener listener : listeners) {
                    listener.onStart(mediaPlayer);
                }
                mMediaPlayer.start();
                // Focus is requested with a null listener, so nothing here reacts to later focus
                // changes.
                manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                isLoading = false;
                isFinish = false;
                // Polls about once a second while the position is below the duration. Pausing does
                // not end the loop; it keeps repeating the same percent. Any exception ends the
                // loop and is logged.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration()) {
                                // Reads the position from the static player, or 0 once that player
                                // has been nulled by release(), while the loop condition still
                                // reads the callback's player.
                                long total = mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
                                if (mediaPlayer.getDuration() != 0) {
                                    for (OnProgressListener listener : progressListeners) {
                                        // The listener gets (duration, position, percent), so its
                                        // parameter named total is the duration. Example: 30000 ms
                                        // into 120000 ms gives 30000*100/120000 = 25.
                                        listener.onPlaying(mediaPlayer.getDuration(), total, (int) (total * 100 / mediaPlayer.getDuration()));
                                    }
                                    Log.d("MusicBuffering", (int) (total * 100 / mediaPlayer.getDuration()) + "");
                                }
                                Thread.sleep(1000);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("MusicBuffering", e.toString());
                        }
                    }
                }).start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The flag is set before notifying, so listeners that read isFinish during
                // onFinish see true.
                isFinish = true;
                for (OnVoiceListener listener : listeners) {
                    listener.onFinish(mp);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (OnVoiceListener listener : listeners) {
                    listener.onPlayError(mp);
                }
                // Listeners are told first, then the player is reset to idle so the next
                // playNetSound can set a new source.
                mMediaPlayer.reset();
                return false;
            }
        });
    }

    private void setEnableMediaCodec(IjkMediaPlayer ijkMediaPlayer, boolean isEnable) {
        //开启硬解码--硬解
        int value = isEnable ? 1 : 0;
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", value);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", value);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", value);
    }

    //单例
    public static IJkMediaMenager getInstance() {
        // Creates the single instance on the first call; the constructor is private, so this is
        // the only way to obtain one.
        if (instance == null) {
            synchronized (MediaManager.class) {
                if (instance == null) {
                    instance = new IJkMediaMenager();
                }
            }
        }
        return instance;
    }


    /***
     * 播放网络音频
     * @param media
     */
    public void playNetSound(Context context, MediaModule media) {
        // Stored before any step that can fail, so it names the requested media even when
        // setDataSource throws.
        mediaModule = media;
        if (mMediaPlayer == null) {
            initMedia(context);
        }
        try {
            // stop then reset returns the player to idle, the state in which MediaPlayer accepts
            // setDataSource.
            mMediaPlayer.stop();//停止播放
            mMediaPlayer.reset();//重置
            // The media URL goes through the app's proxy lookup, and the returned string is what
            // gets played.
            String proxyUrl = App.getProxy(context).getProxyUrl(media.getUrl());
            mMediaPlayer.setDataSource(proxyUrl);
            isLoading = true;
            for (OnVoiceListener listener : listeners) {
                listener.onPrepare(mMediaPlayer);
            }
            // Returns at once; playback begins in the prepared callback installed by initMedia.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //判断是否正在播放
    public static boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    //暂停播放
    public void pause() {
        // Does nothing unless the player is actually playing, so isPause is set only by a real
        // pause; listeners hear onPause before the player stops.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            for (OnVoiceListener listener : listeners) {
                listener.onPause();
            }
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    //继续播放
    public void resume() {
        // Acts only after pause() has set isPause, so a call while idle, loading or finished does
        // nothing.
        if (mMediaPlayer != null && isPause) {
            for (OnVoiceListener listener : listeners) {
                listener.onResume();
            }
            mMediaPlayer.start();
            if (manager != null) {
                manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
            isPause = false;
        }
    }

    //监听器
    public void setOnVoiceListener(OnVoiceListener onVoiceListener) {
        // Duplicates are allowed: a listener added twice hears each event twice, and one remove
        // takes out only one copy.
        listeners.add(onVoiceListener);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        progressListeners.add(onProgressListener);
    }

    public void removeProgressListener(OnProgressListener onProgressListener) {
        progressListeners.remove(onProgressListener);
    }

    public void removeVoiceListener(OnVoiceListener onVoiceListener) {
        listeners.remove(onVoiceListener);
    }

    /**
     * onPrepare, onPause and onResume run on the thread that calls playNetSound, pause or resume;
     * onStart, onPlayError and onFinish run from MediaPlayer callbacks.
     */
    public interface OnVoiceListener {
        public void onPrepare(MediaPlayer player);//准备

        public void onStart(MediaPlayer player);//开始

        public void onPlayError(MediaPlayer player);//播放失败

        public void onPause();//暂停

        public void onResume();//继续播放

        public void onFinish(MediaPlayer player);//播放完毕
    }

    /**
     * onPlaying is called from the background polling thread, not the main thread, about once a
     * second while a track plays.
     */
    public interface OnProgressListener {
        public void onPlaying(long total, long current, int progress);//播放中
    }
}
