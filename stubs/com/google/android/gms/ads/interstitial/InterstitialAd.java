// Stand-in for Google Mobile Ads' InterstitialAd (not served): a blank ad that shows and closes at
// once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Ignores context and request, which the real loader uses to fetch an ad.
     */
    public static void load(@NonNull Context context, @NonNull String adUnitId,
                            @NonNull AdRequest request,
                            @NonNull InterstitialAdLoadCallback loadCallback) {
        FullScreenAds.load(adUnitId, new InterstitialAd() {}, loadCallback);
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(@NonNull Activity activity) {
        FullScreenAds.show(callback, null);
    }
}
