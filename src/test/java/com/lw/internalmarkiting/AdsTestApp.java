/*
 * Pairs the MainApplication overrides with two bare activities, so tests can start one screen that
 * is excluded from app-open ads and one that is not.
 */
package com.lw.internalmarkiting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

/**
 * The app's MainApplication hooks as App sets them: app-open ads on, none over PermissionActivity.
 */
public class AdsTestApp extends MainApplication {
    @Override
    protected List<String> activitiesWithNoOpenAppAds() {
        return Collections.singletonList("PermissionActivity");
    }

    @Override
    protected boolean enableAppOpenAd() {
        return true;
    }

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that AppCompat builds the window with it.
            setTheme(StyleIds.themeId);
            super.onCreate(savedInstanceState);
        }
    }

    public static class PermissionActivity extends HostActivity {
    }
}
