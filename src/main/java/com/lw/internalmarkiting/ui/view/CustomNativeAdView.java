/*
 * Native ad container whose layout is picked by a styled XML attribute and then used for both the
 * editor preview and every delivered ad. init first reads the attribute into layoutId, because
 * both later paths inflate layoutId. It then inflates a preview in edit mode or, when
 * MainApplication.enableAds is true, starts a load. loadAd requests ads with muted video start and
 * passes each result to showAd, which inflates a fresh NativeAdView, binds its assets, clears this
 * container and adds the new view. The failure listener only calls its super method, so a failed
 * load leaves the view unchanged.
 */
package com.lw.internalmarkiting.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lw.internalmarkiting.AttrIds;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.ads.AdRequests;

import com.lw.internalmarkiting.helpers.AdHelper;

public class CustomNativeAdView extends FrameLayout {

    /**
     * Layout resource for preview and ad alike; it stays 0 unless readStyle matches a known type.
     */
    private @LayoutRes
    int layoutId;

    public CustomNativeAdView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNativeAdView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads an integer type from the view's XML attributes and defaults to 2 when the attribute is
     * absent; 1 picks the type-one layout, while 2 and 3 share the default layout.
     */
    private void readStyle(Context context, AttributeSet attrs) {
        TypedArray a = context
                .getTheme()
                .obtainStyledAttributes(attrs, AttrIds.styleableAttrs,
                        0, 0);
        int type;
        try {
            type = a.getInt(AttrIds.zeroAttr, 2);
        } finally {
            // recycle sits in finally so the TypedArray is released even if getInt throws; type is
            // copied out first, so the switch needs no array.
            a.recycle();
        }

        // other values leave the layout unchanged
        switch (type) {
            case 1:
                layoutId = LayoutIds.customNativeAdTypeOne;
                break;
            case 2:
            // Falls through on purpose: 3 gets the same layout as 2.
            case 3:
                layoutId = LayoutIds.customNativeAdDefault;
                break;
        }
    }

    private void showAd(Context context,
                        NativeAd nativeAd) {
        // The cast requires the root of whichever layout readStyle chose to be a NativeAdView.
        @SuppressLint("InflateParams")
        final NativeAdView adView = (NativeAdView) LayoutInflater
                .from(context)
                .inflate(layoutId, null);
        bindAdViews(nativeAd, adView);

        // Clears any earlier ad so repeated deliveries replace one another rather than stack.
        removeAllViews();
        AdHelper.prepareContainer(this);
        addView(adView);
    }

    /**
     * Registers every asset view, fills or hides each from the ad, attaches the ad with
     * setNativeAd, and finally hooks a video callback when the media has video.
     */
    private void bindAdViews(NativeAd nativeAd,
                             NativeAdView nativeAdView) {

        com.google.android.gms.ads.nativead.MediaView mediaView =
                nativeAdView.findViewById(ViewIds.mediaView);

        // Registering the media view by id gives the ad's main image or video a place to render.
        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(ViewIds.body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.callToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(ViewIds.price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(ViewIds.starRating));
        nativeAdView.setStoreView(nativeAdView.findViewById(ViewIds.store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(ViewIds.advertiser));

        // Only the headline is null-checked, so a layout may omit it; every other asset view used
        // below must exist with the cast type.
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
        }

        // Body and call to action become INVISIBLE when missing and keep their space; icon, rating
        // and advertiser become GONE and collapse.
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
            nativeAdView.getIconView().setVisibility(GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(GONE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The lifecycle callback is attached only for ads that carry video; its onVideoEnd just
        // runs the default behaviour.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    private void loadAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context,
                "YOUR_NATIVE_AD_UNIT_ID");
        // The lambda captures the constructor's context, so showAd inflates with that context
        // rather than getContext().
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
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        }).build().loadAd(AdRequests
                .getAdRequest());
    }

    /**
     * Package-private and called from the constructor; calling it again re-reads the style and,
     * with ads enabled, starts another load.
     */
    void init(Context context, AttributeSet attrs) {
        readStyle(context, attrs);

        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        } else {
            if (MainApplication.enableAds) {
                loadAd(context);
            }
        }
    }
}
