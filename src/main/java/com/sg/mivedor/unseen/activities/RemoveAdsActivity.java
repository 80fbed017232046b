/*
 * Puts the remove-ads navigation graph in the nav_host_fragment container and sends the back
 * button to onBackPressed.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.ActivityRemoveAdsBinding;

/**
 * Hosts the remove-ads flow (options, video ads, ads removed) in a NavHostFragment. Finishes with
 * RESULT_OK when ads were turned off.
 */
public class RemoveAdsActivity extends ThemedActivity<ActivityRemoveAdsBinding> {

    public static Intent getIntent(Context context) {
        return new Intent(context, RemoveAdsActivity.class);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_remove_ads;
    }

    @Override
    protected void onReady() {
        binding.back.setOnClickListener(view -> onBackPressed());
        // After recreation the fragment manager restores the existing host, so a new one is
        // created only when the container is empty; otherwise navigation would restart.
        if (getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) == null) {
            NavHostFragment navHostFragment = NavHostFragment.create(R.xml.nav_remove_ads);
            // As primary navigation fragment, back pops the graph before closing the screen;
            // commitNow puts the host in place before onReady returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow();
        }
    }
}
