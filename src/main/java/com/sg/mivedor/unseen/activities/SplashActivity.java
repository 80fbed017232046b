/*
 * Shows a progress indicator that swaps to a start button after four seconds. Tapping the button
 * goes to MainActivity when every permission is held and this is not the first run, and to
 * PermissionActivity otherwise. An APP_PACKAGE extra skips all this and opens that package
 * instead.
 */
package com.sg.mivedor.unseen.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivitySplashBinding;
import com.sg.mivedor.unseen.utils.Utils;
import com.sg.mivedor.unseen.navigation.ActivityNavigator;

public class SplashActivity extends ThemedActivity<ActivitySplashBinding> {

    private Handler handler;
    /**
     * Posted from onResume and removed in onPause, so each return to the foreground restarts the
     * full 4000 ms wait.
     */
    private final Runnable runnable = () -> {
        binding.progress.setVisibility(View.INVISIBLE);
        binding.btnStart.setVisibility(View.VISIBLE);
    };

    public SplashActivity() {
    }

    private void openWelcomeActivity() {
        if (Utils.hasAllPermissions(context)
                && !Repository.INSTANCE.isFirstRun()) {
            MainActivity.start(context);
        } else {
            PermissionActivity.start(context);
        }
        // Finishing removes the splash from the back stack whichever screen opens.
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onReady() {
        // onResume posts to this handler, so onReady must have run before the first onResume.
        handler = new Handler();
        binding.btnStart.setOnClickListener(view -> {
            binding.btnStart.setVisibility(View.INVISIBLE);
            binding.progress.setVisibility(View.VISIBLE);
            openWelcomeActivity();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("APP_PACKAGE") != null) {
            ActivityNavigator.openPackage(context,
                    extras.getString("APP_PACKAGE"));
            finish();
        } else {
            handler.postDelayed(runnable, 4000);
        }
    }
}
