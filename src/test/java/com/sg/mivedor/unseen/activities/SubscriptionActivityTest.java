package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Repository.INSTANCE.init(app);
    }

    @After
    public void tearDown() {
        BillingClient.setTestPurchases(null);
    }

    private SubscriptionActivity open() {
        SubscriptionActivity activity = Robolectric.setupActivity(SubscriptionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private boolean premium() {
        return app.getSharedPreferences("PREFERENCES", 0).getBoolean("premium", false);
    }

    private static void assertLeftForSplash(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Subscribe on the unpaid stand-in: the flow ends cancelled, nothing is stored as paid. */
    @Test
    public void subscribeEndsUnpaid() {
        SubscriptionActivity activity = open();
        activity.findViewById(R.id.suscribeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("ERROR_BILLING").stream()
                .anyMatch(l -> l.msg.equals("Purchase canceled")));
        assertFalse(premium());
        assertLeftForSplash(activity);
    }

    /** A reported purchase whose signature doesn't verify against the app's key is refused. */
    @Test
    public void purchaseWithUnverifiedSignatureIsNotStored() throws Exception {
        SubscriptionActivity activity = open();
        Purchase purchase = new Purchase("{\"productId\":\"" + app.getString(R.string.subscription_id)
                + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}", "c2lnbmF0dXJl");
        BillingClient.setTestPurchases(Collections.singletonList(purchase));
        activity.findViewById(R.id.suscribeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(premium());
        assertLeftForSplash(activity);
    }

    /** A stored subscriber goes straight on to Splash. */
    @Test
    public void subscriberGoesOnToSplash() {
        app.getSharedPreferences("PREFERENCES", 0).edit().putBoolean("premium", true).apply();
        assertLeftForSplash(open());
    }

    @Test
    public void tryItEndsFirstRunAndLeavesForSplash() {
        SubscriptionActivity activity = open();
        activity.findViewById(R.id.tryItButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Repository.INSTANCE.isFirstRun());
        assertLeftForSplash(activity);
    }
}
