package com.sg.mivedor.unseen.status;

import static com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest.file;
import static com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest.host;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.adapters.MediaAdapter;
import com.sg.mivedor.unseen.media.FakeMediaStore;
import com.sg.mivedor.unseen.media.MediaBrowsingLegacyTest;
import com.sg.mivedor.unseen.media.VideoPreviewActivity;
import com.sg.mivedor.unseen.media.MediaFragment;
import com.sg.mivedor.unseen.utils.StorageUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Statuses below API 29: WhatsApp/Media/.Statuses read as files (SDK_INT set to 28 for each test). */
@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {
    private Application app;
    private int apiLevel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainApplication.enableAds = false;
        MediaBrowsingLegacyTest.clearStorage();
        apiLevel = MediaBrowsingLegacyTest.belowQ();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", apiLevel);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    static RecyclerView page(StatusFragment statuses, int position) {
        ViewPager pager = statuses.requireView().findViewById(R.id.container);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : statuses.getChildFragmentManager().getFragments()) {
            if (f instanceof MediaFragment && f.getArguments().getInt(MediaFragment.EXTRA_TYPE) == 6 + position) {
                RecyclerView rv = f.requireView().findViewById(R.id.recyclerView);
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 1920);
                return rv;
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void statusesListNewestFirstDownloadAndShare() throws Exception {
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        file(Common.whatsAppFolderStatus, "old.jpg", 1_000_000L);
        File newest = file(Common.whatsAppFolderStatus, "new.jpg", 3_000_000L);
        file(Common.whatsAppFolderStatus, "clip.mp4", 2_000_000L);
        StatusFragment statuses = new StatusFragment();
        host(statuses);

        RecyclerView images = page(statuses, 0);
        MediaAdapter adapter = (MediaAdapter) images.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("new.jpg", adapter.getItemAt(0).getFile().getName());
        assertEquals("clip.mp4", ((MediaAdapter) page(statuses, 1).getAdapter()).getItemAt(0).getFile().getName());

        images = page(statuses, 0);
        View row = images.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ivDownload).performClick();
        File saved = new File(Common.statusFolder, "new.jpg");
        assertArrayEquals(Files.readAllBytes(newest.toPath()), Files.readAllBytes(saved.toPath()));
        assertTrue(adapter.getItemAt(0).isDownloaded());
        images = page(statuses, 0);
        ImageView tick = images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDownload);
        assertEquals(R.drawable.ic_tick, shadowOf(tick.getDrawable()).getCreatedFromResId());

        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivShare).performClick();
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("com.sg.mivedor.unseen.provider", shared.getAuthority());
    }

    @Test
    public void statusVideoSavedToTheGalleryFromItsPreview() throws Exception {
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        FakeMediaStore store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File video = file(Common.whatsAppFolderStatus, "clip.mp4", 1_000L);
        StatusFragment statuses = new StatusFragment();
        AppCompatActivity activity = host(statuses);
        page(statuses, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());

        MediaBrowsingLegacyTest.action(Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get(), R.id.save);
        ContentValues saved = store.rows.get(0);
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"));
        Uri savedUri = Uri.parse("content://media/external/video/media/" + saved.getAsLong("_id"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(store.fileOf(savedUri).toPath()));
    }

    @Test
    public void butterKnifeBindsTheStatusViewsAndTheirClicks() {
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        StatusFragment statuses = new StatusFragment();
        host(statuses);
        View root = statuses.requireView();
        Unbinder unbinder = ButterKnife.bind(statuses, root);
        assertSame(root.findViewById(R.id.appbar), statuses.appbar);
        assertSame(root.findViewById(R.id.tabs), statuses.tabLayout);
        assertSame(root.findViewById(R.id.container), statuses.mViewPager);
        // A debounced click in an earlier test leaves ButterKnife's shared gate shut: its re-open was queued then.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        statuses.btnVideos.performClick();
        assertEquals(1, statuses.mViewPager.getCurrentItem());
        unbinder.unbind();
        assertNull(statuses.appbar);
    }
}
