/*
 * Ad container with a fallback chain across two ad libraries. At construction, if
 * MainApplication.enableAds is true, loadAds requests a gms native ad; on success, showAd inflates
 * the admob layout and binds it through bindAdViews. If that load fails, loadNativeBanner tries a
 * com.facebook.ads native banner rendered by renderBannerAd. When that banner fails, or when the
 * context's class is named MainActivityTemplate, loadBannerAd shows a com.facebook.ads AdView
 * banner instead. The activity field, set in loadAds, decides which context the fallbacks use, and
 * bannerAd holds the latest banner request so that older results are ignored.
 */
package com.lw.internalmarkiting.ui.view;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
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
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.StringIds;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.ads.AdRequests;

import com.lw.internalmarkiting.helpers.AdHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdFacebook extends FrameLayout {
    /**
     * The latest native banner request; onAdLoaded compares the delivered ad against it, so only
     * the newest request gets rendered.
     */
    private NativeBannerAd bannerAd;
    /**
     * Set only when the constructing context is an Activity. Otherwise the native banner path uses
     * the view's own context.
     */
    Activity activity;
    /**
     * The NativeAdLayout from the most recently rendered banner container; the content row and
     * AdOptionsView are built against it.
     */
    NativeAdLayout adLayout;

    public NativeAdFacebook(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdFacebook(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAd(context);
    }


    /**
     * Inflates a container into this view and the content row into its NativeAdLayout, then adds
     * the options view and fills the text fields from the ad. Finally it registers the row, making
     * the title and call to action clickable.
     */
    private void renderBannerAd(NativeBannerAd ad, Context context) {

        // Unregister last ad
        ad.unregisterView();
        // Once this view is VISIBLE, a later loadBannerAd result will not replace it, because that
        // path only swaps content while the view is not VISIBLE.
        setVisibility(View.VISIBLE);


        // Add the Ad view into the ad container.
        View view = LayoutInflater.from(context).inflate(LayoutIds.fbNativeBannerContainer, null, false);
        // The container fills the parent's width and wraps its height; existing children are left
        // in place.
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adLayout = view.findViewById(ViewIds.fbAdLayout);


        // Add the AdOptionsView
        LinearLayout adUnitView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.fbNativeBannerContent, adLayout, false);
        adLayout.addView(adUnitView);

        RelativeLayout adChoicesContainer = adUnitView.findViewById(ViewIds.fbOptionsContainer);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, adLayout);
        // Emptied first so the options view ends up as the single child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(ViewIds.fbAdvertiser);
        TextView nativeAdSocialContext = adUnitView.findViewById(ViewIds.fbSocialContext);
        TextView sponsoredLabel = adUnitView.findViewById(ViewIds.fbSponsored);
        MediaView nativeAdIconView = adUnitView.findViewById(ViewIds.fbMediaView);
        Button nativeAdCallToAction = adUnitView.findViewById(ViewIds.fbCallToAction);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // The text is set even when hasCallToAction is false; the button is then INVISIBLE and
        // keeps its space.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? VISIBLE : INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action views in the list respond to clicks; the icon media
        // view is passed separately for the ad's icon.
        ad.registerViewForInteraction(
                adUnitView,
                nativeAdIconView,
                clickableViews);


    }

    private void showAd(Context context,
                        NativeAd nativeAd) {
        // Inflated against this with attachToRoot false, so the root gets this view's layout
        // params without being added yet; the layout must hold a NativeAdView with the
        // fbNativeView id.
        @SuppressLint("InflateParams") View view =
                LayoutInflater
                        .from(context)
                        .inflate(LayoutIds.admobNativeAd, this, false);

        NativeAdView nativeAdView =
                view.findViewById(ViewIds.fbNativeView);

        bindAdViews(nativeAd, nativeAdView);

        // Removes previous content, such as an earlier ad, before the new view is added.
        removeAllViews();
        AdHelper.prepareContainer(this);
        addView(view);
    }


    /**
     * Chooses a context, takes the direct banner path for MainActivityTemplate, and otherwise
     * requests a native banner with a placement string read from resources; a banner error falls
     * back to loadBannerAd.
     */
    private void loadNativeBanner() {
        // A view made with a non-Activity context (a themed wrapper, say) loads with that context.
        Context activity = this.activity != null ? this.activity : getContext();

        Log.e("TAG", " Name  " + activity.getClass().getSimpleName());
        // Matching is on the simple class name, so any class named MainActivityTemplate, in any
        // package, skips the native banner.
        if (activity.getClass().getSimpleName().equals("MainActivityTemplate")) {

            loadBannerAd(activity);
            Log.e("TAG", "Skipped  native");
            return;
        }


        // Assigning bannerAd before loading makes this request the one that onAdLoaded accepts.
        bannerAd = new NativeBannerAd(activity, activity.getResources().getString(StringIds.promoMessageRes));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Fb native Bannner error " + adError.getErrorMessage());
                // On error the standard banner is tried with the same context.
                loadBannerAd(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Only render the ad that was requested last
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                renderBannerAd(bannerAd, activity);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        NativeAdBase.NativeLoadAdConfig config = bannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        bannerAd.loadAd(config);

    }

    /**
     * Makes the NativeAdView visible, registers its asset views, fills headline, body, call to
     * action, icon, price and store, then attaches the ad and a video callback.
     */
    private void bindAdViews(NativeAd nativeAd,
                             NativeAdView nativeAdView) {

        nativeAdView.setVisibility(View.VISIBLE);

        com.google.android.gms.ads.nativead.MediaView mediaView =
                nativeAdView.findViewById(ViewIds.mediaView);

        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(ViewIds.body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.callToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(ViewIds.price));
        nativeAdView.setStoreView(nativeAdView.findViewById(ViewIds.store));

        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());
        // Selecting the headline lets a TextView with marquee ellipsizing scroll; without marquee
        // it has no visible effect.
        headlineView.setSelected(true);


        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon's container, found by the fbIconContainer id, is what gets hidden, so the
            // layout must wrap the icon in it.
            nativeAdView.findViewById(ViewIds.fbIconContainer).setVisibility(GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.findViewById(ViewIds.fbIconContainer).setVisibility(VISIBLE);
        }

        // Price and store become INVISIBLE when missing, keeping their space.
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        nativeAdView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The callback is attached whether or not the ad has video; onVideoEnd only runs the
        // default behaviour.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

    }

    private void loadAds(Context context) {
        // A non-Activity context leaves activity null, and loadNativeBanner then falls back to
        // getContext().
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        AdLoader.Builder builder = new AdLoader.Builder(context,
                "");
        // The lambda keeps the constructor's context for inflation in showAd.
        builder.forNativeAd(nativeAd -> showAd(context, nativeAd));
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
        NativeAdOptions config =
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
        builder.withNativeAdOptions(config);

        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                // Any failure of the gms native load starts the native-banner fallback.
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
        }).build().loadAd(AdRequests
                .getAdRequest());
    }

    private void setupAd(Context context) {
        if (MainApplication.enableAds) {
            loadAds(context);
        }
    }

    /**
     * Shows a fixed-height BANNER_HEIGHT_90 banner whose placement string comes from a resource,
     * registering a test device before loading.
     */
    void loadBannerAd(Context context) {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        AdView adView = new AdView(context, context.getResources().getString(StringIds.promoTitleRes), AdSize.BANNER_HEIGHT_90);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Facebook ad error " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is swapped in only while this view is not VISIBLE; if the view is
                // already VISIBLE, the loaded banner is never added.
                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);

                    // Clears earlier content so the banner becomes the only child.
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
        // Initiate a request to load an ad.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());


    }


}
