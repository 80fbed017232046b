package com.lw.internalmarkiting.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lw.internalmarkiting.MainApplication;

import timber.log.Timber;

import java.util.Date;
import java.util.List;

/**
 * Tracks the started or resumed activity and shows a cached app open ad on it when the process
 * observer fires.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
  /**
   * Registered in initialize. Its callback reaches showAdIfAvailable, which needs
   * excludedActivities and currentActivity set.
   */
  class AppOpenDemoLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
      Timber.d("onStart");
      showAdIfAvailable();
    }
  }

  private MainApplication application;
  private AppOpenAd appOpenAd = null;
  private Activity currentActivity;

  private long loadTimeMillis = 0;

  private List<String> excludedActivities;

  /**
   * Static, so it is shared by every instance. It becomes true on show and false only on
   * dismissal, and a failed show leaves it unchanged.
   */
  private static boolean isAppOpenShowing;

  /*
   * Default constructor
   */
  public AppOpenManager() {
    Timber.d("AppOpenManager Constructor");
  }

  /**
   * Example: loaded 3 hours ago with hours 4 gives 10,800,000 < 14,400,000, so true. While
   * loadTimeMillis is 0 the difference is the whole epoch time, so false.
   */
  private boolean isLoadedWithin(long hours) {
    long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * hours));
  }

  /*
   * Request an ad
   */
  public void fetchAd() {
    Timber.d("fetchAd");
    if (!MainApplication.enableAds) {
      return;
    }
    // have unused ad, no need to fetch another.
    if (isAdAvailable()) {
      return;
    }
    AppOpenAd.AppOpenAdLoadCallback loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          /**
           * Called when an app open ad has loaded.
           *
           * @param ad the loaded app open ad.
           */
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            Timber.d("onAppOpenAdLoaded");
            // The load time is stored with the ad so isAdAvailable can age it out after 4 hours.
            AppOpenManager.this.appOpenAd = ad;
            AppOpenManager.this.loadTimeMillis = (new Date()).getTime();
          }

          /**
           * Called when an app open ad has failed to load.
           *
           * @param loadAdError the error.
           */
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failure only logs; nothing retries until showAdIfAvailable runs again.
            Timber.d("onAppOpenAdFailedToLoad");
          }
        };
    AdRequest request = AdRequests.getAdRequest();
    // Uses application as context, so initialize must run before any fetch.
    AppOpenAd.load(
        application, "YOUR_APP_OPEN_AD_UNIT_ID", request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
        loadCallback);
  }

  public boolean isAdAvailable() {
    Timber.d("isAdAvailable");
    // An ad older than 4 hours counts as unavailable, which lets fetchAd request a fresh one.
    return appOpenAd != null && isLoadedWithin(4);
  }

  /**
   * Registers the lifecycle callbacks and remembers the activities that never show the ad.
   */
  public void initialize(MainApplication application, List<String> excludedActivities) {
    Timber.d("AppOpenManager Constructor");
    // application is stored before the observer is added, because a fetch triggered from it loads
    // with this context.
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenDemoLifecycleObserver());
    this.excludedActivities = excludedActivities;
  }

  /**
   * Shows the ad if one isn't already showing.
   */
  public void showAdIfAvailable() {
    Timber.d("showAdIfAvailable");
    if (!MainApplication.enableAds) {
      return;
    }
    // Entries are compared with bare simple class names. currentActivity must be non-null here;
    // any onActivityDestroyed clears it until the next start or resume.
    for (int i = 0; i < excludedActivities.size(); i++) {
      if (currentActivity.getClass().getSimpleName().equals(excludedActivities.get(i))) {
        return;
      }
    }
    // If an ad is showing or none is fresh, a fetch starts instead, and the fetched ad is shown
    // only on a later call.
    if (!isAppOpenShowing && isAdAvailable()) {
      Timber.d("Will show ad.");
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              Timber.d("onAdDismissedFullScreenContent.");
              // Set the reference to null so isAdAvailable() returns false.
              AppOpenManager.this.appOpenAd = null;
              isAppOpenShowing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
              Timber.d("onAdFailedToShowFullScreenContent.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
              Timber.d("onAdShowedFullScreenContent.");
              // Set on show so another foreground event during display does not show a second ad.
              isAppOpenShowing = true;
            }
          };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);
    } else {
      Timber.d("Can not show ad.");
      fetchAd();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    Timber.d("onActivityCreated : %s", activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Timber.d("onActivityDestroyed : %s", activity.getClass().getSimpleName());
    // Any destroyed activity clears the reference, even one that is not current.
    currentActivity = null;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Timber.d("onActivityPaused : %s", activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Timber.d("onActivityResumed : %s", activity.getClass().getSimpleName());
    // Both started and resumed update it, so the ad is shown on the visible activity.
    currentActivity = activity;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    Timber.d("onActivitySaveInstanceState : %s", activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Timber.d("onActivityStarted : %s", activity.getClass().getSimpleName());
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Timber.d("onActivityStopped : %s", activity.getClass().getSimpleName());
  }
}
