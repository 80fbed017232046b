/*
 * Exercises the backup screens of WhatsAppMediaActivity on the pre-scoped-storage path by setting
 * Build.VERSION.SDK_INT to 28 for each test and restoring it afterwards. Files are written into
 * Common's backup folders on disk with chosen modification times. The activity is then opened for
 * a media type (the tests use 1 for images, 2 for video and 3 for voice notes), and its list is
 * measured and laid out so rows can be clicked. RxJava's io and main schedulers are swapped for
 * trampoline ones, so loading runs on the test thread. MediaBrowsingScopedTest reuses the static
 * helpers here, including the scroll check.
 */
package com.sg.mivedor.unseen.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.WhatsAppMediaActivity;
import com.sg.mivedor.unseen.adapters.MediaAdapter;
import com.sg.mivedor.unseen.utils.SoundManager;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.ThemeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Backup folders below API 29: MediaFragment / VoiceFragment through WhatsAppMediaActivity, reached
 * at SDK 35 by setting Build.VERSION.SDK_INT to 28 for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowsingLegacyTest {
    private Application app;
    private int apiLevel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        clearStorage();
        // Keeps the level the runner started with, so tearDown can restore it.
        apiLevel = belowQ();
        // Trampoline schedulers run each Rx task at once on the calling thread, so a folder scan
        // has finished before the test asserts on the list.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /**
     * Common's folders are fixed when it loads, so they outlive a test: empty them, and keep the
     * external storage root where Common has it, as on a device.
     */
    public static void clearStorage() {
        // The folder three levels above the images backup folder is taken as the storage root;
        // deleting and recreating it empties all the backup folders below it in one step.
        File root = Common.whatsAppFolderImage.getParentFile().getParentFile().getParentFile();
        deleteTree(root);
        root.mkdirs();
        // Points the platform's external storage directory at that same root, so code that asks
        // Environment for storage lands where Common looks.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        // Children are deleted first because File.delete does nothing on a non-empty directory;
        // listFiles returns null for a plain file, which ends the recursion.
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    @After
    public void tearDown() {
        // SDK_INT is static and outlives the test, so it is put back before the next one runs.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", apiLevel);
        // Removes the trampoline handlers so later tests get RxJava's normal schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Sets SDK_INT to 28 and returns the level to put back; StorageUtils keeps the permission it loaded with. */
    public static int belowQ() {
        String loaded = StorageUtils.storagePermission;
        int apiLevel = Build.VERSION.SDK_INT;
        // SDK_INT is final, so it is written by reflection; VERSION_CODES.P is 28.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        return apiLevel;
    }

    public static File file(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        // The content is only text naming the file; the tests depend on names and dates, not on
        // decoding it.
        Files.write(f.toPath(), ("bytes of " + name).getBytes());
        // Modification time in milliseconds; the tests give newer files larger values to control
        // list order.
        f.setLastModified(modified);
        return f;
    }

    public static RecyclerView list(Activity activity, int id) {
        // Lets pending main-thread work, such as adapter updates after a load or a selection
        // change, finish before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(id);
        // A fixed 1080 x 1920 pass makes RecyclerView create and bind the rows that fit; without
        // it findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    public static View row(RecyclerView rv, int position) {
        // Throws a NullPointerException when the position is not bound, for example after it has
        // scrolled out of sight.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void action(Activity activity, int id) {
        SpeedDialView dial = activity.findViewById(R.id.speedDial);
        for (int i = 0; i < dial.getChildCount(); i++) {
            View child = dial.getChildAt(i);
            // Each action in the speed dial is a FabWithLabelView that carries the id it was added
            // with; its inner button is clicked directly, without opening the dial first.
            if (child instanceof FabWithLabelView && ((FabWithLabelView) child).getSpeedDialActionItem().getId() == id) {
                ((FabWithLabelView) child).getFab().performClick();
                return;
            }
        }
        // Reached only when no action with that id is in the dial.
        throw new AssertionError("no action " + id);
    }

    /** Hosts the fragment in a themed activity, as the main screen does. */
    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because views inflate during onCreate, and the AppCompat
        // widgets need it in place by then.
        controller.get().setTheme(ThemeUtils.getThemeStyle(0));
        AppCompatActivity activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when this method
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private WhatsAppMediaActivity open(int type) {
        // Granted before the activity is built, so its first load already has storage access.
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        return Robolectric.buildActivity(WhatsAppMediaActivity.class,
                new Intent(app, WhatsAppMediaActivity.class).putExtra(WhatsAppMediaActivity.EXTRA_TYPE, type)).setup().get();
    }

    @Test
    public void backedUpImagesListNewestFirstAndOpenInPreview() throws Exception {
        // Times of 1,000,000 and 2,000,000 ms make new.jpg the newer file, so it must come first.
        file(Common.ImageBackupfolder, "old.jpg", 1_000_000L);
        File newest = file(Common.ImageBackupfolder, "new.jpg", 2_000_000L);
        WhatsAppMediaActivity activity = open(1);
        RecyclerView rv = list(activity, R.id.recyclerView);
        MediaAdapter adapter = (MediaAdapter) rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("new.jpg", adapter.getItemAt(0).getFile().getName());

        row(rv, 0).performClick();
        // The row starts the preview for a result; that same intent is then used to build the
        // preview screen.
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Building the preview from the captured intent, and checking it is not finishing, shows
        // that it accepted what the row sent.
        Activity imageScreen = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertFalse(imageScreen.isFinishing());
        // The extra carries an Image model whose URI must be the file: URI of the newest file.
        assertEquals(Uri.fromFile(newest), ((com.sg.mivedor.unseen.models.Image) preview.getParcelableExtra(Common.EXTRA_FILE_URI)).getUri());
    }

    @Test
    public void backedUpVideoOpensInPreviewAndShares() throws Exception {
        File video = file(Common.VideoBackupfolder, "clip.mp4", 1_000L);
        WhatsAppMediaActivity activity = open(2);
        RecyclerView rv = list(activity, R.id.recyclerView);
        row(rv, 0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());

        Activity player = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get();
        // re_post shares the video; the started activity is a chooser whose EXTRA_INTENT holds the
        // actual send intent.
        action(player, R.id.re_post);
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void audioRowPlaysAndItsProgressMoves() throws Exception {
        File voice = file(new File(Common.Voicebackupfolder, "202612"), "PTT-1.mp3", 1_000L);
        // Robolectric matches each registration by its exact data source, so the retriever's
        // duration is keyed by the bare path and the player's info by a file: URI, the two forms
        // the screen passes.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(voice.getAbsolutePath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // MediaInfo(4000, 0) is a 4000 ms clip that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(voice)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        WhatsAppMediaActivity activity = open(3);
        RecyclerView rv = list(activity, R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());

        row(rv, 0).findViewById(R.id.ivPlay).performClick();
        // 600 ms of simulated time lets the player advance and the row's progress updates run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SeekBar bar = row(rv, 0).findViewById(R.id.sbAudio);
        assertTrue(bar.getProgress() > 0);
    }

    /**
     * Plays the first row, scrolls it out of sight row by row, and checks that no row now shown
     * (each another file's) shows the playing file's progress or time.
     */
    public static void scrollWhileTheFirstRowPlays(RecyclerView rv, String duration) {
        // Plays the newest row; the caller must already have laid out the list so that row 0 is
        // bound.
        row(rv, 0).findViewById(R.id.ivPlay).performClick();
        for (int i = 0; i < 30; i++) {
            // Thirty steps of 40 px move the list 1200 px, idling 20 ms each time so progress
            // updates keep firing while rows are recycled.
            rv.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Another 600 ms, so any update still aimed at the first row's old view would show up in
        // whichever row now uses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The first row must be gone; otherwise the checks below would include the playing row
        // itself.
        assertEquals(null, rv.findViewHolderForAdapterPosition(0));
        for (int i = 0; i < rv.getChildCount(); i++) {
            SeekBar bar = rv.getChildAt(i).findViewById(R.id.sbAudio);
            if (bar == null) continue; // an ad row
            assertEquals(0, bar.getProgress());
            // Every other row still shows its own full length, 4000 ms written as 0:04.
            assertEquals(duration, ((TextView) rv.getChildAt(i).findViewById(R.id.tvDuration)).getText().toString());
        }
    }

    @Test
    public void scrolledAudioRowsKeepTheirOwnProgress() throws Exception {
        File dir = new File(Common.Voicebackupfolder, "202612");
        for (int i = 0; i < 20; i++) {
            // Times of 100,000 - i make PTT-0 the newest file and so row 0.
            File voice = file(dir, "PTT-" + i + ".mp3", 100_000L - i);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(voice.getAbsolutePath())),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(voice)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        }
        WhatsAppMediaActivity activity = open(3);
        shadowOf(Looper.getMainLooper()).idle();
        scrollWhileTheFirstRowPlays(activity.findViewById(R.id.recyclerView), "0:04");
    }

    @Test
    public void unreadableVoiceNoteIsListedAndTappingPlayLeavesItStopped() throws Exception {
        File folder = new File(Common.Voicebackupfolder, "202612");
        File readable = file(folder, "PTT-1.mp3", 1_000L);
        // PTT-2 is newer, so the unreadable file sits in row 0 and is the one played.
        File unreadable = file(folder, "PTT-2.mp3", 2_000L);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(readable.getAbsolutePath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // The player throws FileNotFoundException for this file, while the readable one has only a
        // duration registered.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.fromFile(unreadable)), new FileNotFoundException());
        WhatsAppMediaActivity activity = open(3);
        RecyclerView rv = list(activity, R.id.recyclerView);
        // Both files are listed even though only one of them can be played.
        assertEquals(2, rv.getAdapter().getItemCount());

        row(rv, 0).findViewById(R.id.ivPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SoundManager.isPlaying());
    }

    @Test
    public void playbackWithoutAListenerRunsToItsEnd() throws Exception {
        File song = file(Common.AudiobackUpfolder, "song.mp3", 1_000L);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(song)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // With a null listener, 1500 ms of simulated time covers the whole 1000 ms clip, after
        // which playback must have stopped.
        SoundManager.play(song, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(SoundManager.isPlaying());
    }

    @Test
    public void twoSelectedFilesAreDeletedByClear() throws Exception {
        // a is newest and becomes row 0, b becomes row 1, and c comes last and stays unselected.
        File a = file(Common.ImageBackupfolder, "a.jpg", 3_000L);
        File b = file(Common.ImageBackupfolder, "b.jpg", 2_000L);
        File c = file(Common.ImageBackupfolder, "c.jpg", 1_000L);
        WhatsAppMediaActivity activity = open(1);
        RecyclerView rv = list(activity, R.id.recyclerView);
        // A long press starts multi-select with row 0 selected.
        row(rv, 0).performLongClick();
        // Laid out again so the rebinding after the selection change is applied before row 1 is
        // clicked.
        list(activity, R.id.recyclerView);
        row(rv, 1).performClick();
        // clearMessages opens a confirmation dialog, and its positive button deletes the
        // selection.
        activity.findViewById(R.id.clearMessages).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        MediaAdapter adapter = (MediaAdapter) rv.getAdapter();
        // Only c remains in the list after the delete.
        assertEquals(1, adapter.getItemCount());
        // Multi-select ended: a new selection session ends when its only item is deselected.
        list(activity, R.id.recyclerView);
        // Starts a fresh selection session on the one remaining row.
        row(rv, 0).performLongClick();
        list(activity, R.id.recyclerView);
        row(rv, 0).performClick();
        assertFalse(adapter.getMultiSelection());
        assertEquals(View.GONE, activity.findViewById(R.id.clearMessages).getVisibility());
    }
}
