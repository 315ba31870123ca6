/*
 * Plays speech audio from a file path or URL through one static MediaPlayer shared by all callers,
 * so starting a new sound stops the current one. Playback prepares asynchronously and starts when
 * ready; pause, resume and release all act on that same player.
 */
package axun.com.voicelibrary;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice recording (local path or URL) at a time.
 */
public class MediaManager {
    private static MediaPlayer mediaPlayer;
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false after the reset makes MediaPlayer call the completion
                    // listener, so callers get an end signal after an error too.
                    mp.reset();
                    return false;
                }
            });
        } else {
            // reset stops any current sound and returns the player to idle, so a new data source
            // can be set.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Setup failures are reported as completion too, so the caller gets the same end
            // signal.
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        // The isPause flag means resume only restarts a player that pause stopped.
        if (mediaPlayer != null && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // With the field nulled, the next playSound builds a new player.
            mediaPlayer = null;
        }
    }
}
