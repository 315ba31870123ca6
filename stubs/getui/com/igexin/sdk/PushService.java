// Stand-in for the push SDK's PushService (com.igexin.sdk.PushService): the SDK's long-running service, which the
// app subclasses and registers. There is no push server here, so it only runs and keeps running.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    public PushService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
