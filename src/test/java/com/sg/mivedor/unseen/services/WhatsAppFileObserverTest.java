/*
 * Checks that files appearing in WhatsApp's media folders are copied to a matching path under
 * "Whats delete" and recorded in the BackupFileModel table, whose isUploaded column must be 1 for
 * a written copy and 0 for a failed one. File events arrive apart from the test thread, so each
 * test polls the database with await before checking copies and rows. Each test starts from
 * cleared storage with storage permission granted.
 */
package com.sg.mivedor.unseen.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * WhatsApp writes into its folders; NLService starts the observers on its first notification once
 * storage permission is granted, and they back the files up.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppFileObserverTest {
    private Application app;
    private ServiceController<NLService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest.clearStorage();
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        // Work scheduled on Schedulers.io() runs at once on whichever thread schedules it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Every watched folder exists first, because Files.move in arrive fails when the target
        // folder is missing.
        for (File dir : new File[]{Common.whatsAppFolderImage, Common.whatsAppFolderVideo, Common.whatsAppFolderAudio,
                Common.whatsAppFolderDocs, Common.whatsAppFolderStatus, Common.whatsAppFolderVoice}) {
            dir.mkdirs();
        }
    }

    @After
    public void tearDown() {
        // Only a test that reached startService has a controller to destroy.
        if (service != null) service.destroy();
        RxJavaPlugins.reset();
    }

    /** The first notification, from any app, starts the observers. */
    private void startService() {
        service = Robolectric.buildService(NLService.class).create();
        // The title and the com.example package do not matter: any app's notification triggers the
        // start.
        Notification n = new Notification.Builder(app, "c").setContentTitle("t").build();
        service.get().onNotificationPosted(new StatusBarNotification("com.example", "com.example", 1, null,
                1000, 1, 0, n, Process.myUserHandle(), 1L));
    }

    /** Writes the file elsewhere, then moves it in whole, as WhatsApp does. */
    private byte[] arrive(File dir, String name) throws Exception {
        byte[] bytes = ("bytes of " + name).getBytes();
        // The temp file lives in the cache folder, outside the watched ones, so a watched folder
        // only sees the finished file appear through the move.
        File tmp = File.createTempFile("part", ".tmp", app.getCacheDir());
        Files.write(tmp.toPath(), bytes);
        Files.move(tmp.toPath(), new File(dir, name).toPath());
        return bytes;
    }

    private static File backupOf(File dir, String name) {
        // Swaps only the first "WhatsApp" in the folder path: for a folder
        // /s/WhatsApp/Media/WhatsApp Images the backup folder is /s/Whats delete/Media/WhatsApp
        // Images. An empty name gives the backup folder itself.
        return new File(dir.getPath().replaceFirst("WhatsApp", "Whats delete"), name);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Reads Room's file, literally named DATABASE_NAME, with plain SQL and turns each row into
        // name:isUploaded, such as IMG-1.jpg:1; no file yet, or a query that fails, gives the rows
        // read so far, which is an empty list.
        File db = app.getDatabasePath("DATABASE_NAME");
        if (!db.exists()) return rows;
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = sql.rawQuery("SELECT name, isUploaded FROM BackupFileModel", null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + ":" + c.getInt(1));
        } catch (RuntimeException e) {
            // the table appears with Room's first write
        }
        return rows;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about five seconds, and returns quietly on timeout,
        // leaving the assertions after it to report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(25);
    }

    @Test
    public void newImageAndVoiceNoteInANewSubfolderAreCopiedAndRecorded() throws Exception {
        startService();
        byte[] image = arrive(Common.whatsAppFolderImage, "IMG-1.jpg");
        File week = new File(Common.whatsAppFolderVoice, "202651");
        week.mkdir();
        Thread.sleep(300); // the voice-notes observer adds one for the new subfolder
        byte[] voice = arrive(week, "PTT-1.opus");

        await(() -> rows().size() == 2);
        assertArrayEquals(image, Files.readAllBytes(backupOf(Common.whatsAppFolderImage, "IMG-1.jpg").toPath()));
        // The voice note keeps its bytes, but its copy is named .mp3, while its row keeps the
        // original name PTT-1.opus.
        assertArrayEquals(voice, Files.readAllBytes(backupOf(week, "PTT-1.mp3").toPath()));
        // containsAll is used because the two rows may be stored in either order.
        assertTrue(rows().containsAll(List.of("IMG-1.jpg:1", "PTT-1.opus:1")));
    }

    @Test
    public void backupSwitchedOffCopiesNothing() throws Exception {
        new SharedPref(app).putBoolean(SharedPref.IS_VIDEO_BACKUP_ALLOWED, false);
        startService();
        arrive(Common.whatsAppFolderVideo, "VID-1.mp4");
        arrive(Common.whatsAppFolderImage, "IMG-2.jpg");

        // Waits for the image row, then 100 ms more, so that a late video row would still show up
        // in the exact-list check below.
        await(() -> rows().size() == 1);
        Thread.sleep(100);
        assertEquals(List.of("IMG-2.jpg:1"), rows());
        assertFalse(backupOf(Common.whatsAppFolderVideo, "VID-1.mp4").exists());
    }

    @Test
    public void failedCopyIsNotRecordedAsDone() throws Exception {
        // A plain file where the documents backup folder should be: the copy cannot be written.
        File blocked = backupOf(Common.whatsAppFolderDocs, "");
        blocked.getParentFile().mkdirs();
        Files.write(blocked.toPath(), new byte[]{1});
        startService();
        arrive(Common.whatsAppFolderDocs, "report.pdf");

        await(() -> rows().size() == 1);
        assertEquals(List.of("report.pdf:0"), rows());
    }
}
