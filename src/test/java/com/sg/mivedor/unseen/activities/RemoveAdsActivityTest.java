/*
 * Walks the remove-ads flow. The user picks an option in the navigation host, watches rewarded
 * videos from the rvVideoAds list, and reaches the ads-removed page that reports how long ads stay
 * off. setUp initialises the repository and opens the activity. The click and watch helpers drain
 * the main looper, so each reward and navigation has landed before the next assertion. destination
 * reads the nav controller's current page, info reads the result text, and tearDown resets the two
 * static ad switches the tests change.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.fragments.VideoAdsViewModel;
import com.sg.mivedor.unseen.view.AdsExpireTimeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {
    private RemoveAdsActivity activity;

    @Before
    public void setUp() {
        Repository.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Built from the intent that RemoveAdsActivity.getIntent returns, then idled so the start
        // destination is in place.
        activity = Robolectric.buildActivity(RemoveAdsActivity.class,
                RemoveAdsActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        MainApplication.enableAds = true;
        App.disableAdsLifeTime = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView videoRows() {
        RecyclerView rows = activity.findViewById(R.id.rvVideoAds);
        // measure(0, 0) passes UNSPECIFIED specs, so the list takes its content size. The fixed
        // 1000 by 2000 layout then attaches rows that can be found by position.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** Taps video row i; the stand-in rewarded ad grants its reward when it closes. */
    private void watch(int i) {
        videoRows().findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    private int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private String info() {
        return ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString();
    }

    @Test
    public void threeHoursTakesTwoVideosAndTurnsAdsOff() {
        // The layout24Hours option lists two videos. Row 0's tick is checked after the first
        // reward, and the second reward moves to the nav_ads_removed page.
        click(R.id.layout24Hours);
        assertEquals(2, videoRows().getAdapter().getItemCount());
        watch(0);
        CheckBox tick = videoRows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tick);
        assertTrue(tick.isChecked());
        watch(1);

        assertEquals(R.id.nav_ads_removed, destination());
        assertEquals(activity.getString(R.string.ads_disabled_three_hours), info());
        // The expiry must be under three hours away by less than one minute, which allows for time
        // passed since it was stored. The repository, enableAds and disableAdsLifeTime must all
        // show that ads are off for a limited time only.
        long left = Repository.INSTANCE.getMillisToExpire();
        assertTrue(left <= TimeUnit.HOURS.toMillis(3) && left > TimeUnit.HOURS.toMillis(3) - 60_000);
        assertTrue(Repository.INSTANCE.checkAdsDisabled());
        assertFalse(MainApplication.enableAds);
        assertFalse(App.disableAdsLifeTime);

        // A new AdsExpireTimeView attached to the content view makes itself visible and shows the
        // remaining time as 02:59 followed by the running seconds.
        AdsExpireTimeView countdown = new AdsExpireTimeView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(countdown);
        idle();
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("Ads disabled for 02:59:\\d\\d"));

        // OK finishes the activity with RESULT_OK.
        click(R.id.btnOk);
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void leaveResetsTheCountAndReturnsToTheOptions() {
        click(R.id.layout24Hours);
        watch(0);
        // Back after one of two videos raises a warning dialog. Its tvLeave choice returns to
        // nav_ad_options, resets the watched count to 0 and leaves ads on.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.tvLeave).performClick();
        idle();

        assertEquals(R.id.nav_ad_options, destination());
        // ViewModelProvider(activity) returns the activity-scoped instance, so this reads the
        // count the flow itself updated.
        VideoAdsViewModel viewModel = new ViewModelProvider(activity).get(VideoAdsViewModel.class);
        assertEquals(0, (int) viewModel.getWatchedAds().getValue());
        assertTrue(MainApplication.enableAds);
    }

    @Test
    public void lifetimeSetsTheLifetimeSwitch() {
        click(R.id.layoutLifeTime);
        // Ten rewards on row 0 are enough for the lifetime grant. That grant shows the lifetime
        // text, sets App.disableAdsLifeTime and turns enableAds off.
        for (int i = 0; i < 10; i++) {
            watch(0);
        }
        assertEquals(activity.getString(R.string.ads_disabled_life_time), info());
        assertTrue(App.disableAdsLifeTime);
        assertFalse(MainApplication.enableAds);
    }
}
