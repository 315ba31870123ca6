/*
 * Turns a touch-and-hold gesture into a voice recording. Touch events drive a small state machine
 * (normal, recording, want-to-cancel) whose changes swap the button image and the dialog text. A
 * 100 ms tick on the main handler counts the length and feeds the loudness to the dialog. How the
 * gesture ends decides whether the recording file is deleted or released and passed on.
 */
package axun.com.voicelibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Hold to talk: pressing starts a recording (if the listener grants the permission), sliding up
 * out of the button and releasing cancels it, releasing finishes it and hands its length and file
 * to the listener. Recordings under 0.6 s are dropped.
 */
public class AudioRecordImageButton extends AppCompatImageButton {
    /**
     * In pixels, not dp: how far the finger may go past the top or bottom edge before a release
     * cancels.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    private static final float MIN_SECONDS = 0.6f;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    private int state = STATE_NORMAL;
    private boolean recording;
    /**
     * Grows by 0.1 on each tick, so it counts tick intervals rather than measuring clock time.
     */
    private float seconds;
    private final DialogManager dialogManager;
    private final AudioManager audioManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioFinishRecorderListener listener;
    /**
     * True while the too-short notice waits for its delayed dismissal.
     */
    private boolean tooShortShowing;

    private final Runnable dismissTooShort = new Runnable() {
        @Override
        public void run() {
            tooShortShowing = false;
            dialogManager.dismissDialog();
        }
    };

    /**
     * Reposts itself every 100 ms while recording; level 7 matches the seven loudness drawables in
     * DialogManager.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                seconds += 0.1f;
                dialogManager.updateVoiceLevel(audioManager.getVoiceLevel(7));
                handler.postDelayed(this, 100);
            }
        }
    };

    public AudioRecordImageButton(Context context) {
        this(context, null);
    }

    public AudioRecordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(context);
        // Uses the app's external files folder, or the internal files folder when the external one
        // is unavailable.
        java.io.File dir = context.getExternalFilesDir("voice");
        if (dir == null) {
            dir = new java.io.File(context.getFilesDir(), "voice");
        }
        audioManager = new AudioManager(dir.getAbsolutePath());
        setImageResource(R.drawable.btn_recorder_normal);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without a listener, recording starts with no check. Without permission, the
                // touch is still consumed but nothing starts, and the later release only resets.
                if (listener != null && !listener.hasPermission()) {
                    return true;
                }
                // If the recorder cannot start, nothing is shown and the rest of the gesture is
                // ignored.
                if (audioManager.prepareAudio()) {
                    recording = true;
                    seconds = 0;
                    // The pending too-short dismissal is cancelled and run now because
                    // showRecordingDialog replaces the dialog the manager holds. Otherwise the old
                    // notice would stay open and the delayed run would close the new dialog.
                    if (tooShortShowing) {
                        handler.removeCallbacks(dismissTooShort);
                        dismissTooShort.run();
                    }
                    dialogManager.showRecordingDialog();
                    changeState(STATE_RECORDING);
                    handler.postDelayed(tick, 100);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Re-checked on every move, so sliding back inside returns to recording.
                    changeState(wantToCancel(x, y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) {
                    reset();
                    break;
                }
                recording = false;
                handler.removeCallbacks(tick);
                // A system ACTION_CANCEL deletes the recording just like sliding out.
                if (state == STATE_WANT_TO_CANCEL || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    audioManager.cancel();
                    dialogManager.dismissDialog();
                } else if (seconds < MIN_SECONDS) {
                    dialogManager.tooShort();
                    audioManager.cancel();
                    tooShortShowing = true;
                    handler.postDelayed(dismissTooShort, 1000);
                } else {
                    // release keeps the file, so its path is still valid for the listener.
                    audioManager.release();
                    dialogManager.dismissDialog();
                    if (listener != null) {
                        listener.onFinish(seconds, audioManager.getCurrentFilePath());
                    }
                }
                reset();
                break;
            default:
                break;
        }
        return true;
    }

    private void reset() {
        recording = false;
        changeState(STATE_NORMAL);
    }

    private boolean wantToCancel(int x, int y) {
        // Cancelling means x is outside the width, or y is more than 50 px above or below the
        // button.
        return x < 0 || x > getWidth() || y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL;
    }

    private void changeState(int newState) {
        // Skipped when the state is unchanged, so moves within the same zone don't reload the
        // image and dialog text on every event.
        if (state == newState) {
            return;
        }
        state = newState;
        switch (newState) {
            case STATE_NORMAL:
                setImageResource(R.drawable.btn_recorder_normal);
                break;
            case STATE_RECORDING:
                setImageResource(R.drawable.btn_recording);
                dialogManager.recording();
                break;
            case STATE_WANT_TO_CANCEL:
                setImageResource(R.drawable.btn_recording);
                dialogManager.wantToCancel();
                break;
            default:
                break;
        }
    }

    /**
     * hasPermission is asked on every press; onFinish gets the tick-counted seconds and the kept
     * file path.
     */
    public interface AudioFinishRecorderListener {
        boolean hasPermission();

        void onFinish(float seconds, String filePath);
    }
}
