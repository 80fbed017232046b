/*
 * Sends RemoteMessages built from Bundles straight to FCMService.onMessageReceived and checks the
 * notifications it posts through the NotificationManager. The gcm.n keys form the notification
 * part of a message as RemoteMessage reads it, and APP_PACKAGE is a data key naming the app to
 * promote. The image is a local PNG reached through a file: URI, so Glide can load it without
 * network access. Because Glide loads off the main thread, waitForNotifications polls until
 * something is posted. A message with only data must post nothing.
 */
package com.sg.mivedor.unseen.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Lets Glide load on its threads and deliver on the main looper. */
    private List<Notification> waitForNotifications() throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds in all, idling the main looper each
        // round so Glide's callback can run; it then returns whatever has been posted, possibly an
        // empty list.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void promoMessagePostsANotificationThatOpensTheStorePage() throws Exception {
        File image = new File(app.getCacheDir(), "promo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 16 x 16 PNG is enough for Glide to decode into the large icon.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New app");
        message.putString("gcm.n.body", "Try it today");
        message.putString("gcm.n.image", Uri.fromFile(image).toString());
        // The content intent must open the store page for this package.
        message.putString("APP_PACKAGE", "com.example.app");

        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(message));

        List<Notification> posted = waitForNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // Promo notifications go on their own channel.
        assertEquals("unseen_promo_channel", notification.getChannelId());
        assertEquals("New app", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try it today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        // The content PendingIntent must be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view URL is the store's details page, with APP_PACKAGE as the id parameter.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", open.getDataString());
    }

    @Test
    public void messageWithoutImageStillPostsItsNotification() throws Exception {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New app");
        message.putString("APP_PACKAGE", "com.example.app");
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(message));

        List<Notification> posted = waitForNotifications();
        assertEquals(1, posted.size());
        // Without an image the notification is still posted, just with no large icon.
        assertNull(posted.get(0).getLargeIcon());
    }

    @Test
    public void dataOnlyMessagePostsNothing() throws Exception {
        Bundle message = new Bundle();
        message.putString("APP_PACKAGE", "com.example.app");
        // Carries only a data key and no notification part.
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(message));
        // There is no polling here, so this shows only that nothing has been posted once the main
        // looper is idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
