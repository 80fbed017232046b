/*
 * Runs the media screens at the runner's own API level, where media come from MediaStore rows
 * instead of backup folders. setUp registers FakeMediaStore under the media authority. Each test
 * adds rows whose _data paths sit either under the WA prefix or elsewhere, then opens
 * WhatsAppMediaActivity for a type and checks the scoped-storage adapters, previews, playback,
 * copying and deleting. The list, row, action, host and scroll helpers come from
 * MediaBrowsingLegacyTest. SDK_INT is left unchanged here.
 */
package com.sg.mivedor.unseen.media;

import static com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest.list;
import static com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.SeekBar;

import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.WhatsAppMediaActivity;
import com.sg.mivedor.unseen.media.adapters.AudiosAdapter;
import com.sg.mivedor.unseen.media.adapters.ImagesAdapter;
import com.sg.mivedor.unseen.media.adapters.VideosAdapter;
import com.sg.mivedor.unseen.models.Image;
import com.sg.mivedor.unseen.models.Video;
import com.sg.mivedor.unseen.utils.StorageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** API 35: WhatsApp's media as MediaStore rows, through the migratedtoscoped fragments. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowsingScopedTest {
    /**
     * Rows whose path starts with this prefix count as the app's media; the tests expect rows at
     * other paths to be left out.
     */
    private static final String WA = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/";
    private Application app;
    private FakeMediaStore store;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering under the media authority sends the app's resolver calls on MediaStore URIs
        // to this provider.
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    @Test
    public void mediaTabsAppearOnceTheFragmentGetsTheGrant() {
        MediaHolderFragment media = new MediaHolderFragment();
        AppCompatActivity activity = MediaBrowsingLegacyTest.host(media);
        ViewPager pager = media.requireView().findViewById(R.id.container);
        // Before any grant the pager has no adapter, so no tabs exist yet.
        assertEquals(null, pager.getAdapter());
        // The fragment asked for storage access while it was being hosted; that request's code and
        // permissions are replayed in the result below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        // The result is delivered to the activity, which passes it on to the fragment that made
        // the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // Once access is granted, the pager shows three tabs.
        assertEquals(3, pager.getAdapter().getCount());
    }

    private WhatsAppMediaActivity open(int type) {
        return Robolectric.buildActivity(WhatsAppMediaActivity.class,
                new Intent(app, WhatsAppMediaActivity.class).putExtra(WhatsAppMediaActivity.EXTRA_TYPE, type)).setup().get();
    }

    @Test
    public void imagesFromMediaStoreNewestFirstOpenInPreview() {
        // Dates are in seconds, as MediaStore keeps date_modified; 200 makes new.jpg the newest of
        // the app's rows.
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Images/old.jpg", 100, 0);
        android.net.Uri newest = store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Images/new.jpg", 200, 0);
        // This row is the newest overall but lies outside the app's media path, so it must not be
        // listed; the count below is 2, not 3.
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/storage/emulated/0/DCIM/other.jpg", 300, 0);
        WhatsAppMediaActivity activity = open(1);
        RecyclerView rv = list(activity, R.id.rvImages);
        ImagesAdapter adapter = (ImagesAdapter) rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Items carry content URIs from the store, not file paths.
        assertEquals(newest, adapter.getItemAt(0).getUri());

        row(rv, 0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newest, ((Image) preview.getParcelableExtra(Common.EXTRA_FILE_URI)).getUri());
    }

    @Test
    public void videosAndAudiosShowTheirRows() {
        store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Video/v.mp4", 100, 5000);
        // The rows go into different collections, so each screen sees only its own kind.
        android.net.Uri voice = store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Voice Notes/202612/PTT.opus", 100, 4000);
        assertEquals(1, ((VideosAdapter) list(open(2), R.id.rvVideos).getAdapter()).getItemCount());

        // The player info is keyed by the content URI itself, because that is what the audio row
        // plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, voice), new ShadowMediaPlayer.MediaInfo(4000, 0));
        WhatsAppMediaActivity audios = open(3);
        RecyclerView rv = list(audios, R.id.rvAudios);
        assertEquals(voice, ((AudiosAdapter) rv.getAdapter()).getItemAt(0).getUri());
        row(rv, 0).findViewById(R.id.ivPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(true, ((SeekBar) row(rv, 0).findViewById(R.id.sbAudio)).getProgress() > 0);
    }

    @Test
    public void videoFromMediaStoreIsSavedAsAnMp4() {
        android.net.Uri video = store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Video/v.mp4", 100, 5000);
        // copyVideo must succeed, and its copy appears as a second row in the store.
        assertTrue(Common.copyVideo(app, video));
        // Index 0 is the source and index 1 the copy, whose display name must end in .mp4.
        assertTrue(store.rows.get(1).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"));
    }

    @Test
    public void scrolledAudioRowsKeepTheirOwnProgress() {
        for (int i = 0; i < 20; i++) {
            // Dates of 100 - i seconds make PTT-0 the newest row and so row 0.
            android.net.Uri voice = store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Voice Notes/202612/PTT-" + i + ".opus", 100 - i, 4000);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, voice), new ShadowMediaPlayer.MediaInfo(4000, 0));
        }
        WhatsAppMediaActivity audios = open(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The same check as on the legacy path, here run against the audio list backed by
        // MediaStore rows.
        MediaBrowsingLegacyTest.scrollWhileTheFirstRowPlays(audios.findViewById(R.id.rvAudios), "0:04");
    }

    @Test
    public void videoDeleteIsRetriedOnceTheUserAllowsIt() {
        android.net.Uri video = store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, WA + "WhatsApp Video/v.mp4", 100, 5000);
        // An immutable, empty PendingIntent is enough, since only the exception needs an action to
        // carry it.
        PendingIntent ask = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // The first delete then throws this recoverable exception, the way MediaStore reports a
        // row the app does not own.
        store.refuseDelete = new RecoverableSecurityException(new SecurityException("not owner"), "Allow",
                new RemoteAction(Icon.createWithResource(app, android.R.drawable.ic_delete), "Allow", "Allow", ask));
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(app, VideoPreviewActivity.class).putExtra(Common.EXTRA_FILE_URI, new Video(video, "", "", 0L, 0))).setup().get();
        // Presses Delete in the speed dial, then the positive button of the confirmation dialog.
        MediaBrowsingLegacyTest.action(preview, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refused delete leaves the row in place.
        assertEquals(1, store.rows.size());
        // The access page returns no data.
        shadowOf(preview).callOnActivityResult(VideoPreviewActivity.STORAGE_PERMISSION_REQ_CODE, Activity.RESULT_OK, null);
        // The retry after RESULT_OK removed the row, because the refusal applied only once, and
        // the preview then closes.
        assertTrue(store.rows.isEmpty());
        assertTrue(preview.isFinishing());
    }
}
