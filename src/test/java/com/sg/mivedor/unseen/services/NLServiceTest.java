/*
 * Drives NLService by calling onNotificationPosted directly with WhatsApp-style notifications and
 * checks the results: rows saved through Repository, a notification that opens ChatActivity, a
 * chat-head overlay whose tap opens MainActivity, and launcher badge broadcasts. Each test builds
 * a new service after OffMain.install(). A post's when value is the only thing that sets posts
 * apart, and the checks read it back as the row id and as the posted notification id.
 */
package com.sg.mivedor.unseen.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.sg.mivedor.unseen.OffMain;
import com.sg.mivedor.unseen.activities.ChatActivity;
import com.sg.mivedor.unseen.activities.MainActivity;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class NLServiceTest {

    private Context context;
    private NLService service;

    @Before
    public void setUp() {
        OffMain.install();
        context = RuntimeEnvironment.getApplication();
        // create() runs onCreate only; nothing binds the service as a listener, so every
        // notification here arrives through the post helper.
        service = Robolectric.buildService(NLService.class).create().get();
    }

    @After
    public void tearDown() {
        OffMain.reset();
    }

    /**
     * Every post uses package com.whatsapp and notification id 1, and passes when as both the
     * notification time and the post time; for example post("Anna", "Hi", 1000L) leads to a row
     * with id 1000 and a posted notification with id 1000.
     */
    private void post(CharSequence title, String text, long when) {
        Notification notification = new Notification.Builder(context, "c")
                .setContentTitle(title).setContentText(text).setWhen(when).build();
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
                notification, UserHandle.getUserHandleForUid(0), null, when));
    }

    /**
     * Reads the name's rows through OffMain.io and fails unless there is exactly one, so each call
     * also checks that no duplicate row was stored.
     */
    private ChatModel only(String name) {
        List<ChatModel> rows = OffMain.io(() -> Repository.INSTANCE.findAll(name));
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void storesOneToOneAndGroupMessages() {
        // WhatsApp styles its titles: a Spanned title must not be lost.
        SpannableString styled = new SpannableString("Anna");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        post(styled, "Hi there", 1000L);
        // A group title with a message count and the sender after the colon: the row is stored
        // under "Trip", and the next post's "Bob @ Party" under "Party", each with "Bob : " before
        // the text.
        post("Trip (3 messages): Bob", "\ud83d\udcf7 Photo", 2000L);
        post("Bob @ Party", "\ud83c\udfa5 Video", 3000L);

        ChatModel anna = only("Anna");
        assertEquals("Hi there", anna.getText());
        assertEquals(1000L, anna.getId());
        assertEquals(ChatModel.TYPE_NONE, anna.getType());
        ChatModel trip = only("Trip");
        assertEquals("Bob : \ud83d\udcf7 Photo", trip.getText());
        assertEquals(ChatModel.TYPE_PHOTO, trip.getType());
        ChatModel party = only("Party");
        assertEquals("Bob : \ud83c\udfa5 Video", party.getText());
        assertEquals(ChatModel.TYPE_VIDEO, party.getType());
    }

    @Test
    public void secondCopyIsDroppedAndDeletedNoticeMarksRow() {
        post("Anna", "Same text", 1000L);
        // The same chat and text one second later must be dropped, so the single row keeps the
        // first post's id, 1000.
        post("Anna", "Same text", 2000L);
        assertEquals(1000L, only("Anna").getId());

        // The deleted notice carries when 1000, the stored row's id; only() still finding one row
        // shows that the row was flagged rather than a new one added.
        post("Anna", "This message was deleted", 1000L);
        assertTrue(only("Anna").isDeleted());
    }

    @Test
    public void postsNotificationThatOpensItsChat() {
        post("Anna", "Hi", 1000L);
        post("Bob", "Yo", 2000L);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(2, posted.size());

        // The content intent holds several intents; the one at index 1 launches ChatActivity with
        // the chat name in the "name" extra.
        Intent anna = shadowOf(shadowOf(nm).getNotification(1000).contentIntent).getSavedIntents()[1];
        Intent bob = shadowOf(shadowOf(nm).getNotification(2000).contentIntent).getSavedIntents()[1];
        assertEquals(ChatActivity.class.getName(), anna.getComponent().getClassName());
        assertEquals("Anna", anna.getStringExtra("name"));
        assertEquals("Bob", bob.getStringExtra("name"));
        // Android returns an existing PendingIntent when the request code and intent match,
        // ignoring extras, so if both chats shared one, both notifications would open the same
        // chat.
        assertNotEquals(shadowOf(nm).getNotification(1000).contentIntent, shadowOf(nm).getNotification(2000).contentIntent);
    }

    @Test
    public void noNotificationWhenTurnedOff() {
        // With notifications off the row must still be saved; only("Anna") fails otherwise.
        Repository.INSTANCE.setNotificationEnabled(false);
        post("Anna", "Hi", 1000L);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        only("Anna");
    }

    @Test
    public void chatHeadShowsAndTapOpensMainActivity() {
        Repository.INSTANCE.setChatHeadEnabled(true);
        ShadowSettings.setCanDrawOverlays(true);
        post("Anna", "Hi", 1000L);
        // Runs main-looper work due within the next 400 ms before the window manager is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertEquals(3, views.size());
        // Of the three added views, the one at index 1 is the head that takes the tap.
        View head = views.get(1);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move between them, make a tap
        // rather than a drag.
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noChatHeadWithoutOverlayPermission() {
        Repository.INSTANCE.setChatHeadEnabled(true);
        ShadowSettings.setCanDrawOverlays(false);
        post("Anna", "Hi", 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().isEmpty());
    }

    @Test
    public void badgeFollowsUnreadRows() {
        // A launcher that takes badge broadcasts, as ShortcutBadger looks for one.
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.Badges");
        shadowOf(context.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(context.getPackageManager()).addIntentFilterForReceiver(launcher,
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
        post("Anna", "one", 1000L);
        post("Anna", "two", 2000L);
        shadowOf(Looper.getMainLooper()).idle();
        int withNew = lastBadge();

        // Marking Anna's chat read must lower the badge by exactly her two unread rows; the check
        // is relative to the earlier count, so if withNew is 2 the badge must then be 0.
        OffMain.io(() -> Repository.INSTANCE.markAsRead("com.whatsapp", "Anna"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(withNew - 2, lastBadge());
    }

    private int lastBadge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            // Scans from the newest broadcast back and returns the first badge_count found; a run
            // with no badge broadcast throws instead.
            if (sent.get(i).hasExtra("badge_count")) return sent.get(i).getIntExtra("badge_count", -1);
        }
        throw new AssertionError("no badge sent");
    }
}
