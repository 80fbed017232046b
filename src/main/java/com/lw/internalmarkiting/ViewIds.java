/*
 * Gathers view ids as int constants in four groups: shared ad asset ids, the ids inside the small
 * native template, the Facebook native banner ids, and the btn_confirm and btn_cancel buttons. Ids
 * are looked up with findViewById from a given root, so the same resource id may appear in more
 * than one layout.
 */
package com.lw.internalmarkiting;

public final class ViewIds {
  /**
   * View ids held as constants. The native ad layouts share the ad_* ids.
   */
  public static final int nativeTemplateView = R.id.nativeTemplateView;
  public static final int headline = R.id.ad_headline;
  public static final int body = R.id.ad_body;
  public static final int callToAction = R.id.ad_call_to_action;
  public static final int icon = R.id.ad_app_icon;
  public static final int price = R.id.ad_price;
  public static final int starRating = R.id.ad_stars;
  public static final int store = R.id.ad_store;
  public static final int advertiser = R.id.ad_advertiser;
  public static final int mediaView = R.id.ad_media;

  // layout_ad_template_small, filled by NativeAdTemplateView
  public static final int templateNativeAdView = R.id.native_ad_view;
  /**
   * Read by NativeAdTemplateView.setStyles, which sets this view's background only when the style
   * supplies a non-null drawable.
   */
  public static final int templateBackground = R.id.background;
  public static final int templatePrimary = R.id.primary;
  /**
   * Shows the store text, or the advertiser when the store is null, and is hidden whenever a star
   * rating above 0 is shown instead.
   */
  public static final int templateSecondary = R.id.secondary;
  public static final int templateBody = R.id.body;
  /**
   * Shown with the ad's rating when it is above 0, otherwise set to GONE.
   */
  public static final int templateRatingBar = R.id.rating_bar;
  public static final int templateIcon = R.id.icon;
  public static final int templateCta = R.id.cta;
  public static final int templateMediaView = R.id.media_view;

  // Facebook native banner (native_banner_container, native_banner_ad_unit)
  public static final int fbAdLayout = R.id.native_banner_ad_container;
  public static final int fbOptionsContainer = R.id.ad_choices_container;
  public static final int fbAdvertiser = R.id.native_ad_title;
  public static final int fbSocialContext = R.id.native_ad_social_context;
  public static final int fbSponsored = R.id.native_ad_sponsored_label;
  public static final int fbMediaView = R.id.native_icon_view;
  public static final int fbCallToAction = R.id.native_ad_call_to_action;
  /**
   * Same resource as templateNativeAdView; findViewById searches only below the view it is called
   * on, so the two names do not clash.
   */
  public static final int fbNativeView = R.id.native_ad_view;
  public static final int fbIconContainer = R.id.ad_icon_container;

  public static final int btn_confirm = R.id.btn_confirm;
  public static final int btn_cancel = R.id.btn_cancel;
}
