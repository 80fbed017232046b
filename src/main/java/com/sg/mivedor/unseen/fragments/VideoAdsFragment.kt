/*
 * Runs a screen where the user watches a set number of reward videos, listed by VideoAdAdapter,
 * before an expiry time is stored and the success screen opens. Tapping an item plays a reward ad,
 * with an interstitial as fallback, and each reward raises watchedAds in the activity-scoped view
 * model. The observer in onReady then either refreshes the list or, once the target count is
 * reached, finishes the flow. Back presses open a warning dialog whose leave button resets the
 * view model and returns to the ad options destination.
 */
package com.sg.mivedor.unseen.fragments

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lw.internalmarkiting.ui.base.BaseFragment2
import com.sg.mivedor.unseen.R
import com.sg.mivedor.unseen.adapters.VideoAdAdapter
import com.sg.mivedor.unseen.ads.InterstitialForRemoveAdsHelper
import com.sg.mivedor.unseen.ads.MyRewardAd
import com.sg.mivedor.unseen.databinding.FragmentVideoAdsBinding
import com.sg.mivedor.unseen.databinding.LayoutWarningDialogBinding
import timber.log.Timber

class VideoAdsFragment : BaseFragment2<FragmentVideoAdsBinding>() {


    /**
     * Scoped to the activity, so the watched count and target outlive this fragment, which is why
     * leaving must call setDefault.
     */
    private val videoAdsViewModel by activityViewModels<VideoAdsViewModel>()

    private fun showWarningDialog() {
        val dialog = Dialog(requireContext())
        val viewDialog =
            LayoutWarningDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialog.setContentView(viewDialog.root)
        val mainLayout = viewDialog.mainLayout
        viewDialog.tvStay.setOnClickListener {
            dialog.dismiss()
        }
        viewDialog.tvLeave.setOnClickListener {
            dialog.dismiss()
            videoAdsViewModel.setDefault()
            findNavController().popBackStack(R.id.nav_ad_options, false)
        }
        dialog.setCancelable(false)
        // Width comes from the system display metrics: a 1080-pixel-wide screen gives a 918-pixel
        // dialog body, centred in its frame.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val desiredWidth = (screenWidth * 0.85f).toInt()
        val params = mainLayout.layoutParams as FrameLayout.LayoutParams
        params.width = desiredWidth
        params.gravity = Gravity.CENTER
        dialog.show()
        mainLayout.layoutParams = params
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_video_ads
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lazy so it is built after construction, once callback below has been initialised; it throws
     * if videoAdCount has no value yet, and the same adapter is kept across view recreations.
     */
    private val adapter: VideoAdAdapter by lazy {
        VideoAdAdapter(videoAdsViewModel.videoAdCount.value!!, callback)
    }

    override fun onReady() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showWarningDialog()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback
        )

        videoAdsViewModel.watchedAds.observe(viewLifecycleOwner) {
            // With a target of 3, the third increment makes both values equal and ends the flow;
            // counts 1 and 2 only refresh the list.
            if (videoAdsViewModel.watchedAds.value == videoAdsViewModel.videoAdCount.value) {
                videoAdsViewModel.setRewardExpireTime()
                findNavController().navigate(R.id.actionSuccess)
            } else {
                adapter.updateWatchedAds(it)
            }
        }
        binding.adapter = adapter
    }

    /**
     * The item position is ignored; the second lambda counts a reward from the reward ad, while
     * the first shows an interstitial whose onRewarded also counts one and whose failure shows a
     * toast.
     */
    private val callback: (Int) -> Unit =
        { _ ->
            MyRewardAd.showAd(requireActivity(), {
                InterstitialForRemoveAdsHelper.showAd(
                    requireActivity(),
                    object : InterstitialForRemoveAdsHelper.OnAdCloseListener {
                        override fun onFailed() {
                            showToast("Can't show video, try later!")
                        }

                        override fun onRewarded() {
                            videoAdsViewModel.incrementWatchedAds()
                        }

                    })
            }, {
                Timber.d("onUserEarnedReward")
                videoAdsViewModel.incrementWatchedAds()
            })


        }
}
