/*
 * Loads a fresh rewarded video on each call and shows it once loaded, reporting back through two
 * Kotlin function objects so Kotlin callers can pass lambdas. onFailed covers a failed load or a
 * failed show. onRewarded comes from the reward callback passed to show, not from the ad closing.
 */
package com.sg.mivedor.unseen.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads and shows one rewarded video. onRewarded runs when the user earns the reward; onFailed
 * when no ad could be loaded or shown.
 */
public final class MyRewardAd {

    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private MyRewardAd() {
    }

    /**
     * Returns before any ad is shown, and both functions must be non-null.
     */
    public static void showAd(Activity activity, Function0<Unit> onFailed, Function0<Unit> onRewarded) {
        RewardedAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        onFailed.invoke();
                    }
                });
                // Dismissal is not handled, so closing the ad without earning the reward calls
                // neither function.
                rewardedAd.show(activity, rewardItem -> onRewarded.invoke());
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onFailed.invoke();
            }
        });
    }
}
