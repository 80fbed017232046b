/*
 * Opens BuyProActivity with the intent its own start method builds. It checks the buttons and
 * product text when nothing is paid, and that an owned product turns ads off. TestOwnedProducts
 * sets which products the billing layer reports as owned, and MainApplication.enableAds is a
 * static switch, so tearDown resets both.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.billing.v3.BillingProcessor;
import com.sg.mivedor.unseen.billing.v3.TestOwnedProducts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BuyProActivityTest {

    @After
    public void tearDown() {
        // Back to null, so the next test gets the default owned-products answer.
        TestOwnedProducts.set(null);
        MainApplication.enableAds = true;
    }

    /**
     * Starts BuyProActivity from a plain activity so the intent is the one start builds, then
     * idles so posted billing results reach the screen before it is read.
     */
    private BuyProActivity open() {
        Activity from = Robolectric.setupActivity(Activity.class);
        BuyProActivity.start(from);
        BuyProActivity activity = Robolectric.buildActivity(BuyProActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String productText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.productIdTextView)).getText().toString();
    }

    @Test
    public void buttonsAnswerUnpaid() {
        BuyProActivity activity = open();
        // With nothing owned, the text says not purchased and ads stay on.
        assertEquals(BillingActivity.PRODUCT_ID + " is not purchased", productText(activity));
        assertTrue(MainApplication.enableAds);

        activity.findViewById(R.id.purchaseButton).performClick();
        // Idling lets the purchase result arrive; the toast carries the user-canceled code.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onBillingError: " + BillingProcessor.BILLING_RESPONSE_RESULT_USER_CANCELED,
                ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.productDetailsButton).performClick();
        // Only the prefix is checked, so the details after the colon may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(BillingActivity.PRODUCT_ID + ": "));

        // Consuming a product that is not owned must show no toast and leave the text as it was.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.consumeButton).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(BillingActivity.PRODUCT_ID + " is not purchased", productText(activity));
    }

    /** The paid product (owned, as set by the test) turns ads off. */
    @Test
    public void paidProductTurnsAdsOff() {
        // Owned before the activity opens, so its first check already finds the product.
        TestOwnedProducts.set(Collections.singletonList(BillingActivity.PRODUCT_ID));
        BuyProActivity activity = open();
        assertFalse(MainApplication.enableAds);
        assertEquals(BillingActivity.PRODUCT_ID + " is purchased", productText(activity));
    }
}
