/*
 * When ads are enabled, builds an AdView during construction, sizes it as an anchored adaptive
 * banner for the current orientation, and adds it as this layout's child. The size comes from a
 * chain of calls: getAdSize, getAdWidth, getDisplayMetrics, getWindowManager. That chain turns the
 * full display width in pixels into density-independent pixels, the unit the adaptive size call
 * takes.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ads.AdRequests;

public class AdaptiveBannerView extends FrameLayout {

    public AdaptiveBannerView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveBannerView(@NonNull Context context,
                              @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadBanner(context);
    }

    private void loadBanner(Context context) {
        if (MainApplication.enableAds) {
            BaseAdView mAdView = new AdView(context);
            // The size and unit id are set before loadAd; the AdView is added at once and fills in
            // when the request completes.
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            mAdView.loadAd(AdRequests.getAdRequest());
            addView(mAdView);
        }
    }

    private AdSize getAdSize() {
        int adWidth = getAdWidth();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    private int getAdWidth() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Example: a 1080-pixel-wide display at density 2.75 gives 392.7, which the int cast
        // truncates to 392 dp.
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        // Uses the whole default display rather than this view's own width, since the view has not
        // been laid out while its constructor runs.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
