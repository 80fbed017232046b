/*
 * Loads a native ad into a FrameLayout and draws it with the nativeItemAd layout, whose root must
 * be a NativeAdView. The constructor inflates that layout as an editor preview, or else calls
 * setupAd, which loads only when MainApplication.enableAds is true. loadAd builds an AdLoader with
 * muted video start and hands each delivered ad to showAd. showAd inflates a new NativeAdView,
 * fills it through bindAdViews, then clears this container and adds it. Load failures reach a
 * listener that does nothing, so the view keeps whatever it showed before.
 */
package com.lw.internalmarkiting.ads.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.ads.AdRequests;

import com.lw.internalmarkiting.helpers.AdHelper;

public class NativeItemAdView extends FrameLayout {

    public NativeItemAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeItemAdView(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(LayoutIds.nativeItemAd, this, true);
        } else {
            setupAd();
        }
    }

    private void showAd(@NonNull NativeAd nativeAd) {
        // The cast requires the layout's root element to be a NativeAdView; the null parent leaves
        // it unattached until addView below.
        @SuppressLint("InflateParams") NativeAdView nativeAdView =
                (NativeAdView) LayoutInflater.from(getContext())
                        .inflate(LayoutIds.nativeItemAd, null);

        bindAdViews(nativeAd, nativeAdView);

        // Removing old children first means each newly delivered ad replaces the previous one
        // instead of stacking with it.
        removeAllViews();
        AdHelper.prepareContainer(this);
        addView(nativeAdView);
    }

    /**
     * Registers each asset view with the NativeAdView, then fills or hides each one from the ad,
     * and calls setNativeAd last, after every asset view is registered and filled.
     */
    private void bindAdViews(@NonNull NativeAd nativeAd, @NonNull NativeAdView nativeAdView) {
        // Each id must exist in the layout and have the type it is cast to below (TextView,
        // Button, ImageView, RatingBar); a missing id gives null, and the later getter calls then
        // throw.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(ViewIds.body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.callToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(ViewIds.starRating));
        nativeAdView.setStoreView(nativeAdView.findViewById(ViewIds.store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(ViewIds.advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Body, call to action, rating and advertiser become INVISIBLE when absent, so their space
        // stays reserved; a missing icon instead goes GONE and gives up its space.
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

        // getStarRating returns a Double; for example 4.5 becomes 4.5f through floatValue for the
        // RatingBar.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    private void loadAd() {
        AdLoader.Builder builder =
                new AdLoader.Builder(getContext(), "YOUR_NATIVE_AD_UNIT_ID");
        builder.forNativeAd(this::showAd);
        // Video creatives start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();
        NativeAdOptions config = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(config);

        // The failure callback is empty, so on error nothing is added and no retry is made.
        builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    }
                }).build().loadAd(AdRequests.getAdRequest());
    }

    /**
     * Package-private, so other classes in this package can call it too; each call starts a new
     * request when ads are enabled, and each result replaces the shown ad.
     */
    void setupAd() {
        if (MainApplication.enableAds) {
            loadAd();
        }
    }
}
