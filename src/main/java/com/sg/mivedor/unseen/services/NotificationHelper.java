package com.sg.mivedor.unseen.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ChatActivity;

/*
 * Class responsible for creating notifications
 * */
public class NotificationHelper {

    /**
     * Posts a local notification that opens the chat screen for title. A repeated id replaces the
     * earlier notification with that id.
     */
    public static void showNotification(final Context context, int id, String title, String text) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01")
                .setSmallIcon(R.drawable.ic_icon_small)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        final Intent intent = ChatActivity.getStartIntent(context, title, "com.whatsapp", true);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is used there;
        // older versions update the existing intent's extras. The notification id is the request
        // code, so each notification keeps its own chat.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Must equal the channel id given to the builder above, or on API 26 and later the
        // notification has no channel and is not shown.
        final String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        // Creating an existing channel again is allowed and does not reset an importance already
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.notification_channel_name), importance);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setLightColor(Color.GRAY);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        if (notificationManager != null) {
            notificationManager.notify(id, builder.build());
        }
    }
}
