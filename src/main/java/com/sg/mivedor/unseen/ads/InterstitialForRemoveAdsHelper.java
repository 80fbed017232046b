/*
 * Loads a fresh interstitial on each call and shows it as soon as it arrives, then turns the
 * outcome into one of two listener calls. onFailed covers a failed load or a failed show, and
 * onRewarded comes when the user closes the ad. Nothing is cached between calls, so every showAd
 * makes a new request, and the activity must still be able to show the ad when loading finishes.
 */
package com.sg.mivedor.unseen.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fallback when no rewarded video is available: an interstitial watched to its close counts as a
 * watched video.
 */
public final class InterstitialForRemoveAdsHelper {

    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public interface OnAdCloseListener {
        void onFailed();

        void onRewarded();
    }

    private InterstitialForRemoveAdsHelper() {
    }

    /**
     * Returns at once. The listener is called later from the load and show callbacks, and it must
     * not be null because every path ends by calling it.
     */
    public static void showAd(Activity activity, OnAdCloseListener listener) {
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onRewarded();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        listener.onFailed();
                    }
                });
                // The content callback is attached before show so that a dismissal or a show
                // failure is not missed.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                listener.onFailed();
            }
        });
    }
}
