/*
 * Wraps one Dialog that is built on the first show and reused: each show updates the message and
 * shows the dialog if hidden, and hide dismisses it.
 */
package com.symerio.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.symerio.baselib.R;

/**
 * The modal loading dialog of BaseActivity/BaseFragment (layout dialog_progress_bar).
 */
class LoadingDialog {
    private Dialog dialog;

    void show(Context context, String msg) {
        if (dialog == null) {
            // Bound to the context of the first show; later calls with another context still reuse
            // this dialog.
            dialog = new Dialog(context, R.style.LoadDialog);
            dialog.setContentView(R.layout.dialog_progress_bar);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        TextView text = dialog.findViewById(R.id.tv_progress_msg);
        if (text != null) {
            text.setText(msg);
            // An empty or null message hides the text line, leaving the rest of
            // dialog_progress_bar.
            text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
