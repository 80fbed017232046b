/*
 * Drives MainActivity's chat list into its subscribe pop-up and checks that a purchase started
 * there never marks the user premium. setUp saves one chat for Bob before building the activity,
 * so the list has a row to tap. Each test taps that row, presses Subscribe in the pop-up and reads
 * the premium flag from shared preferences. TestPurchases decides what the billing flow gets back:
 * with nothing queued the purchase is canceled, and a queued purchase whose signature does not
 * verify must not be stored. In both cases MainActivity is started again, and tearDown clears
 * OffMain and the queued purchases so each test starts fresh.
 */
package com.sg.mivedor.unseen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestPurchases;
import com.android.billingclient.api.Purchase;
import com.sg.mivedor.unseen.OffMain;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.MainActivity;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

/** The chat list's subscribe pop-up buys through the same unpaid stand-in as SubscriptionActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainChatFragmentPurchaseTest {
    private Context context;
    private MainActivity activity;

    @Before
    public void setUp() {
        OffMain.install();
        context = RuntimeEnvironment.getApplication();
        ChatModel m = new ChatModel();
        m.setId(1000L);
        m.setName("Bob");
        m.setText("Hi Bob");
        m.setPack("com.whatsapp");
        // The row is written before MainActivity is built, so the chat list finds it on its first
        // load.
        OffMain.io(() -> {
            Repository.INSTANCE.saveTrackUploadedFile(m);
            return null;
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup on the main looper, so the adapter holds its rows
        // before a test taps one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        OffMain.reset();
        TestPurchases.set(null);
    }

    /** Taps Bob's row (not subscribed: the pop-up opens), then Subscribe in the pop-up. */
    private void subscribeFromPopUp() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Under Robolectric a RecyclerView creates no child views until it is measured and laid
        // out; 4000 px of height keeps Bob's row among the created children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Matches on the title text rather than on a position, so Bob is found in any row
            // order; rows without a title view are skipped.
            if (title != null && "Bob".contentEquals(title.getText())) list.getChildAt(i).performClick();
        }
        // Bob is not subscribed, so tapping his row must show the pop-up instead of opening the
        // chat.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPopUp).getVisibility());
        activity.findViewById(R.id.buttonSuscribe).performClick();
        // Lets the purchase flow posted by the click finish before the test reads its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean premium() {
        // Mode 0 is Context.MODE_PRIVATE; when no flag is stored, the user counts as not premium.
        return context.getSharedPreferences("PREFERENCES", 0).getBoolean("premium", false);
    }

    private void assertRelaunched() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void popUpPurchaseEndsUnpaid() {
        subscribeFromPopUp();
        // With no purchases queued, the billing flow reports a cancel, which is logged under the
        // ERROR_BILLING tag.
        assertTrue(ShadowLog.getLogsForTag("ERROR_BILLING").stream()
                .anyMatch(l -> l.msg.equals("Purchase canceled")));
        assertFalse(premium());
        assertRelaunched();
    }

    @Test
    public void popUpPurchaseWithUnverifiedSignatureIsNotStored() throws Exception {
        // Queues one purchase for the app's subscription product, built from raw purchase JSON
        // with purchaseState 0 and acknowledged false, together with a signature that the app's
        // verification must reject.
        TestPurchases.set(Collections.singletonList(new Purchase("{\"productId\":\""
                + context.getString(R.string.subscription_id)
                + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}", "c2lnbmF0dXJl")));
        subscribeFromPopUp();
        assertFalse(premium());
        assertRelaunched();
    }
}
