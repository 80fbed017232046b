/*
 * Checks the theme picker end to end. It is opened from the settings screen through its start
 * helper, a page is ticked, and the chosen index is read back from Repository. The same test then
 * confirms what follows from that stored index: the picker restarts itself, the settings screen
 * behind it recreates on resume and resolves the new primary colour, and back from a fresh picker
 * goes to the main screen. The steps share Repository state, so their order matters.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeSelectionActivityTest {

    @Before
    public void setUp() {
        Repository.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tickStoresThePageThemeAndThemedScreensUseIt() {
        // The controller is kept, not just the activity, so the settings screen can later be
        // paused and resumed.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        ThemeSelectionActivity.start(settings.get());
        // The Intent that start() recorded on the settings activity is replayed to build the
        // picker, so the picker starts as the app would start it.
        ThemeSelectionActivity activity = Robolectric.buildActivity(ThemeSelectionActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.rvThemes);
        // The adapter offers nine themes.
        assertEquals(9, pager.getAdapter().getItemCount());
        // Page 3 is chosen without smooth scrolling, so the current item changes at once, before
        // the tick is clicked.
        pager.setCurrentItem(3, false);
        activity.findViewById(R.id.ivTickBackGround).performClick();

        // The tick stores the pager's current index, here 3, as the selected theme.
        assertEquals(3, Repository.INSTANCE.getSelectedTheme());
        // the picker restarts itself in the new theme
        assertTrue(activity.isFinishing());
        assertEquals(ThemeSelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the settings screen that was open behind recreates when it comes back
        settings.pause().resume();
        assertTrue(settings.get().isFinishing());
        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        TypedValue primary = new TypedValue();
        // Resolves colorPrimary through the recreated screen's theme; with index 3 stored it must
        // equal colorAmber.
        again.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(ContextCompat.getColor(again, R.color.colorAmber), primary.data);

        // back after a change restarts at the main screen
        ThemeSelectionActivity reopened = Robolectric.setupActivity(ThemeSelectionActivity.class);
        // This new picker starts after the theme was already changed, so back leads to
        // MainActivity rather than just closing.
        reopened.onBackPressed();
        Intent next = shadowOf(reopened).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
