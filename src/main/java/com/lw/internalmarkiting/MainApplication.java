package com.lw.internalmarkiting;

import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.lw.internalmarkiting.ads.AdRequests;
import com.lw.internalmarkiting.ads.AppOpenManager;
import com.pixplicity.easyprefs.library.Prefs;

import timber.log.Timber;

import java.util.List;

public class MainApplication extends MultiDexApplication {

  @SuppressLint("StaticFieldLeak")
  private static Context context;
  /**
   * When false, fetching and showing are skipped by AppOpenManager and InterstitialAdHelper. It is
   * volatile, so writes from any thread are seen by those checks.
   */
  public static volatile boolean enableAds = true;

  private final AppOpenManager appOpenManager = new AppOpenManager();

  public static Context getContext() {
    return context;
  }

  private void initPrefs() {
    // This must run before any Prefs read.
    new Prefs.Builder().setContext(this)
        .setMode(Context.MODE_PRIVATE)
        .setPrefsName(getPackageName())
        .setUseDefaultSharedPreference(true)
        .build();
  }

  protected List<String> activitiesWithNoOpenAppAds() {
    throw null;
  }

  protected boolean enableAppOpenAd() {
    throw null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set first so getContext() returns the application for everything started below.
    context = this;

    //for ads
    MobileAds.setRequestConfiguration(AdRequests.getRequestConfiguration());
    Timber.d("Banner ad id : %s", "YOUR_BANNER_AD_UNIT_ID");
    Timber.d("Native ad id : %s", "YOUR_NATIVE_AD_UNIT_ID");
    Timber.d("Video ad id : %s", "");
    Timber.d("Interstitial ad id : %s", "YOUR_INTERSTITIAL_AD_UNIT_ID");

    //shared preference
    initPrefs();

    //app open ad fetching
    if (enableAppOpenAd()) {
      // Callbacks are registered only when enableAppOpenAd() is true.
      appOpenManager.initialize(this, activitiesWithNoOpenAppAds());
    }
  }
}
