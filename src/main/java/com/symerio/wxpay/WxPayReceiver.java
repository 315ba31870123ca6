/*
 * Passes each broadcast's payCallback code to the bound Handler as an empty message whose what is
 * that code. A broadcast missing the extra sends what = 0.
 */
package com.symerio.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class WxPayReceiver extends BroadcastReceiver {
    private Handler handler;

    public void bindHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("payCallback", 0);
        // bindHandler must run before the first broadcast arrives, or handler is still null here.
        handler.sendEmptyMessage(code);
    }

}
