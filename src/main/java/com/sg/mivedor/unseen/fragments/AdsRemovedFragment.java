/*
 * Tells the user that ads are turned off and for how long, picking the message from the video ad
 * count in a ViewModel shared with the host activity. The OK button and the back press both go
 * through closeActivity. That method finishes the activity and reports RESULT_OK only when ads are
 * disabled app-wide.
 */
package com.sg.mivedor.unseen.fragments;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ui.base.BaseFragment2;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentAdsRemovedBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class AdsRemovedFragment extends BaseFragment2<FragmentAdsRemovedBinding> {

    /**
     * The two providers scope this ViewModel to the activity's store and factory, so this fragment
     * gets the activity's VideoAdsViewModel instance. It is created on the first getValue.
     */
    private final Lazy videoAdsViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(VideoAdsViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ads_removed;
    }

    @Override
    protected void onReady() {
        binding.btnOk.setOnClickListener(view -> closeActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeActivity();
            }
        };
        // This fragment is the owner, so the callback is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        getVideoAdsViewModel().getVideoAdCount().observe(getViewLifecycleOwner(), count -> {
            if (count != null) {
                // LIFE_TIME_VIDEOS is tested first. Counts 1, 2 and 3 pick the timed messages, and
                // any other count leaves the text unchanged.
                if (count == VideoAdsViewModel.LIFE_TIME_VIDEOS) {
                    binding.tvInfo.setText(getString(R.string.ads_disabled_life_time));
                } else if (count == 1) {
                    binding.tvInfo.setText(getString(R.string.ads_disabled_ten_mins));
                } else if (count == 2) {
                    binding.tvInfo.setText(getString(R.string.ads_disabled_three_hours));
                } else if (count == 3) {
                    binding.tvInfo.setText(getString(R.string.ads_disabled_six_hours));
                }
            }
        });
    }

    private void closeActivity() {
        Activity activity = requireActivity();
        // Otherwise no result is set here, so the caller gets whatever was set before,
        // RESULT_CANCELED by default.
        if (!MainApplication.enableAds) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private VideoAdsViewModel getVideoAdsViewModel() {
        return (VideoAdsViewModel) videoAdsViewModelDelegate.getValue();
    }
}
