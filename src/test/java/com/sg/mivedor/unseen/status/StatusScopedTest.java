/*
 * UI tests for StatusFragment reading statuses through a Storage Access Framework tree. setUp
 * marks the scoped permission as granted and stores a tree URI rooted at WhatsApp's Media
 * document, and StatusTree, registered under the external storage documents authority, answers the
 * fragment's document queries and file opens. Each test fills StatusTree's static name list and
 * modified times, then hosts the fragment and checks its tabs through StatusFragmentTest.page. The
 * tests cover listing and ordering, saving and sharing from the preview, a denied media
 * permission, and ads being on.
 */
package com.sg.mivedor.unseen.status;

import static com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest.host;
import static com.sg.mivedor.unseen.status.StatusFragmentTest.page;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.adapters.MediaAdapter;
import com.sg.mivedor.unseen.media.FakeMediaStore;
import com.sg.mivedor.unseen.media.ImagePreviewActivity;
import com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest;
import com.sg.mivedor.unseen.utils.StorageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

/** API 35: statuses read through the folder tree granted on the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class StatusScopedTest {
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Document id of the granted tree's root; child ids are this id, a slash and a name, and
     * StatusTree takes the part after the last slash as the name.
     */
    private static final String MEDIA = "primary:Android/media/com.whatsapp/WhatsApp/Media";

    /** Test-only stand-in for the storage documents provider: Media holds .Statuses and its files. */
    public static class StatusTree extends ContentProvider {
        /**
         * Both are static, so they outlive a single test; setUp clears them. statuses keeps
         * insertion order, and a name missing from modified reads as 0.
         */
        static final List<String> statuses = new ArrayList<>();
        static final java.util.Map<String, Long> modified = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.getPath().endsWith("/children")) {
                if (id.equals(MEDIA)) {
                    c.addRow(new Object[]{MEDIA + "/WhatsApp Images"});
                    c.addRow(new Object[]{MEDIA + "/.Statuses"});
                } else if (id.equals(MEDIA + "/.Statuses")) {
                    for (String name : statuses) c.addRow(new Object[]{id + "/" + name});
                }
            } else if (DocumentsContract.Document.COLUMN_LAST_MODIFIED.equals(projection[0])) {
                c.addRow(new Object[]{modified.getOrDefault(id.substring(id.lastIndexOf('/') + 1), 0L)});
            } else {
                c.addRow(new Object[]{id.substring(id.lastIndexOf('/') + 1)});
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String id = DocumentsContract.getDocumentId(uri);
            // Opens, read-only whatever mode is asked, the cache file named by the id's last part,
            // so a test must write that file before its content is read.
            File f = new File(getContext().getCacheDir(), id.substring(id.lastIndexOf('/') + 1));
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        MainApplication.enableAds = false;
        // Granted for every test; the permission test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StorageUtils.storagePermission);
        // Registered under the real documents authority, so the DocumentsContract URIs the
        // fragment builds resolve to StatusTree.
        Robolectric.setupContentProvider(StatusTree.class, AUTHORITY);
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        pref.setIsScopePermissionGranted(true);
        // The stored tree is MEDIA, not .Statuses, so .Statuses is reached as a child of MEDIA.
        pref.setStatusesFolderPath(DocumentsContract.buildTreeDocumentUri(AUTHORITY, MEDIA).toString());
        StatusTree.statuses.clear();
        StatusTree.modified.clear();
    }

    @Test
    public void statusesFromTheGrantedTreeFillBothTabs() {
        StatusTree.statuses.add("a.jpg");
        StatusTree.statuses.add("b.mp4");
        StatusTree.statuses.add("c.png");
        StatusTree.modified.put("a.jpg", 1_000L);
        // b.mp4 has no time and reads as 0; among the images, c.png at 2000 beats a.jpg at 1000
        // and comes first, while b.mp4 alone fills the video tab.
        StatusTree.modified.put("c.png", 2_000L);
        StatusFragment statuses = new StatusFragment();
        host(statuses);
        MediaAdapter images = (MediaAdapter) page(statuses, 0).getAdapter();
        assertEquals(2, images.getItemCount());
        assertEquals(true, images.getItemAt(0).getFilePath().endsWith("c.png"));
        assertEquals(1, page(statuses, 1).getAdapter().getItemCount());
    }

    @Test
    public void statusImageSavedAndSharedFromItsPreview() throws Exception {
        StatusTree.statuses.add("a.jpg");
        File status = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        // Written to the cache under the name that openFile maps a.jpg to.
        Files.write(status.toPath(), "bytes of a.jpg".getBytes());
        FakeMediaStore store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        StatusFragment statuses = new StatusFragment();
        AppCompatActivity activity = host(statuses);
        RecyclerView images = page(statuses, 0);
        ImageView tick = images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDownload);
        assertEquals(R.drawable.ic_tick, shadowOf(tick.getDrawable()).getCreatedFromResId());
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        MediaBrowsingLegacyTest.action(preview, R.id.save);
        // The save inserts one images row; the file behind its URI must hold the status bytes.
        Uri saved = Uri.parse("content://media/external/images/media/" + store.rows.get(0).getAsLong("_id"));
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(store.fileOf(saved).toPath()));
        MediaBrowsingLegacyTest.action(preview, R.id.re_post);
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, shared.getAuthority());
        // Repost shares the status's own document URI from the tree, under the documents authority
        // and ending in /.Statuses/a.jpg, not a copy.
        assertTrue(shared.getPath().endsWith("/.Statuses/a.jpg"));
    }

    @Test
    public void withoutMediaPermissionTabsStayEmptyAndDenialIsSaid() {
        // Undoes the grant from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(StorageUtils.storagePermission);
        StatusTree.statuses.add("a.jpg");
        StatusFragment statuses = new StatusFragment();
        AppCompatActivity activity = host(statuses);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The fragment asks for READ_MEDIA_IMAGES first; the denial is then fed back by hand.
        assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // After the denial the pager gets no adapter and the denied toast is shown.
        assertNull(((ViewPager) statuses.requireView().findViewById(R.id.container)).getAdapter());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyTenthStatusStaysVisibleWhileAdsAreOn() {
        // Ads are on, with the lifetime opt-out off. Items of view type -1 are not counted; the
        // rest must number exactly 10, one per status, so adding other items must not drop any of
        // the ten.
        App.disableAdsLifeTime = false;
        MainApplication.enableAds = true;
        for (int i = 0; i < 10; i++) StatusTree.statuses.add("s" + i + ".jpg");
        StatusFragment statuses = new StatusFragment();
        host(statuses);
        MediaAdapter images = (MediaAdapter) page(statuses, 0).getAdapter();
        int shown = 0;
        for (int i = 0; i < images.getItemCount(); i++) {
            if (images.getItemViewType(i) != -1) shown++;
        }
        assertEquals(10, shown);
    }
}
