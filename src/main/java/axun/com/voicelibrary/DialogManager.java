/*
 * Shows the recording dialog and switches its icon, loudness image and label between the
 * recording, cancel and too-short views. Each showRecordingDialog inflates a new dialog. Every
 * other method has no effect unless that dialog is showing, so calls after dismissal do nothing.
 */
package axun.com.voicelibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The recording dialog: recording with its loudness, "release to cancel", or "too short".
 */
class DialogManager {
    /**
     * Seven loudness images from quietest to loudest; a level picks the entry at level - 1.
     */
    private static final int[] LEVELS = {R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4,
            R.drawable.v5, R.drawable.v6, R.drawable.v7};
    private final Context context;
    private Dialog dialog;
    private ImageView mIcon;
    private ImageView mVoice;
    private TextView mLabel;

    DialogManager(Context context) {
        this.context = context;
    }

    void showRecordingDialog() {
        dialog = new Dialog(context, R.style.Theme_AudioDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recorder, null);
        dialog.setContentView(view);
        mIcon = view.findViewById(R.id.id_recorder_dialog_icon);
        mVoice = view.findViewById(R.id.id_recorder_dialog_voice);
        mLabel = view.findViewById(R.id.id_recorder_dialog_label);
        dialog.show();
    }

    void recording() {
        if (isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.drawable.recorder);
            mLabel.setText(R.string.str_recorder_recording);
        }
    }

    void wantToCancel() {
        if (isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mIcon.setImageResource(R.drawable.cancel);
            mLabel.setText(R.string.str_recorder_want_cancel);
        }
    }

    void tooShort() {
        if (isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mIcon.setImageResource(R.drawable.voice_to_short);
            mLabel.setText("录音时间过短");
        }
    }

    void updateVoiceLevel(int level) {
        if (isShowing()) {
            // Clamped to 1..7 and made zero-based: level 9 gives index 6, level 0 gives index 0.
            int index = Math.max(1, Math.min(LEVELS.length, level)) - 1;
            mVoice.setImageResource(LEVELS[index]);
        }
    }

    void dismissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
        // The reference is dropped even if the dialog wasn't showing, so isShowing stays false
        // until the next showRecordingDialog.
        dialog = null;
    }

    private boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
