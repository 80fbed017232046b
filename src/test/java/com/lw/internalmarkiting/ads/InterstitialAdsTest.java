/*
 * Drives the interstitial helpers and InterstitialAdManager.Builder against a host activity and
 * checks when the caller's callback runs. The cases are: after the ad closes, once for a double
 * tap, at once with ads off, and after an ad that fails to show. Runs are counted in one
 * AtomicInteger, and idle advances the main looper a second so posted loading, showing and closing
 * work happens. MainApplication.enableAds is a static switch that one test turns off, so tearDown
 * turns it back on.
 */
package com.lw.internalmarkiting.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestApp.class)
public class InterstitialAdsTest {
    private AdsTestApp.HostActivity activity;
    /**
     * Counts how many times the callback under test ran; a method reference to incrementAndGet
     * serves as the callback.
     */
    private final AtomicInteger runs = new AtomicInteger();
    /**
     * Holds the callback the ad code gives the replacement ad, so that ad's show can report
     * failure through it.
     */
    private FullScreenContentCallback adCallback;

    @Before
    public void setUp() {
        // setupActivity takes the activity through create, start and resume, so it is in front
        // when ads are shown.
        activity = Robolectric.setupActivity(AdsTestApp.HostActivity.class);
    }

    @After
    public void tearDown() {
        // The flag is static; without this reset the ads-off test would leave ads off for the
        // tests after it.
        MainApplication.enableAds = true;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showAdThenRunRunsCallbackAfterTheAdCloses() {
        InterstitialAdHelper.showAd(activity); // leaves an ad loaded
        idle();

        // With an ad loaded, the call first shows a progress dialog and runs nothing yet.
        InterstitialAdHelper.showAdThenRun(activity, runs::incrementAndGet);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, runs.get());

        // Idling lets the ad show and close; only then does the callback run and the dialog close.
        idle();
        assertEquals(1, runs.get());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showAdThenRunTwiceShowsOneAdAndClosesItsDialog() {
        InterstitialAdHelper.showAd(activity);
        idle();

        InterstitialAdHelper.showAdThenRun(activity, runs::incrementAndGet);
        InterstitialAdHelper.showAdThenRun(activity, runs::incrementAndGet); // a double tap
        idle();
        // Two calls made before idling still end in a single run of the callback.
        assertEquals(1, runs.get());
        // Every dialog shown is checked, so no progress dialog is left over the screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void showAdThenRunRunsCallbackAtOnceWhenAdsAreOff() {
        InterstitialAdHelper.showAd(activity);
        idle();
        // Ads are turned off only after an ad has loaded, so a loaded ad alone does not make the
        // call wait.
        MainApplication.enableAds = false;

        InterstitialAdHelper.showAdThenRun(activity, runs::incrementAndGet);
        // Checked without idling: with ads off the callback runs inside the call.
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

        // preloadAd calls onAdClose once by itself, so the count is 1 before anything is shown.
        builder.preloadAd(callback, activity);
        assertEquals(1, runs.get());
        // showAdThenClose calls it again within the call, without idling, taking the count to 2.
        builder.showAdThenClose(callback, activity);
        assertEquals(2, runs.get());
    }

    @Test
    public void adMobLoadsAgainAfterAnAdFailsToShow() {
        InterstitialAdManager.Builder builder = InterstitialAdManager.Builder.create(0, activity);
        // a loaded AdMob ad that fails to show, as a real one may
        ReflectionHelpers.setStaticField(InterstitialAdManager.class, "interstitialAd", new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                adCallback = callback;
            }

            @Override
            public void show(Activity activity) {
                // Reports failure at once, from inside show, through the callback the code under
                // test registered.
                adCallback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad failed to show", ""));
            }
        });

        // The failure must still reach onAdClose once, so the caller goes on.
        builder.showInterstitial(new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                runs.incrementAndGet();
            }
        }, activity);
        assertEquals(1, runs.get());
        // After the failure the static field holds an ad again, not null.
        assertNotNull(ReflectionHelpers.getStaticField(InterstitialAdManager.class, "interstitialAd"));
    }
}
