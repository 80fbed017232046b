/*
 * Builds SplashActivity with an APP_PACKAGE extra. It checks that setup alone starts an
 * ACTION_VIEW intent for that package's market details page and finishes the activity, with no
 * looper idling.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped promo push starts the splash with the package to open. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityPushTest {

    @Test
    public void appPackageExtraOpensTheStorePageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("APP_PACKAGE", "com.example.app");
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app", store.getDataString());
        assertTrue(a.isFinishing());
    }
}
