/*
 * Runs a bindable, sticky service that can hold a WebSocket long connection, keep it alive with a
 * heartbeat and show a foreground notification. longLine opens the socket and reopens it after
 * each clean close. Once heartBeatRunnable is posted to mHandler, it sends a heartbeat over that
 * socket every five seconds. initReceiver cancels the socket when the network goes offline. Both
 * the heartbeat and the offline listener read the socket field, so longLine must run first.
 * InnerService enters the foreground with the same notification id, then stops itself and removes
 * that notification.
 */
package com.symerio.ccrccustomerapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.symerio.baselib.model.MessageEvent;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity;
import com.symerio.ccrccustomerapp.receiver.NetBroadcastReceiver;
import com.symerio.ccrccustomerapp.receiver.StartPhoneReceiver;
import com.example.vuandroidadsdk.utils.HttpUtil;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveService extends Service {

    public static int notificationId = 39026;
    /**
     * Five seconds, that is 5000 ms, used both as the minimum gap between sends and as the repost
     * delay.
     */
    private static final long HEART_BEAT_RATE = 5 * 1000;
    /**
     * Channel id shared by both setNotification methods, so they create and post to the same
     * channel.
     */
    private static final String id = "speech";

    /**
     * Built with no Looper argument, so it runs callbacks on the looper of the thread that
     * constructs the service.
     */
    private Handler mHandler = new Handler();

    /**
     * Starting at 0 makes the first run send at once, because the current time minus 0 is far
     * above 5000.
     */
    private long sendTime = 0L;
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: if the last send was at t-4900 and the run happens at t, the gap of 4900 is
            // under 5000, so nothing is sent and the next check comes at t+5000.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                socket.send("666");//发送心跳包
                sendTime = System.currentTimeMillis();
            }
            // Reposts itself whether or not it sent, so the loop keeps going until the callback is
            // removed from mHandler.
            mHandler.postDelayed(this, HEART_BEAT_RATE);//每隔一定的时间，对长连接进行一次心跳检测
        }
    };
    private MyBinder binder;
    private NetBroadcastReceiver receiver;
    private Context context;
    private StartPhoneReceiver userReceiver;
    private WebSocket socket;


    /**
     * One binder is made per service instance, so every onBind call returns the same object.
     */
    public SaveService() {
        binder = new MyBinder();
    }

    public class MyBinder extends Binder {


    }


    /**
     * 启动前台服务
     */
    private void setNotification(String message) {

        // Uses the context field set in onCreate, so this method must not run before onCreate.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Opens MainActivity when the new_version string resource equals "1", and DfynMainActivity
        // for any other value.
        Intent mIntent = new Intent(this, !"1".equals(getString(R.string.new_version)) ? DfynMainActivity.class : MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final Notification mNotification;
        // From Android O on, a notification needs a registered channel, so the channel is created
        // before the builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            NotificationChannel channel = new NotificationChannel(id, "driver", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("description");
            channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            mNotification = new Notification.Builder(this, id).setChannelId(id).setSmallIcon(getApplicationInfo().icon).setContentText(message).build();
        } else {
            mNotification = new NotificationCompat.Builder(this, id).setSmallIcon(getApplicationInfo().icon).setContentText(message).build();
        }
        // The plain assignment replaces any flags the builder set, and the next line then adds the
        // foreground flag.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        mNotification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        //放置在"正在运行"栏目中
        startForeground(10000, mNotification);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;
    }

    /**
     * Registers for connectivity changes. The offline callback cancels the socket, so longLine
     * must have set the socket before an offline broadcast arrives.
     */
    private void initReceiver() {
        receiver = new NetBroadcastReceiver();
        receiver.setNetChangeListener(new NetBroadcastReceiver.NetChangeListener() {
            @Override
            public void onNetOnLine(int netState) {
            }

            @Override
            public void onNetOffLine(int netState) {
                socket.cancel();
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, filter);
    }


    @Override
    public void onDestroy() {
        // Posts the reset event while still registered, then unregisters, so this service does not
        // get its own event.
        EventBus.getDefault().post(new MessageEvent("#SERVICE_RESET"));
        EventBus.getDefault().unregister(this);
        // The receiver exists only if initReceiver ran; without this check, unregistering would
        // throw.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    /**
     * Replaces the socket field with a new connection each time it is called. onClosed calls it
     * again right away, with no delay and no retry limit. onFailure only logs, so a failed
     * connection is not reopened.
     */
    private void longLine() {
        String url = "ws://echo.websocket.org";
        socket = HttpUtil.webSocket(url, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                Log.d("SpeechServices", "ReceiveData==>" + text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Log.d("SpeechServices", "closing==>" + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.d("SpeechServices", "closed==>" + reason);
                // 尝试重连
                longLine();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.d("SpeechServices", "error==>" + t.getMessage());
            }
        });
    }


    /**
     * Called on the main thread for each MessageEvent posted while this service is registered with
     * the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        event.getMessage().equals("#PUSH_RESET");
    }

    /**
     * Enters the foreground under notification id 10000, stops itself and cancels id 10000 within
     * one onCreate. Because the outer setNotification uses the same id, this cancel removes
     * whichever notification holds it. START_NOT_STICKY keeps the system from restarting it after
     * a kill, and onBind returns null, so it cannot be bound.
     */
    public static class InnerService extends Service {
        @Override
        public void onCreate() {
            super.onCreate();
            setNotification("语音服务正在运行");
            stopSelf();

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(10000);
        }


        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            return START_NOT_STICKY;
        }


        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        /**
         * 启动前台服务
         */
        private void setNotification(String message) {

            // Asks its own service for the manager, because this static nested class cannot reach
            // the outer context field.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Intent mIntent = new Intent(this, !"1".equals(getString(R.string.new_version)) ? DfynMainActivity.class : MainActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            final Notification mNotification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                NotificationChannel channel = new NotificationChannel(id, "driver", NotificationManager.IMPORTANCE_LOW);
                channel.setDescription("description");
                channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationManager.createNotificationChannel(channel);
                mNotification = new Notification.Builder(this, id).setChannelId(id).setSmallIcon(getApplicationInfo().icon).setContentText(message).build();
            } else {
                mNotification = new NotificationCompat.Builder(this, id).setSmallIcon(getApplicationInfo().icon).setContentText(message).build();
            }
            mNotification.flags = Notification.FLAG_ONGOING_EVENT;
            mNotification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
            //放置在"正在运行"栏目中
            startForeground(10000, mNotification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    /**
     * Returning true makes the system call onRebind when a client binds again after every client
     * has unbound.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed; the restart may
     * pass a null intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * 启动内部服务
     */
    private void startInnerService() {
        // Starts InnerService as a plain started service. It stops itself in onCreate, so each
        // call is a short one-off run.
        Intent intent = new Intent(this, InnerService.class);
        startService(intent);
    }

}
