package com.lw.internalmarkiting.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.lw.internalmarkiting.AdCallback;
import com.lw.internalmarkiting.MainApplication;

/**
 * An enum with no constants, so it can't be instantiated; all state is static.
 */
public enum InterstitialAdHelper {
  ;
  //interstitial
  private static InterstitialAd interstitialAd;

  /**
   * Stays true after a successful load and is cleared only by a failed load, a dismissal or a
   * failed show, so loadAd does nothing while an ad is held.
   */
  private static boolean isLoading;
  private static ProgressDialog progressDialog;


  static void preloadAd() {
    loadAd();
  }

  /**
   * Runs 700 ms after the dialog appears. If the ad is gone by then, the callback runs at once and
   * a reload starts.
   */
  private static void dismissProgressAndShow(Activity activity, AdCallback callback) {

    if (null != progressDialog) {
      progressDialog.dismiss();
    }

    if (null != interstitialAd) {
      interstitialAd.show(activity);
    } else {
      if (callback != null) callback.onComplete();
      loadAd();
    }
  }

  private static void loadAd() {
    if (isLoading) return;
    isLoading = true;
    InterstitialAd.load(MainApplication.getContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID",
        AdRequests.getAdRequest(), new InterstitialAdLoadCallback() {

          @Override public void onAdFailedToLoad(LoadAdError adError) {
            interstitialAd = null;
            isLoading = false;
          }

          @Override public void onAdLoaded(InterstitialAd ad) {
            InterstitialAdHelper.interstitialAd = ad;
          }
        });
  }

  public static void showAd(Activity activity) {
    showAdThenRun(activity, null);
  }

  public static void showAdThenRun(Activity activity, AdCallback callback) {
    // A second call while this activity's ad is about to show (a double tap) is dropped; the
    // first call's callback runs after the ad.
    if (progressDialog != null && progressDialog.isShowing()
        && progressDialog.getOwnerActivity() == activity) return;
    if (MainApplication.enableAds && interstitialAd != null) {
      interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override public void onAdDismissedFullScreenContent() {
          interstitialAd = null;
          isLoading = false;
          InterstitialAdHelper.preloadAd();
          if (callback != null) callback.onComplete();
        }

        @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
          InterstitialAdHelper.interstitialAd = null;
          isLoading = false;
          if (callback != null) callback.onComplete();
        }

        @Override public void onAdShowedFullScreenContent() {
          // Cleared on show so the same ad is not shown twice; dismissal then reloads.
          InterstitialAdHelper.interstitialAd = null;
        }
      });

      try {
        showProgressDialog(activity);
        // Handler() uses the calling thread's looper, so callers need a looper thread such as the
        // main thread.
        new Handler().postDelayed(() -> dismissProgressAndShow(activity, callback), 700);
      } catch (Exception e) {
        if (callback != null) callback.onComplete();
        e.printStackTrace();
      }
    } else {
      if (MainApplication.enableAds && !isLoading) {
        loadAd();
      }

      // With no ad ready the callback runs immediately, so callers continue without waiting.
      if (callback != null) callback.onComplete();
    }
  }

  private static void showProgressDialog(Activity activity) {
    // Replaces the stored dialog; showAdThenRun makes no second one while its activity's shows.
    progressDialog = new ProgressDialog(activity);
    progressDialog.setOwnerActivity(activity);
    progressDialog.setMessage("Ad is Loading ....");
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();
  }
}
