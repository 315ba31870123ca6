package com.symerio.ccrccustomerapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The keep-alive service's receiver field (SaveService, which nothing starts). It is never
 * registered, so it receives nothing and does nothing.
 */
public class StartPhoneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
