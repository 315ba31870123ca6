/*
 * Gives each screen toasts, error messages, one reused modal loading dialog and keyboard hiding,
 * and ties it to two app-wide signals. onCreate records the creation time and registers a receiver
 * for the finish broadcast; the Handler closes the screen only if the broadcast is newer than the
 * screen, and onDestroy unregisters it. While AxunUser.isCardLogin is set, each user interaction
 * restarts the TimeBackUtils countdown.
 */
package com.symerio.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.symerio.baselib.receiver.ReceiverConfig;
import com.symerio.baselib.receiver.ReceiverUtils;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.TimeBackUtils;

/**
 * Base of every screen: toasts, error messages, a modal loading dialog and hiding the keyboard.
 * Every open screen finishes on ReceiverUtils.sendFinish (logout). For a card login each touch
 * restarts the idle countdown of TimeBackUtils.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    private LoadingDialog loadingDialog;
    private ReceiverUtils finishReceiver;
    private long createdAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same clock that ReceiverUtils.sendFinish stamps on the broadcast, so the two compare:
        // created at 5 s, a broadcast stamped 7 s finishes this screen, one stamped 4 s does not.
        createdAt = SystemClock.elapsedRealtimeNanos();
        finishReceiver = new ReceiverUtils(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Screens opened after the broadcast was sent (e.g. the login screen) stay.
                if (msg.what == ReceiverConfig.FINISH_MSG && msg.obj instanceof Long && (Long) msg.obj > createdAt) {
                    finish();
                }
            }
        });
        finishReceiver.registerReceiver(this);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Only card logins have the idle countdown; for others a touch changes nothing.
        if (AxunUser.isCardLogin) {
            TimeBackUtils.Companion.getInstance().startTimeBack();
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        // Null and empty messages are dropped, so callers may pass a missing error text.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showProgress(String msg) {
        // No dialog is raised for a screen already on its way out.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(this, msg);
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes; unregistering pairs with the
        // registration in onCreate, and nulling the field makes a second call do nothing.
        hideProgress();
        if (finishReceiver != null) {
            finishReceiver.unregisterReceiver(this);
            finishReceiver = null;
        }
        super.onDestroy();
    }
}
