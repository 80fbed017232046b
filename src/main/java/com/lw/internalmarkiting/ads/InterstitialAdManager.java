package com.lw.internalmarkiting.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lw.internalmarkiting.StringIds;

import timber.log.Timber;

import java.util.Collections;

/**
 * Abstract only so callers supply onAdClose. All state is static and shared through one Builder.
 */
public abstract class InterstitialAdManager {
  @SuppressLint("StaticFieldLeak")
  private static Context context;
  private static final int count = 0;
  private static boolean isRequestInprogress = false;
  private static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
  private static FirebaseAnalytics mFirebaseAnalytics;
  private static AdRequest request;
  private static SharedPreferences sharedPreferences;
  private static int ad_id;
  private static InterstitialAd facebookInterstial;
  private static Builder builder;
  private static InterstitialAdManager callBack;

  public abstract void onAdClose();

  public static class Builder {
    @SuppressLint({"MissingPermission", "VisibleForTests"})
    private Builder(Context ctx) {

      if (facebookInterstial == null) {
        facebookInterstial =
            new InterstitialAd(ctx, ctx.getResources().getString(StringIds.fbPlacementIdRes));
      }
      request = new AdRequest.Builder().build();
      context = ctx;
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
      sharedPreferences = context.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE);
      // Preference "ShowPopAdsAds" defaults to true. When false, nothing loads and
      // showInterstitial calls onAdClose at once.
      if (sharedPreferences.getBoolean("ShowPopAdsAds", true)) {

        if (interstitialAd == null) loadInterstitial();
      }
    }

    /**
     * ad_id is overwritten on every call, but the same Builder is returned.
     */
    public static Builder create(int ad_id, Context context) {
      InterstitialAdManager.ad_id = ad_id;
      if (builder == null) builder = new Builder(context);
      return builder;
    }

    private void loadInterstitial() {
      // A ready Facebook ad or a request in flight suppresses a new AdMob load.
      if (facebookInterstial.isAdLoaded()) return;
      if (isRequestInprogress) return;
      // Cleared only by a load failure, a dismissal or a failed show. After a successful load it
      // stays true, so no further load starts while an ad is held.
      isRequestInprogress = true;
      sharedPreferences = context.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE);
      if (sharedPreferences.getBoolean("ShowPopAdsAds", true)) {
        if (interstitialAd == null) {
          // The ad unit id is read from preference key "interstitial", with a default.
          String adUnitID = sharedPreferences.getString("interstitial", "YOUR_INTERSTITIAL_AD_UNIT_ID");
          RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("247BF19BD8C5227244FC3C8F776D1A08")).build();
          // This configuration is process-wide and replaces the one MainApplication set at
          // startup.
          MobileAds.setRequestConfiguration(requestConfiguration);
          com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitID, request, new InterstitialAdLoadCallback() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
              isRequestInprogress = false;
              // An AdMob failure falls back to loading the Facebook interstitial.
              loadFacebookInterstitial();
            }

            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
              InterstitialAdManager.interstitialAd = interstitialAd;
              super.onAdLoaded(interstitialAd);
            }
          });
        }
      }
    }

    private void loadFacebookInterstitial() {
      AdSettings.addTestDevice("0440e3ad-d942-49d5-8ff6-0154756000e5");
      AdSettings.addTestDevice("ea097a5d-0d0d-41ab-a439-d32377cc05b8");

      final InterstitialAdListener facebookInterstitialAdListener = new InterstitialAdListener() {
        @Override public void onInterstitialDisplayed(Ad ad) {

        }

        @Override public void onInterstitialDismissed(Ad ad) {

          // A new object is made before reloading, because loadFacebookInterstitial reads
          // facebookInterstial.
          facebookInterstial = new InterstitialAd(context ,context.getResources().getString(StringIds.fbPlacementIdRes));
          builder.loadFacebookInterstitial();
          if (callBack != null) {

            callBack.onAdClose();
          }
        }

        @Override public void onError(Ad ad, AdError adError) {
          Log.e("TAG", "Ad error " + adError.getErrorMessage());
          Timber.tag("FBAudienceNetwork").d("Error loading Ad " + adError.getErrorMessage());
        }

        @Override public void onAdLoaded(Ad ad) {
          Log.e("TAG", "Ad loaded ");
          Timber.tag("FBAudienceNetwork").d("Ad loaded ");
        }

        @Override public void onAdClicked(Ad ad) {
        }

        @Override public void onLoggingImpression(Ad ad) {
        }
      };
      // Facebook loading runs only when the adIdRes string is non-empty.
      if (!context.getString(StringIds.adIdRes)
          .isEmpty()) {
        if (!facebookInterstial.isAdLoaded()) {
          facebookInterstial.loadAd(
              facebookInterstial.buildLoadAdConfig().withAdListener(facebookInterstitialAdListener).build());
        }
      }
    }

    /**
     * The app's name for showInterstitial when it shows an ad before a screen opens.
     */
    public void preloadAd(final InterstitialAdManager callback, final AppCompatActivity activity) {
      showInterstitial(callback, activity);
    }

    /**
     * The app's name for showInterstitial when it shows an ad before a screen closes.
     */
    public void showAdThenClose(final InterstitialAdManager callback, final AppCompatActivity activity) {
      showInterstitial(callback, activity);
    }

    public void showInterstitial(final InterstitialAdManager callback, final AppCompatActivity activity) {
      try {
        // callBack is static, so the latest caller receives the Facebook dismissal.
        callBack = callback;
        // Later loads use this activity's application context, so no finished activity is held.
        context = activity.getApplicationContext();
        sharedPreferences = context.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("ShowPopAdsAds", true)) {
          if (interstitialAd != null) {

            try {
              interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override public void onAdDismissedFullScreenContent() {
                  isRequestInprogress = false;
                  // cleared first so that the reload below actually requests a new ad
                  interstitialAd = null;
                  builder.loadInterstitial();
                  if (callback != null) callback.onAdClose();
                  super.onAdDismissedFullScreenContent();
                }

                // Like dismissal, this clears isRequestInprogress and starts a reload.
                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                  if (callback != null) callback.onAdClose();

                  isRequestInprogress = false;
                  interstitialAd = null;
                  builder.loadInterstitial();
                  super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override public void onAdImpression() {
                  super.onAdImpression();
                }

                @Override public void onAdShowedFullScreenContent() {
                  super.onAdShowedFullScreenContent();
                }
              });
              interstitialAd.show(activity);
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          } else {
            // A Facebook show does not call the callback here; onInterstitialDismissed calls
            // callBack later.
            if (facebookInterstial != null && facebookInterstial.isAdLoaded()) {
              facebookInterstial.show();
            } else {
              if (callback != null) callback.onAdClose();
            }
          }
        } else {
          if (callback != null) callback.onAdClose();
        }
      } catch (Exception e) {
        // Any exception still calls onAdClose, so the caller is not left waiting.
        if (callback != null) callback.onAdClose();
      }
    }
  }
}
