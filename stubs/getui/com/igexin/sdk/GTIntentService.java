// Stand-in for the push SDK's GTIntentService (com.igexin.sdk.GTIntentService): the service the SDK hands its events
// to. The stand-in PushManager starts the app's subclass with an Intent whose extras name the event (EXTRA_EVENT) and
// carry its data; onStartCommand calls the matching callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_EVENT = "gt_event";
    public static final String EXTRA_DATA = "gt_data";
    public static final String EVENT_CLIENT_ID = "clientid";
    public static final String EVENT_MESSAGE_DATA = "payload";
    public static final String EVENT_ONLINE_STATE = "online";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_CLICKED = "notification_clicked";

    public GTIntentService() {
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    /**
     * Nothing in this stub ever calls onReceiveCommandResult, since onStartCommand has no event
     * that leads to it, whereas the real SDK calls it with the results of the commands an app
     * sends it.
     */
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra(EXTRA_EVENT) != null) {
            String event = intent.getStringExtra(EXTRA_EVENT);
            switch (event) {
                case EVENT_CLIENT_ID:
                    onReceiveServicePid(this, Process.myPid());
                    onReceiveClientId(this, intent.getStringExtra(EXTRA_DATA));
                    break;
                case EVENT_MESSAGE_DATA:
                    onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_DATA)));
                    break;
                case EVENT_ONLINE_STATE:
                    onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_DATA, true));
                    break;
                case EVENT_NOTIFICATION_ARRIVED:
                    onNotificationMessageArrived(this, new GTNotificationMessage(intent.getStringExtra(EXTRA_DATA)));
                    break;
                case EVENT_NOTIFICATION_CLICKED:
                    onNotificationMessageClicked(this, new GTNotificationMessage(intent.getStringExtra(EXTRA_DATA)));
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
