/*
 * Posts high-priority notifications that open a given Intent when tapped. The three
 * showNotification overloads differ in the channel they use and in who supplies the channel name,
 * description and title. On Android 8 and later, each call creates or updates a notification
 * channel with vibration, lights and the default notification sound, then builds the notification
 * for it. On older versions, the builder's priority and defaults provide the same effects. Each
 * post takes its notification id and PendingIntent request code from the current time, so posts
 * normally appear side by side instead of replacing one another.
 */
package com.symerio.ccrccustomerapp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

public class NotificationUtils {
    /**
     * Every overload overwrites this with a package-qualified id before using it, so the initial
     * value never reaches a channel.
     */
    private static String id = "my_channel_01";
    /**
     * Channel name used only by the first overload; the other two take theirs from a parameter.
     */
    private static String name = "报警通知";

    public static void showNotification(Context context, String title, String text, int iconRes, int smallIcon, Intent intent) {
        // The package prefix keeps the id distinct per app package; this overload's channel is
        // separate from the one the other two overloads share.
        id = context.getPackageName()+"/my_channel_03";
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);;
        Notification notification;
        // Channels exist only from API 26, so on older versions the builder sets priority and
        // defaults itself.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            // The pattern alternates off and on times in ms, starting with a delay: 100 off, 200
            // on, 300 off, 400 on, and so on, 2800 ms in all.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            // If a channel with this id already exists, its importance, sound and vibration stay
            // as first created; only the name and description are updated.
            notificationManager.createNotificationChannel(notificationChannel);
            // Each post uses its own request code, so FLAG_CANCEL_CURRENT leaves the PendingIntent
            // of earlier notifications intact.
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setSmallIcon(smallIcon)
                    .setTicker(text)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
        } else {
            // Pre-8.0 path: the builder ignores the channel id there, and sound, vibration and
            // heads-up priority come from setDefaults and setPriority.
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setSmallIcon(smallIcon)
                    .setTicker(text)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT))
                    .build();
        }
        // The id is the low 32 bits of the current time in ms; two posts in the same millisecond
        // get the same id, and the later one replaces the earlier.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * Same flow as the first overload but on the shared channel, with the caller's name as channel
     * name and a fixed description; on 8.0 and later the builder sets no defaults, so sound and
     * vibration come from the channel alone.
     */
    public static void showNotification(Context context, String name,String title, String text, int iconRes, int smallIcon, Intent intent) {
        id = context.getPackageName()+"/my_channel_33";
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);;
        Notification notification;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setDescription("常规消息发布");//通道描述
            // DEFAULT_NOTIFICATION_URI points at whatever the user's current default notification
            // sound is.
            notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setSmallIcon(smallIcon)
                    .setTicker(text)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setSmallIcon(smallIcon)
                    .setTicker(text)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT))
                    .build();
        }
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
    /**
     * Like the previous overload, except the caller supplies everything: anme is the channel name,
     * des its description and name the notification title. Both overloads use the same channel id,
     * so whichever creates that channel first fixes its sound and vibration, and later calls only
     * change its name and description.
     */
    public static void showNotification(Context context, String anme,String des, String name,String text, int iconRes, int smallIcon, Intent intent) {
        id = context.getPackageName()+"/my_channel_33";
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);;
        Notification notification;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    id, anme, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setDescription(des);//通道描述
            notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setSmallIcon(smallIcon)
                    .setTicker(text)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(name)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setSmallIcon(smallIcon)
                    .setTicker(text)
                    .setContentTitle(name)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT))
                    .build();
        }
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }

}
