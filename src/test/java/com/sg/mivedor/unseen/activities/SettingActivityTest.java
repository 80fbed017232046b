/*
 * Checks the settings screen. Every row toggles its switch, saves the new value and shows it again
 * in a fresh instance; the chat-head row asks for overlay permission when it is missing; clearing
 * messages empties the chat table only after confirmation. setUp points RxJava's io scheduler at
 * one single-thread executor, which the test also uses for its own repository calls, so all
 * database work runs off the main thread in submission order. tearDown resets RxJava and shuts
 * that executor down, and confirm presses a dialog's positive button and drains the main looper.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Room refuses the main thread: io work and the test's own queries run here, in order. */
    private final ExecutorService db = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        Repository.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The handler ignores the default scheduler s and returns one backed by db, so every io
        // subscription queues behind earlier work on that one thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(db));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        db.shutdown();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everySwitchFlipsStoresAndShowsAgain() {
        // With overlay permission granted, the chat-head row toggles instead of opening the
        // permission screen.
        ShadowSettings.setCanDrawOverlays(true);
        // Each entry pairs a clickable row with the switch it drives. keys lines up with it by
        // index, with null for notification mode and chat head, whose values are read from the
        // repository.
        int[][] rows = {
                {R.id.layoutImages, R.id.switchImagesBackup},
                {R.id.layoutVideos, R.id.switchVideosBackup},
                {R.id.layoutVoiceNote, R.id.switchVoiceNotesBackup},
                {R.id.layoutStatus, R.id.switchStatusBackUp},
                {R.id.layoutAudio, R.id.switchAudioBackup},
                {R.id.layoutDocuments, R.id.switchDocumentsBackup},
                {R.id.layoutNotificationMode, R.id.switchNotificationMode},
                {R.id.layoutDarkMode, R.id.switchDarkMode},
                {R.id.layoutChatHead, R.id.switchChatHead},
                {R.id.layoutGalleryDuplication, R.id.switchGalleryDuplication},
                {R.id.layoutHideData, R.id.switchHideData},
        };
        String[] keys = {SharedPref.IS_IMAGE_BACKUP_ALLOWED, SharedPref.IS_VIDEO_BACKUP_ALLOWED,
                SharedPref.IS_VOICE_BACKUP_ALLOWED, SharedPref.IS_STATUS_BACKUP_ALLOWED,
                SharedPref.IS_AUDIO_BACKUP_ALLOWED, SharedPref.IS_DOC_BACKUP_ALLOWED, null,
                SharedPref.ENABLE_DARK_MODE, null, SharedPref.GALLERY_DUPLICATION, SharedPref.HIDE_DATA};
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        for (int i = 0; i < rows.length; i++) {
            SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
            SwitchCompat switchCompat = activity.findViewById(rows[i][1]);
            // A new activity on each pass loads the current stored state, and flipped is the value
            // expected after the click.
            boolean flipped = !switchCompat.isChecked();
            activity.findViewById(rows[i][0]).performClick();
            // Gallery duplication and hide data ask first: their switch keeps the old value until
            // the dialog is confirmed.
            if (rows[i][0] == R.id.layoutGalleryDuplication || rows[i][0] == R.id.layoutHideData) {
                assertEquals(!flipped, switchCompat.isChecked());
                confirm();
            }
            assertEquals(flipped, switchCompat.isChecked());
            // getBoolean defaults to the old value, so a key that was never written reads as
            // unchanged and fails. For example, with the switch off, flipped is true and a missing
            // key gives false. The two null keys are checked through isChatHeadEnabled and
            // isNotificationEnabled.
            boolean stored = keys[i] != null ? pref.getBoolean(keys[i], !flipped)
                    : rows[i][0] == R.id.layoutChatHead ? Repository.INSTANCE.isChatHeadEnabled()
                    : Repository.INSTANCE.isNotificationEnabled();
            assertEquals(flipped, stored);
            // A second activity must show the stored value, which proves the switch is loaded from
            // storage rather than carried over from the first instance.
            SwitchCompat shown = Robolectric.setupActivity(SettingActivity.class).findViewById(rows[i][1]);
            assertEquals(flipped, shown.isChecked());
        }
    }

    @Test
    public void chatHeadWithoutOverlayPermissionAsksForIt() {
        // Without overlay permission the chat-head row starts ACTION_MANAGE_OVERLAY_PERMISSION for
        // a result.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.layoutChatHead).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void clearMessagesEmptiesTheChatTableAfterConfirm() throws Exception {
        ChatModel message = new ChatModel();
        message.setId(1000L);
        message.setName("Ann");
        message.setText("hello");
        message.setPack("com.whatsapp");
        // The message is saved on db and awaited with get, so it is stored before the screen
        // opens. The table is checked as non-empty after the click and empty only after confirm,
        // and because queries share db, they queue behind the delete.
        db.submit(() -> Repository.INSTANCE.saveTrackUploadedFile(message)).get();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.clearMessages).performClick();
        assertFalse(db.submit(() -> Repository.INSTANCE.getAllChats("com.whatsapp")).get().isEmpty());
        confirm();
        assertTrue(db.submit(() -> Repository.INSTANCE.getAllChats("com.whatsapp")).get().isEmpty());
    }
}
