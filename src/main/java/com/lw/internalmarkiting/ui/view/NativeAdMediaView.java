/*
 * Fills this frame with one ad, chosen through a fallback chain that starts at construction when
 * MainApplication.enableAds is set. A Google native ad is requested first and, on success, is
 * inflated into the small native layout and bound asset by asset. If it fails to load, a Facebook
 * native banner is requested instead, or a Facebook banner when the host context's class is named
 * MainActivityTemplate, and a failed native banner also falls back to that banner. The activity
 * field, set during the first request, supplies the context for the fallback requests, and
 * bannerAd tracks the native banner whose load callback may render.
 */
package com.lw.internalmarkiting.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.StringIds;
import com.lw.internalmarkiting.ads.AdRequests;
import com.lw.internalmarkiting.MainApplication;

import utils.ActivityNavigator;

import com.lw.internalmarkiting.helpers.AdHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdMediaView extends FrameLayout {
    /**
     * Set by loadAds only when the constructing context is an Activity, and null otherwise.
     */
    Activity activity;
    /**
     * Container found inside the inflated native banner layout; renderBannerAd adds the ad unit to
     * it and anchors the options view on it.
     */
    NativeAdLayout adLayout;

    /**
     * Latest native banner requested; its load callback renders only when the loaded ad is this
     * same object.
     */
    private NativeBannerAd bannerAd;

    /**
     * Starts ad loading straight from the constructor, so a request goes out as soon as the view
     * is inflated with ads enabled.
     */
    public NativeAdMediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAd(context);
    }

    public NativeAdMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Last step of the fallback chain: it requests a Facebook banner of height 90 using the banner
     * placement string resource, and an error is only logged, with no further request.
     */
    void loadBannerAd(Context context) {


        AdSettings.addTestDevice("TEST_DEVICE_ID");
        AdView adView = new AdView(context, context.getResources().getString(StringIds.fb_banner_placement_id), AdSize.BANNER_HEIGHT_90);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Facebook ad error " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is attached only while this view is not VISIBLE; the view then
                // becomes visible, old children are dropped and the AdView becomes the only child.
                // If the view is already visible, the loaded banner is not added.
                if (getVisibility()!=VISIBLE){
                    setVisibility(VISIBLE);
                    removeAllViews();
                    addView(adView);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());


    }

    private void renderBannerAd(NativeBannerAd ad, Context activity) {
        // Unbinds the ad from any views registered earlier before it is bound to the newly
        // inflated ones below.
        ad.unregisterView();
        setVisibility(VISIBLE);
        View inflateView = LayoutInflater.from(activity).inflate(LayoutIds.native_banner_container, null, false);
        // Added with full width and a fixed height of 150 dp, converted to pixels by
        // ActivityNavigator.dpToPx; earlier children are not removed here.
        addView(inflateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ActivityNavigator.dpToPx(150.0F, activity)));
        adLayout = inflateView.findViewById(ViewIds.native_banner_ad_container);

        // Add the AdOptionsView
        LinearLayout adUnitView = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutIds.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adUnitView);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, adLayout);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(ViewIds.ad_choices_container);
        // Clearing first leaves a single options view in the choices container, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(ViewIds.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(ViewIds.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(ViewIds.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnitView.findViewById(ViewIds.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(ViewIds.native_ad_call_to_action);


        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());

        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks, and the icon MediaView
        // receives the ad icon.
        ad.registerViewForInteraction(
                adUnitView,
                nativeAdIconView,
                clickableViews);

    }

    private void renderNativeAd(Context context, NativeAd nativeAd) {

        // Inflated against this view so its layout params suit a FrameLayout, but not attached
        // until the old children have been removed.
        final View adView = LayoutInflater.from(context).inflate(LayoutIds.native_ad_small, NativeAdMediaView.this, false);
        NativeAdView adSmallNativeView = adView.findViewById(ViewIds.native_ad_view);
        populateAdView(nativeAd, adSmallNativeView);
        removeAllViews();
        // Runs after removeAllViews and before the new ad view is added.
        AdHelper.prepareContainer(this);
        addView(adView);

    }

    /**
     * Uses activity, which is set only when the constructing context is an Activity, else the
     * view's own context.
     */
    private void loadNativeBanner(){
        Context activity = this.activity != null ? this.activity : getContext();
        Log.e("TAG", " Name  " + activity.getClass().getSimpleName());
        // Only a context whose simple class name is exactly MainActivityTemplate skips the native
        // banner and goes straight to the Facebook banner.
        if (activity.getClass().getSimpleName().equals("MainActivityTemplate")) {
            loadBannerAd(activity);
            Log.e("TAG", "Skipped  native");
        } else {

            bannerAd = new NativeBannerAd(activity, activity.getResources().getString(StringIds.fb_native_banner_placement_id));
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG", "Fb native Bannner error " + adError.getErrorMessage());
                    // A failed native banner falls back to the banner request with the same
                    // context.
                    loadBannerAd(activity);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad other than the current bannerAd, for example
                    // one from an earlier request that has since been replaced.
                    if (bannerAd != null && bannerAd == ad) {
                        renderBannerAd(bannerAd, activity);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

            };

            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(listener).build());

        }
    }

    /**
     * Registers each asset view with the NativeAdView first, then fills it, and hands over the ad
     * with setNativeAd only after every asset is set.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adSmallNativeView) {


        adSmallNativeView.setVisibility(VISIBLE);
        // Set the media view.
        adSmallNativeView.setMediaView(adSmallNativeView.findViewById(ViewIds.ad_media));

        // Set other ad assets.
        adSmallNativeView.setHeadlineView(adSmallNativeView.findViewById(ViewIds.ad_headline));
        adSmallNativeView.setBodyView(adSmallNativeView.findViewById(ViewIds.ad_body));
        adSmallNativeView.setCallToActionView(adSmallNativeView.findViewById(ViewIds.ad_call_to_action));
        adSmallNativeView.setIconView(adSmallNativeView.findViewById(ViewIds.ad_app_icon));
        adSmallNativeView.setPriceView(adSmallNativeView.findViewById(ViewIds.ad_price));
        adSmallNativeView.setStoreView(adSmallNativeView.findViewById(ViewIds.ad_store));

        ((TextView) adSmallNativeView.getHeadlineView()).setText(nativeAd.getHeadline());
        adSmallNativeView.getHeadlineView().setSelected(true);

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adSmallNativeView.getBodyView().setVisibility(INVISIBLE);
        } else {
            adSmallNativeView.getBodyView().setVisibility(VISIBLE);
            ((TextView) adSmallNativeView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adSmallNativeView.getCallToActionView().setVisibility(INVISIBLE);
        } else {
            adSmallNativeView.getCallToActionView().setVisibility(VISIBLE);
            ((Button) adSmallNativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Unlike the other optional assets, which go INVISIBLE and keep their space, a missing
        // icon collapses its whole container with GONE.
        if (nativeAd.getIcon() == null) {
            adSmallNativeView.findViewById(ViewIds.ad_icon_container).setVisibility(GONE);
        } else {
            ((ImageView) adSmallNativeView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adSmallNativeView.findViewById(ViewIds.ad_icon_container).setVisibility(VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adSmallNativeView.getPriceView().setVisibility(INVISIBLE);
        } else {
            adSmallNativeView.getPriceView().setVisibility(VISIBLE);
            ((TextView) adSmallNativeView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adSmallNativeView.getStoreView().setVisibility(INVISIBLE);
        } else {
            adSmallNativeView.getStoreView().setVisibility(VISIBLE);
            ((TextView) adSmallNativeView.getStoreView()).setText(nativeAd.getStore());
        }

        adSmallNativeView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The end-of-video callback only defers to the default behaviour, so playback ending
        // changes nothing in this view.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
    }

    /**
     * First link of the chain; it records the Activity before any fallback callback can read the
     * activity field.
     */
    private void loadAds(Context context) {
        if(context instanceof Activity){
            activity = (Activity) context;
        }

        // Each loaded Google native ad is rendered with the same context that was passed to the
        // constructor.
        AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(nativeAd -> renderNativeAd(context, nativeAd));
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(nativeAdOptions);
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Any load failure, whatever the error, moves on to the Facebook native banner
                // path.
                loadNativeBanner();

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }


        };
        // The listener is attached before build, so load failures reach onAdFailedToLoad; the
        // request itself comes from AdRequests.getAdRequest().
        builder.withAdListener(adListener).build().loadAd(AdRequests.getAdRequest());
    }

    private void setupAd(Context context) {
        // With ads disabled, nothing is requested and the frame keeps no children.
        if (MainApplication.enableAds) {
            loadAds(context);
        }
    }

}
