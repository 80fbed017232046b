/*
 * Checks that an app-open ad is shown when the process comes back to the foreground over the host
 * activity, but not over the permission activity. It counts the "onAdShowedFullScreenContent."
 * messages that reach a planted Timber tree. Each visit ends with leave, which stops the activity
 * and idles the main looper, so the process-level stop has been delivered before the next start.
 */
package com.lw.internalmarkiting.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.lw.internalmarkiting.AdsTestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import timber.log.Timber;

/**
 * ProcessLifecycleOwner is a process-wide singleton, so this test takes a sandbox of its own (the
 * extra instrumented package sets it apart) where no other test's application observes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestApp.class, instrumentedPackages = "com.lw.internalmarkiting.ads")
public class AppOpenManagerTest {
    /**
     * Count of show messages the tree has seen; the assertions read it after each return to the
     * foreground.
     */
    private int shown;
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
            // The whole message must match exactly, so other log lines are never counted.
            if (message.equals("onAdShowedFullScreenContent.")) shown++;
        }
    };

    @After
    public void tearDown() {
        // Timber's forest is static, so a tree left planted would go on counting in later tests.
        Timber.uproot(tree);
    }

    /**
     * Stops the activity, then runs one second of main-looper time. That lets delayed work, such
     * as the background event ProcessLifecycleOwner posts after the last activity stops, happen
     * before the next start.
     */
    private static void leave(ActivityController<?> controller) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsAdOnReturnToForegroundExceptOverListedActivity() {
        // the manifest's provider, which Robolectric does not start by itself
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Planted after the lifecycle provider and before any activity, so the first host start is
        // already watched.
        Timber.plant(tree);

        ActivityController<AdsTestApp.HostActivity> host =
                Robolectric.buildActivity(AdsTestApp.HostActivity.class).setup();
        assertEquals(0, shown); // the first start only fetches
        leave(host);

        ActivityController<AdsTestApp.PermissionActivity> permission =
                Robolectric.buildActivity(AdsTestApp.PermissionActivity.class).setup();
        // The permission activity brings the process back, then leaves and restarts once more.
        leave(permission);
        permission.restart().resume();
        // Still zero: neither return over the permission activity showed an ad.
        assertEquals(0, shown);
        leave(permission);

        host.restart().resume();
        // Only the return over the host shows one ad.
        assertEquals(1, shown);
    }
}
