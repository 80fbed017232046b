package com.lw.internalmarkiting;

/**
 * Runs once an interstitial has closed, or at once when none is shown.
 */
public interface AdCallback {
  void onComplete();
}
