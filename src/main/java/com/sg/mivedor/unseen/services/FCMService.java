/*
 * Handles Firebase Cloud Messaging callbacks. Messages carrying a notification payload supply a
 * title, body, image URL and an APP_PACKAGE data value, which showNotification turns into a system
 * notification. Glide first loads the image as a bitmap, and the notification is built and posted
 * from the load callback, opening the Play Store page of that package when tapped. New
 * registration tokens are only logged through Timber.
 */
package com.sg.mivedor.unseen.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sg.mivedor.unseen.R;

import java.util.Map;

import timber.log.Timber;

public class FCMService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    // Data-only messages have no notification part and are ignored.
    RemoteMessage.Notification notification = remoteMessage.getNotification();
    if (notification != null) {
      String title = notification.getTitle();
      String text = notification.getBody();
      Uri iconUrl = notification.getImageUrl();

      Map<String, String> data = remoteMessage.getData();

      // The package whose store page the notification opens; null when the key is absent.
      String packageName = data.get("APP_PACKAGE");

      showNotification(this, title, text, packageName, iconUrl);
    }
  }

  @Override
  public void onNewToken(@NonNull String token) {
    super.onNewToken(token);
    Timber.d("Token : %s", token);
  }

  /**
   * The context argument drives the builder, intent stack and notification manager, while the
   * Glide request is tied to the service itself.
   */
  public void showNotification(
      Context context, String title, String text, String packageName, Uri uri) {
    // The notification is posted once Glide delivers the icon bitmap; without an image, or if
    // loading fails, it is posted without a large icon.
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .into(
            new CustomTarget<Bitmap>() {
              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {}

              @Override
              public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A null bitmap leaves the large icon unset; the transition argument is never
                // read.
                onResourceReady(null, null);
              }

              @Override
              public void onResourceReady(
                  @Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                  // The channel id must match the one created below, because from API 26 a
                  // notification posted to a missing channel is not shown.
                  NotificationCompat.Builder mBuilder =
                          new NotificationCompat.Builder(context, "unseen_promo_channel")
                                  .setSmallIcon(R.drawable.ic_icon_small) // set icon in small
                                  .setContentTitle(title)
                                  .setContentText(text)
                                  .setLargeIcon(resource)
                                  .setAutoCancel(true);

                  // The https store URL lets the view intent resolve to the store app or to a
                  // browser.
                  Intent intent =
                          new Intent(
                                  Intent.ACTION_VIEW,
                                  Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));

                  TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                  stackBuilder.addNextIntent(intent);
                  // From API 31 a mutability flag is mandatory, so FLAG_IMMUTABLE is used there;
                  // older versions use FLAG_UPDATE_CURRENT to refresh an existing matching pending
                  // intent.
                  PendingIntent pendingIntent =
                          stackBuilder.getPendingIntent(
                                  0,
                                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                          ? PendingIntent.FLAG_IMMUTABLE
                                          : PendingIntent.FLAG_UPDATE_CURRENT);

                  mBuilder.setContentIntent(pendingIntent);

                  NotificationManager notificationManager =
                          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                  final String notificationChannelId = "unseen_promo_channel";
                  // Channels exist only from API 26. Re-creating an existing channel is allowed
                  // and keeps the user's settings, so this safely runs on every message.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                      NotificationChannel notificationChannel =
                              new NotificationChannel(
                                      notificationChannelId,
                                      "Channel human readable title",
                                      NotificationManager.IMPORTANCE_DEFAULT);
                      notificationChannel.enableLights(false);
                      notificationChannel.enableVibration(false);
                      notificationChannel.setLightColor(Color.GRAY);
                      notificationChannel.setLockscreenVisibility(
                              Notification.VISIBILITY_PUBLIC);
                      if (notificationManager != null) {
                          notificationManager.createNotificationChannel(notificationChannel);
                      }
                  }

                  if (notificationManager != null) {
                      // The id is the current time cut down to an int, so each notification
                      // usually gets a new id instead of replacing the previous one.
                      notificationManager.notify(
                              (int) System.currentTimeMillis(), mBuilder.build());
                  }
              }
            });
  }
}
