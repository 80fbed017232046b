/*
 * Loads one Google unified native ad at construction and, once it arrives, swaps it in as this
 * frame's only child. init first reads the view_type and ad_background attributes into layoutId
 * and backgroundColor. It then starts the request only when AdConfig.enableAds is set, because the
 * load callback inflates layoutId and paints backgroundColor. populateView registers each asset
 * view with the UnifiedNativeAdView, fills the text, icon, rating and advertiser views, hides
 * those the ad lacks, and finally attaches the ad. A failed load leaves the frame as it was.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lw.internalmarkiting.AdConfig;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.StyleableIds;

/**
 * A view that loads and shows a Google native ad.
 */
public class NativeAdView extends FrameLayout {

    /**
     * Layout inflated for each loaded ad; readStyleAttributes sets it from view_type.
     */
    private int layoutId;
    /**
     * Applied to the inflated ad view; the default -1, read as an ARGB int, is opaque white.
     */
    private int backgroundColor;

    /**
     * Creates an new native advertisement view.
     *
     * @param context An application context.
     */
    public NativeAdView(Context context) {
        this(context, null);
    }

    /**
     * Creates an new native advertisement view.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     */
    public NativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates an new native advertisement view.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     * @param defStyleAttr A default style attribute to be applied during layout.
     */
    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * The request is asynchronous, and the listener below runs later, when the SDK returns an ad.
     */
    private void loadAd(final Context context, String adUnitId) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Inflated without a parent, so the view gets layout params from this frame only
                // at addView.
                View adView = LayoutInflater.from(context).inflate(layoutId, null);
                populateView(nativeAd, (UnifiedNativeAdView) adView);

                adView.setBackgroundColor(backgroundColor);

                // remove all previous tree
                removeAllViews();

                // and add new ad view
                addView(adView);
            }
        });

        // Video ads begin muted.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(nativeAdOptionsBuilder.build());
        // Only the failure callback is overridden, and it does nothing, so on error no view
        // changes.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // nothing is shown when loading fails
            }
        });

        AdLoader adLoader = builder.build();
        // An empty request with default targeting.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Asset views must be registered before setNativeAd so the SDK can attach its click and
     * impression handling to them.
     */
    private void populateView(UnifiedNativeAd nativeAd,  UnifiedNativeAdView adView) {
        adView.findViewById(ViewIds.ad_headline);
        adView.findViewById(ViewIds.ad_call_to_action);

        // The headline, body, call-to-action, icon, rating and advertiser views are used below, so
        // each layout must contain those ids.
        adView.setHeadlineView(adView.findViewById(ViewIds.ad_headline));
        adView.setBodyView(adView.findViewById(ViewIds.ad_body));
        adView.setCallToActionView(adView.findViewById(ViewIds.ad_call_to_action));
        adView.setIconView(adView.findViewById(ViewIds.ad_app_icon));
        adView.setPriceView(adView.findViewById(ViewIds.ad_price));
        adView.setStarRatingView(adView.findViewById(ViewIds.ad_stars));
        adView.setStoreView(adView.findViewById(ViewIds.ad_store));
        adView.setAdvertiserView(adView.findViewById(ViewIds.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing text asset becomes INVISIBLE, keeping its space so the layout does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon is GONE instead, which collapses its space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The rating arrives as a Double and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered and filled, binding the ad to this view.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();

        // The lifecycle callback only forwards onVideoEnd to the default, so it adds no behavior.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Sets layoutId and backgroundColor; it must run before loadAd because the load callback reads
     * both.
     */
    private void readStyleAttributes(Context context, AttributeSet attrs) {

        // load ad layout type and background color.
        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.NativeAdView, 0, 0);
        // The default of 2 selects the medium layout when the attribute is absent.
        int layoutType = 2;
        try {
            layoutType = styledAttrs.getInt(StyleableIds.NativeAdView_view_type, 2);
            backgroundColor = styledAttrs.getColor(StyleableIds.NativeAdView_ad_background, -1);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styledAttrs.recycle();
        }

        // Types 2 and 3 share the medium layout; any other value leaves layoutId unchanged, which
        // is 0 on a fresh view.
        switch(layoutType) {
            case 1:
                layoutId = LayoutIds.ad_small;
                break;
            case 2:
            case 3:
                layoutId = LayoutIds.ad_medium;
                break;
        } // switch
    }

    void init(Context context, AttributeSet attributeSet) {

        // read layout type
        readStyleAttributes(context, attributeSet);

        // With ads disabled no request is made, and the frame stays empty.
        if (AdConfig.enableAds) {
            loadAd(context, AdConfig.nativeAdId);
        }
    }
}
