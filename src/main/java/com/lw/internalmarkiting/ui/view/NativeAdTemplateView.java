/*
 * Shows one NativeAd in a small template. The constructor inflates adTemplateSmall with this view
 * as the parent and caches each child view; setStyles may then swap the background, and
 * setNativeAd registers the cached views with the inner NativeAdView, fills them from the ad and
 * hands the ad over last. setNativeAd needs a non-null ad and can be called again to show another
 * one.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;

import com.lw.internalmarkiting.templates.TemplateStyles;

/**
 * Small native ad template: shows a NativeAd in the adTemplateSmall layout, merged into this view.
 */
public class NativeAdTemplateView extends FrameLayout {
    private final NativeAdView nativeAdView;
    private final TextView primaryView;
    private final TextView secondaryView;
    private final TextView bodyView;
    private final RatingBar ratingBar;
    private final ImageView iconView;
    private final Button callToActionView;
    private final MediaView mediaView;

    public NativeAdTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The inflated views are added as children of this view, so every findViewById below must
        // run after this call or it finds nothing.
        inflate(context, LayoutIds.adTemplateSmall, this);
        nativeAdView = findViewById(ViewIds.templateNativeAdView);
        primaryView = findViewById(ViewIds.templatePrimary);
        secondaryView = findViewById(ViewIds.templateSecondary);
        bodyView = findViewById(ViewIds.templateBody);
        ratingBar = findViewById(ViewIds.templateRatingBar);
        iconView = findViewById(ViewIds.templateIcon);
        callToActionView = findViewById(ViewIds.templateCta);
        mediaView = findViewById(ViewIds.templateMediaView);
    }

    /**
     * A style with a null background leaves the background from the layout unchanged; styles
     * itself must not be null.
     */
    public void setStyles(TemplateStyles styles) {
        if (styles.getBackground() != null) {
            findViewById(ViewIds.templateBackground).setBackground(styles.getBackground());
        }
    }

    /**
     * Fills the template like the other native ad views: a missing asset hides its view. The
     * secondary line shows the rating when there is one, else the store or the advertiser.
     */
    public void setNativeAd(NativeAd nativeAd) {
        // Tells the NativeAdView which child shows which asset, so the views must be registered
        // before nativeAdView.setNativeAd at the end of this method.
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setIconView(iconView);
        nativeAdView.setStarRatingView(ratingBar);
        nativeAdView.setMediaView(mediaView);

        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        // GONE lets the layout close the gap when the ad has no body text.
        bodyView.setVisibility(nativeAd.getBody() == null ? GONE : VISIBLE);
        callToActionView.setText(nativeAd.getCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the call to action is missing.
        callToActionView.setVisibility(nativeAd.getCallToAction() == null ? INVISIBLE : VISIBLE);

        Double starRating = nativeAd.getStarRating();
        // A null or zero rating counts as none. Example: 4.5 hides the secondary text and shows
        // 4.5 stars; null with store null and advertiser present shows the advertiser.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setRating(starRating.floatValue());
        } else {
            ratingBar.setVisibility(GONE);
            String secondary = nativeAd.getStore() != null ? nativeAd.getStore() : nativeAd.getAdvertiser();
            secondaryView.setText(secondary);
            secondaryView.setVisibility(secondary == null ? GONE : VISIBLE);
        }

        // The icon view is registered either way; only its visibility depends on the ad having an
        // icon.
        if (nativeAd.getIcon() == null) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setVisibility(VISIBLE);
        }

        // Called after the views are filled so the ad is bound to views that already hold its
        // assets.
        nativeAdView.setNativeAd(nativeAd);
    }
}
