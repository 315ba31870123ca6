/*
 * Relays pay outcomes within the app by broadcast. The static paySuccess, payFail and payCancel
 * methods send an intent on one action carrying an int payCallback code, limited to this app's
 * package. An instance registers a WxPayReceiver that passes that code to the given Handler as the
 * message's what. registerReceiver must run before a result is sent, and unregisterReceiver should
 * then be called with the same context.
 */
package com.symerio.wxpay;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;


public class ReceiverUtils {
    public final static String action = "com.symerio.ccrcCustomer.wxpayReceiver";
    private WxPayReceiver receiver;
    private Handler handler;
    public ReceiverUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * 注册广播
     *
     * @param context Context
     */
    public void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter(action);
        receiver = new WxPayReceiver();
        receiver.bindHandler(handler);
        // From API 33, registration takes an export flag; RECEIVER_NOT_EXPORTED keeps out
        // broadcasts from other apps, which fits the package-limited sends below.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 注销广播
     *
     * @param context Context
     */
    public void unregisterReceiver(Context context) {
        // receiver is null until registerReceiver runs, so calling this first does nothing.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public static void paySuccess(Context context) {
        Intent intent = new Intent(action);
        // The handler receives 1638 as msg.what; its cases must use the same values as these three
        // methods.
        intent.putExtra("payCallback", 1638);
        // Setting the package means only components of this app receive the result.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void payFail(Context context) {
        Intent intent = new Intent(action);
        intent.putExtra("payCallback", 819);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void payCancel(Context context) {
        Intent intent = new Intent(action);
        intent.putExtra("payCallback", 273);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

}
