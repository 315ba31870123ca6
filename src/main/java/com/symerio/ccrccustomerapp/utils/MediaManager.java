/*
 * Plays audio through one shared Android MediaPlayer on the music stream: either a local file
 * prepared on the caller's thread, or a network URL prepared in the background. init() returns the
 * single instance. initMedia must run before playSound or playNetSound, because both use the
 * static player directly. When a track is prepared, the player starts and a thread reports the
 * position to progress listeners once a second, while completion and errors go to voice listeners.
 * The player, current media and pause flag are static, so the static pause, resume, isPlaying and
 * release act on the same player that the instance methods use.
 */
package com.symerio.ccrccustomerapp.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.symerio.ccrccustomerapp.module.MediaModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaManager {
    private static MediaManager instance;
    public static boolean isPause;
    public static MediaPlayer mMediaPlayer;//媒体播放器
    public static MediaModule mediaModule;//当前播放的媒体信息
    private static Timer timer;
    static long total;
    //回调接口监听
    private List<OnVoiceListener> listeners = new ArrayList<>();
    /**
     * Read from the polling thread while callers add and remove listeners, hence copy-on-write;
     * the voice list is iterated only from player callbacks and playNetSound.
     */
    private List<OnProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    /**
     * Held so playNetSound can reinstall the completion callback built in initMedia after
     * playSound has swapped in the caller's.
     */
    private MediaPlayer.OnCompletionListener voiceCompletionListener;

    //释放资源
    public static void release() {
        // After this, initMedia must run again before any play call, since neither play method
        // rebuilds the player.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private MediaManager() {
    }

    /**
     * Each call builds a new player and new callbacks, and voiceCompletionListener is replaced
     * along with them.
     */
    public void initMedia() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                for (OnVoiceListener listener : listeners) {
                    listener.onStart(mediaPlayer);
                }
                Log.d("MusicBuffering", total +"s");
                // Starts the callback's player; this class never requests audio focus.
                mediaPlayer.start();


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Loops until the position reaches the duration, and keeps polling
                            // while paused. Example: 45000 ms into 90000 ms reports
                            // 45000*100/90000 = 50.
                            while (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration()) {
                                // This local total shadows the static field of the same name.
                                long total =  mMediaPlayer == null ? 0 :mMediaPlayer.getCurrentPosition();
                                if (mediaPlayer.getDuration()!=0){
                                    for (OnProgressListener listener:progressListeners){
                                        listener.onPlaying(mediaPlayer.getDuration(), total,(int) (total * 100 /mediaPlayer.getDuration()));
                                    }
                                    Log.d("MusicBuffering",(int) (total * 100 /mediaPlayer.getDuration())+"");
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
        mMediaPlayer.setOnCompletionListener(voiceCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                for (OnVoiceListener listener : listeners) {
                    listener.onFinish(mp);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (OnVoiceListener listener : listeners) {
                    // onPlayError receives no player here, unlike onFinish; afterwards the player
                    // is reset to idle so the next play call can set a source.
                    listener.onPlayError();
                }
                mMediaPlayer.reset();
                return false;
            }
        });
    }

    //单例
    public static MediaManager init() {
        if (instance == null) {
            synchronized (MediaManager.class) {
                if (instance == null) {
                    instance = new MediaManager();
                }
            }
        }
        return instance;
    }

    /***
     * 播放本地音频
     * @param filePath
     * @param onCompletionListener
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        // This replaces the completion listener set in initMedia. Later local tracks no longer reach
        // OnVoiceListener.onFinish; playNetSound sets it back.
        try {
            mMediaPlayer.stop();//停止播放
            mMediaPlayer.reset();//重置
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            // prepare() blocks the calling thread until the file is ready, and start() then begins
            // playback at once.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /***
     * 播放网络音频
     * @param media
     */
    public void playNetSound(MediaModule media) {
        try {
            mMediaPlayer.stop();//停止播放
            mMediaPlayer.reset();//重置
            // Reinstalling the stored listener makes finished network tracks reach onFinish again.
            mMediaPlayer.setOnCompletionListener(voiceCompletionListener);
            mMediaPlayer.setDataSource(media.getUrl());
            // Assigned only after setDataSource succeeds, so on IOException the previous media
            // stays recorded.
            mediaModule = media;
            for (OnVoiceListener listener : listeners) {
                listener.onPrepare();
            }
            // Returns immediately; start happens in the prepared callback.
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
    public static void pause() {
        // Pauses only a playing player and sends no listener callbacks.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    //继续播放
    public static void resume() {
        // Resumes only after pause() has set the flag; a call in any other state does nothing.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    //监听器
    public void setOnVoiceListener(OnVoiceListener onVoiceListener) {
        // Duplicates are allowed, and one remove takes out a single copy.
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

    public interface OnVoiceListener {
        public void onPrepare();//准备

        public void onStart(MediaPlayer player);//开始

        public void onPlayError();//播放失败

        public void onFinish(MediaPlayer player);//播放完毕
    }

    public interface OnProgressListener {
        public void onPlaying(long total, long current, int progress);//播放中
    }
}
