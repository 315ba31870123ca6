package com.symerio.alipay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * STAND-IN: the project's helper over the Alipay SDK, which cannot be had here. It asks nothing
 * outside and pays nothing: every payment answers unpaid (onPayFaild, on the main thread), so
 * the callers' paths after a payment are never taken through it.
 */
public class AliPayRequest {
    /** Alipay's result code "the order was not paid". */
    public static final String RESULT_NOT_PAID = "4000";
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AliPayRequest(Activity activity) {
        this.activity = activity;
    }

    public void PayForOrder(final String orderInfo, final OnPayResultCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && !activity.isFinishing()) {
                    callback.onPayFaild("支付宝支付不可用，订单未支付");
                }
            }
        });
    }

    public interface OnPayResultCallback {
        void onPaySuccess(String status);

        void onPayFaild(String status);
    }
}
