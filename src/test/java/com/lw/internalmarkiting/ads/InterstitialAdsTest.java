package com.lw.internalmarkiting.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import com.lw.internalmarkiting.AdsTestApp;
import com.lw.internalmarkiting.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestApp.class)
public class InterstitialAdsTest {
    private AdsTestApp.HostActivity activity;
    private final AtomicInteger runs = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AdsTestApp.HostActivity.class);
    }

    @After
    public void tearDown() {
        MainApplication.enableAds = true;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showAdThenRunRunsCallbackAfterTheAdCloses() {
        InterstitialAdHelper.showAd(activity); // leaves an ad loaded
        idle();

        InterstitialAdHelper.showAdThenRun(activity, runs::incrementAndGet);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, runs.get());

        idle();
        assertEquals(1, runs.get());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showAdThenRunRunsCallbackAtOnceWhenAdsAreOff() {
        InterstitialAdHelper.showAd(activity);
        idle();
        MainApplication.enableAds = false;

        InterstitialAdHelper.showAdThenRun(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());
    }

    @Test
    public void preloadAdAndShowAdThenCloseRunOnAdCloseAfterTheAd() {
        InterstitialAdManager.Builder builder = InterstitialAdManager.Builder.create(0, activity);
        InterstitialAdManager callback = new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                runs.incrementAndGet();
            }
        };

        builder.preloadAd(callback, activity);
        assertEquals(1, runs.get());
        builder.showAdThenClose(callback, activity);
        assertEquals(2, runs.get());
    }
}
