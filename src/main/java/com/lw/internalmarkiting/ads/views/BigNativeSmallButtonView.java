/*
 * Requests one native ad when ads are on and shows it in a NativeAdTemplateView with a transparent
 * background. The constructor picks the path. In the layout editor it only inflates the preview
 * layout into itself. At run time it starts a load only if MainApplication.enableAds is true. The
 * loader passes each delivered ad to showAd, which inflates a fresh copy of the same layout,
 * styles and binds the template, and lets AdHelper.prepareContainer act on this view before adding
 * the copy.
 */
package com.lw.internalmarkiting.ads.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.ads.AdRequests;
import com.lw.internalmarkiting.ui.view.NativeAdTemplateView;

import com.lw.internalmarkiting.helpers.AdHelper;

import com.lw.internalmarkiting.templates.TemplateStyles;

public class BigNativeSmallButtonView extends FrameLayout {
    public BigNativeSmallButtonView(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigNativeSmallButtonView(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ads cannot load in an editor preview, so the layout is inflated and attached directly
        // (third argument true) to show its shape.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(LayoutIds.bigNativeSmallButton, this, true);
        } else {
            if (MainApplication.enableAds) {
                loadAd(context);
            }
        }
    }

    private void loadAd(Context context) {
        new AdLoader.Builder(context,
                "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(this::showAd)
                .build()
                .loadAd(AdRequests.getAdRequest());
    }

    private void showAd(@NonNull NativeAd nativeAd) {
        // The null parent keeps the copy unattached until addView below; earlier children are not
        // removed here, so each delivered ad is added as another child.
        @SuppressLint("InflateParams") View view = FrameLayout.inflate(
                getContext(), LayoutIds.bigNativeSmallButton, null);
        NativeAdTemplateView templateView = view.findViewById(ViewIds.nativeTemplateView);
        TemplateStyles styles = new TemplateStyles.Builder()
                .withBackground(new ColorDrawable(Color.TRANSPARENT))
                .build();

        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);

        AdHelper.prepareContainer(this);
        addView(view);
    }
}
