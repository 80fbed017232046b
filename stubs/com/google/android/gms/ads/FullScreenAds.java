// Part of the Google Mobile Ads stand-in (not served): what every full-screen stand-in ad does.
// A load answers at once with a blank ad, or with an error for an empty ad unit id; a show opens
// and closes the blank ad at once, so every callback runs in order.
package com.google.android.gms.ads;

public final class FullScreenAds {
    private FullScreenAds() {
    }

    public static <AdT> void load(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "Invalid ad unit id", "com.google.android.gms.ads"));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    /** Opens and closes the blank ad; runs onClosing between the impression and the dismissal. */
    public static void show(FullScreenContentCallback callback, Runnable onClosing) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onClosing != null) onClosing.run();
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
