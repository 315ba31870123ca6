/*
 * Posts a notification with title, text and icons that opens the given activity class when tapped
 * and clears itself. On Android 8.0 and later it first creates or updates a high-importance
 * channel with vibration, lights and the default sound; older versions rely on the builder's
 * priority and defaults instead. Every call uses the same notification id, so a new notification
 * replaces the one still showing.
 */
package com.symerio.baselib.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

public class NotificationUtils {

    /**
     * Channel id; once a channel exists the system keeps its importance, sound and vibration, so
     * changing them here does not affect a channel already created on a device.
     */
    private static String id = "my_channel_01";
    private static String name = "报警通知";

    public static void showNotification(Context context, Class cls, String title, String content, int logoBg, int logoSmall) {

        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0处理
            //Android 8.0以上须设置NotificationChannel
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            // Read as a delay before the first vibration, then alternating on and off durations in
            // milliseconds.
            long[] vibrationPattern = new long[]{100, 200, 300, 400,
                    500, 400, 300, 200, 400};
            mChannel.setVibrationPattern(vibrationPattern);
            mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            manager.createNotificationChannel(mChannel);
            // Request code 1 with FLAG_CANCEL_CURRENT cancels any earlier pending intent with the
            // same code and target, so only the latest tap intent stays valid; FLAG_IMMUTABLE is
            // required for pending intents on recent Android versions.
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            logoBg))
                    // 设置小图标
                    .setSmallIcon(logoSmall) // 状态栏内的小图标
                    .setTicker(content)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis()) // 设置通知时间
                    .setAutoCancel(true)//设置点击后取消Notification
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, 1,
                            new Intent(context, cls),
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
        } else {
            // Before 8.0 there are no channels, so the id passed here has no effect and priority
            // plus defaults decide how the notification alerts.
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            logoBg))
                    // 设置小图标
                    .setSmallIcon(logoSmall) // 状态栏内的小图标
                    .setTicker(content)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis()) // 设置通知时间
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true)//设置点击后取消Notification
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, 1,
                            new Intent(context, cls),
                            PendingIntent.FLAG_CANCEL_CURRENT))
                    .build();
        }
        // A fixed id means each call replaces the previous notification instead of adding another.
        manager.notify(291, notification);
    }
}
