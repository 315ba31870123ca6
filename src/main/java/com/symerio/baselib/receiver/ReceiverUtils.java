/*
 * Sends and receives an in-app broadcast that tells screens to finish. sendFinish stamps the
 * intent with the sending time and limits it to this package. registerReceiver installs one
 * receiver per instance that turns each broadcast into a Handler message, and unregisterReceiver
 * must be called on the same context to remove it.
 */
package com.symerio.baselib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;


/**
 * The in-app "finish every screen" broadcast: sendFinish sends it; each registered receiver hands
 * ReceiverConfig.FINISH_MSG to its Handler, with the time of sending (elapsedRealtimeNanos) as obj.
 */
public class ReceiverUtils {
    public static final String ACTION_FINISH = "com.symerio.baselib.finishAll";
    private final Handler handler;
    private BroadcastReceiver receiver;

    public ReceiverUtils(Handler handler) {
        this.handler = handler;
    }

    public void registerReceiver(Context context) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent without extras still arrives as FINISH_MSG with time 0, which
                // BaseActivity never treats as newer than its creation.
                handler.sendMessage(handler.obtainMessage(intent.getIntExtra("msg", ReceiverConfig.FINISH_MSG),
                        intent.getLongExtra("time", 0L)));
            }
        };
        // From API 33 a receiver for a non-system broadcast must state whether it is exported;
        // NOT_EXPORTED keeps it to this app's own sends.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, new IntentFilter(ACTION_FINISH), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(ACTION_FINISH));
        }
    }

    public void unregisterReceiver(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static void sendFinish(Context context) {
        Intent intent = new Intent(ACTION_FINISH);
        intent.putExtra("msg", ReceiverConfig.FINISH_MSG);
        intent.putExtra("time", SystemClock.elapsedRealtimeNanos());
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
