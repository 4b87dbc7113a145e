package com.milerix.cc.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.application.CurrentApplication;
import com.milerix.cc.R;

/**
 * System notifications of the app.
 */
public class NotificationsHelp {
    public static final String file_transfer_channelId = "file_transfer";
    public static final String file_transfer_channelName = "文件传输";
    public static final String default_channelId = "default";
    public static final String default_channelName = "通知";
    public static int notificationId = 1;

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void showNotification(String title, String text) {
        showFileTransferNotification(title, default_channelId, default_channelName, text);
    }

    /** Posts a notification on the given channel, creating the channel when needed. */
    public static void showFileTransferNotification(String title, String channelId, String channelName, String text) {
        Context context = CurrentApplication.getCurrentApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        manager.notify(notificationId++, builder.build());
    }
}
