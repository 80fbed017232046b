/*
 * Inflates the app layouts that hold the native ad views and checks the ad layout each view builds
 * and which asset views end up hidden or invisible. It also checks the fallback to the Facebook
 * banner when the AdMob unit is refused. inflate returns the layout root or a descendant by id, so
 * each test takes the ad view straight from the layout that holds it.
 */
package com.lw.internalmarkiting.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lw.internalmarkiting.AdsTestApp;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.StyleIds;
import com.lw.internalmarkiting.ViewIds;
import com.sg.mivedor.unseen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each native ad view, inflated from the app layout that holds it, shows its ad layout with the
 * stand-in's blank ad bound (no text, no image: the asset views are hidden as the code says).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestApp.class)
public class NativeAdViewsTest {
    private AdsTestApp.HostActivity activity;

    @Before
    public void setUp() {
        // The flag is static and may have been turned off; setting it before the activity starts
        // makes the ad views take their ad path.
        MainApplication.enableAds = true;
        activity = Robolectric.setupActivity(AdsTestApp.HostActivity.class);
    }

    /**
     * Inflates with a null parent, so no parent layout params apply and nothing is attached; the
     * cast to T is unchecked and only fails where the result is used.
     */
    private <T extends View> T inflate(int layout, int id) {
        View root = LayoutInflater.from(activity).inflate(layout, null);
        return root.getId() == id ? (T) root : root.findViewById(id);
    }

    @Test
    public void bigNativeSmallButtonViewShowsTemplate() {
        ViewGroup adView = inflate(R.layout.layout_ad_small, R.id.mainLayout);
        // The template's NativeAdView sits inside the inflated ad view, not at its root.
        NativeAdView nativeAdView = adView.findViewById(ViewIds.templateNativeAdView);

        assertNotNull(nativeAdView);
        // Body and icon are GONE because the bound ad has no body text and no icon.
        assertEquals(View.GONE, adView.findViewById(ViewIds.templateBody).getVisibility());
        assertEquals(View.GONE, adView.findViewById(ViewIds.templateIcon).getVisibility());
    }

    @Test
    public void nativeItemAdViewShowsItsCard() {
        ViewGroup adView = inflate(R.layout.activity_textto_emoji, R.id.ad2);
        // The ad view holds its NativeAdView as its first child, and, as the next line checks, its
        // only one.
        NativeAdView nativeAdView = (NativeAdView) adView.getChildAt(0);

        assertEquals(1, adView.getChildCount());
        // Here the body is INVISIBLE rather than GONE, so it keeps its space in the card while the
        // icon gives up its own.
        assertEquals(View.INVISIBLE, nativeAdView.getBodyView().getVisibility());
        assertEquals(View.GONE, nativeAdView.getIconView().getVisibility());
    }

    @Test
    public void customNativeAdViewShowsStyledLayout() {
        ViewGroup adView = inflate(R.layout.activity_permission, R.id.customNativeAdView);
        NativeAdView nativeAdView = (NativeAdView) adView.getChildAt(0);

        // VISIBLE means the view did not hide itself for want of an ad.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertNotNull(nativeAdView.findViewById(ViewIds.mediaView)); // PromoBannerStyle 2: default layout
        assertEquals(View.INVISIBLE, nativeAdView.getBodyView().getVisibility());
        // The star rating is GONE while the body stays INVISIBLE.
        assertEquals(View.GONE, nativeAdView.getStarRatingView().getVisibility());
    }

    @Test
    public void nativeAdFacebookFallsBackToFacebookNativeBanner() {
        // its AdMob unit id is empty, which the stand-in refuses like the real SDK
        ViewGroup adView = inflate(R.layout.activity_textrepeater, R.id.customNativeAdView2);

        // The view stays visible after the AdMob load is refused, because it has switched to the
        // Facebook layout.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertNotNull(adView.findViewById(ViewIds.fbAdLayout));
        // The Facebook call-to-action is INVISIBLE with no ad content bound.
        assertEquals(View.INVISIBLE, adView.findViewById(ViewIds.fbCallToAction).getVisibility());

        // made with a themed wrapper, not the activity itself
        adView = new NativeAdFacebook(new ContextThemeWrapper(activity, StyleIds.themeId), null);
        // Built in code with a null attribute set, the view still inflates the Facebook layout.
        assertNotNull(adView.findViewById(ViewIds.fbAdLayout));
    }
}
