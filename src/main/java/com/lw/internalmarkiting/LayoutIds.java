/*
 * Gathers the library's ad and dialog layout resource ids as int constants so other classes can
 * refer to them by these names.
 */
package com.lw.internalmarkiting;

public final class LayoutIds {
  /**
   * Layout resource ids held as constants, like StringIds.
   */
  public static final int bigNativeSmallButton = R.layout.big_native_small_button;
  /**
   * Inflated by NativeAdTemplateView, which then finds its children through the template* ids in
   * ViewIds.
   */
  public static final int adTemplateSmall = R.layout.layout_ad_template_small;
  public static final int nativeItemAd = R.layout.native_item_ad;
  public static final int customNativeAdTypeOne = R.layout.custom_native_ad_type_one;
  public static final int customNativeAdDefault = R.layout.custom_native_ad_default;
  /**
   * Used together with fbNativeBannerContent, whose views are found through the fb* ids in
   * ViewIds.
   */
  public static final int fbNativeBannerContainer = R.layout.native_banner_container;
  public static final int fbNativeBannerContent = R.layout.native_banner_ad_unit;
  public static final int admobNativeAd = R.layout.native_ad_small;
  public static final int dialog_confirm = R.layout.dialog_confirm;
}
