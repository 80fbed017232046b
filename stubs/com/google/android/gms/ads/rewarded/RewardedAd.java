// Stand-in for Google Mobile Ads' RewardedAd (not served): a blank ad that shows and closes at
// once, granting its reward as it closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(@NonNull Context context, @NonNull String adUnitId,
                            @NonNull AdRequest request,
                            @NonNull RewardedAdLoadCallback loadCallback) {
        FullScreenAds.load(adUnitId, new RewardedAd() {}, loadCallback);
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        FullScreenAds.show(callback, () -> listener.onUserEarnedReward(new RewardItem() {}));
    }
}
