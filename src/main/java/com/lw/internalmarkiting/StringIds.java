package com.lw.internalmarkiting;

public final class StringIds {
  /**
   * Resource ids held as constants; InterstitialAdManager reads the first two.
   */
  public static final int fbPlacementIdRes = R.string.fb_placement_id;
  public static final int adIdRes = R.string.admob_app_id;
  public static final int promoTitleRes = R.string.promo_title;
  public static final int promoMessageRes = R.string.promo_message;
}
