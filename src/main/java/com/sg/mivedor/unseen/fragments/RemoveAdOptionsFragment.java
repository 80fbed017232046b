/*
 * Offers four ad-free options; a click sets the shared VideoAdsViewModel up with the number of
 * videos to watch and navigates to the video-ads screen. The dismiss option closes the whole
 * activity instead.
 */
package com.sg.mivedor.unseen.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.lw.internalmarkiting.ui.base.BaseFragment2;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentRemoveAdOptionsBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Start of the remove-ads flow: each option sets how many videos it takes and goes on to them.
 */
public final class RemoveAdOptionsFragment extends BaseFragment2<FragmentRemoveAdOptionsBinding> {

    /**
     * Built on the first getValue from the two provider objects, so the view model is created only
     * when an option is clicked.
     */
    private final Lazy videoAdsViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(VideoAdsViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remove_ad_options;
    }

    @Override
    protected void onReady() {
        binding.setClickHandler(new ClickHandler());
    }

    private void watchVideos(int count) {
        VideoAdsViewModel viewModel = (VideoAdsViewModel) videoAdsViewModelDelegate.getValue();
        // Resetting the watched count first keeps an earlier, unfinished try from counting toward
        // the new option.
        viewModel.setDefault();
        viewModel.setVideoAdCount(count);
        NavHostFragment.findNavController(this).navigate(R.id.actionVideoAds);
    }

    public class ClickHandler {

        public void on10MinsClick() {
            watchVideos(1);
        }

        public void on3HoursClick() {
            watchVideos(2);
        }

        public void on6HoursClick() {
            watchVideos(3);
        }

        public void onLifeTimeClick() {
            // LIFE_TIME_VIDEOS is 10, the count that VideoAdsViewModel.setRewardExpireTime maps to
            // lifetime removal.
            watchVideos(VideoAdsViewModel.LIFE_TIME_VIDEOS);
        }

        public void onDismissPurchaseClick() {
            requireActivity().finish();
        }
    }
}
