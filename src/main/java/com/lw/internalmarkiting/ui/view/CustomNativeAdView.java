package com.lw.internalmarkiting.ui.view;

import a5.d_2;
import a5.k_2;
import a5.s_2;
import a5.t_2;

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

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lw.internalmarkiting.AttrIds;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.ads.AdRequests;

import helpers.AdHelper;

import o5.b_2;

/**
 * Native ad whose layout is chosen by a styled attribute. The layout editor inflates that layout
 * directly instead of loading an ad.
 */
public class CustomNativeAdView extends FrameLayout {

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

    private void readStyle(Context context, AttributeSet attrs) {
        TypedArray a = context
                .getTheme()
                .obtainStyledAttributes(attrs, AttrIds.styleableAttrs,
                        0, 0);
        // When the attribute is absent, it defaults to 2, which is the default layout. Values 2
        // and 3 both map to the default layout.
        int type;
        try {
            type = a.getInt(AttrIds.zeroAttr, 2);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it throws.
            a.recycle();
        }

        // other values leave the layout unchanged
        switch (type) {
            case 1:
                layoutId = LayoutIds.customNativeAdTypeOne;
                break;
            case 2:
            case 3:
                layoutId = LayoutIds.customNativeAdDefault;
                break;
        }
    }

    /**
     * The ad is bound before the view is attached. Current children are then removed, so only the
     * newest ad remains.
     */
    private void showAd(Context context,
                        NativeAd nativeAd) {
        @SuppressLint("InflateParams")
        final NativeAdView adView = (NativeAdView) LayoutInflater
                .from(context)
                .inflate(layoutId, null);
        bindAdViews(nativeAd, adView);

        removeAllViews();
        AdHelper.prepareContainer(this);
        addView(adView);
    }

    private void bindAdViews(NativeAd nativeAd,
                             NativeAdView nativeAdView) {

        NativeAdMediaView nativeAdMediaView =
                (NativeAdMediaView) nativeAdView.findViewById(ViewIds.mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(ViewIds.body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.callToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(ViewIds.price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(ViewIds.starRating));
        nativeAdView.setStoreView(nativeAdView.findViewById(ViewIds.store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(ViewIds.advertiser));

        // The headline is the only asset checked for null. The body, call to action, icon, rating
        // and advertiser views must exist in every chosen layout, or binding throws.
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
        }

        // A missing body or call to action keeps its space with INVISIBLE. A missing icon, rating
        // or advertiser collapses with GONE.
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

        // Called after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);

        s_2 vc = nativeAd.getMediaContent().getVideoController();

        if (vc.a()) {
            vc.b(new s_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Requests one ad and shows it with the construction context. The failure callback only defers
     * to super, so a failed load shows nothing.
     */
    private void loadAd(Context context) {
        d_2.a_2 builder = new d_2.a_2(context,
                "YOUR_NATIVE_AD_UNIT_ID");
        builder.c(nativeAd -> showAd(context, nativeAd));
        t_2 o =
                new t_2.a_2()
                        .b(true)
                        .a();
        b_2 config =
                new b_2.a_2()
                        .g(o)
                        .a();
        builder.g(config);
        builder.e(new a5.b_2() {
            @Override
            public void o(@NonNull k_2 adError) {
                super.o(adError);
            }
        }).a().a(AdRequests
                .getAdRequest());
    }

    /**
     * readStyle must run first, because both the editor preview and showAd inflate layoutId.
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
