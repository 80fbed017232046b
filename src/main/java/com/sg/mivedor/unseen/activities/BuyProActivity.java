/*
 * Purchase screen built on BillingActivity. onReady lets the parent create the billing processor
 * and then sets the layout. onResume and the billing callbacks redraw a text view with the
 * ownership of PRODUCT_ID. onClick routes the purchase, details and consume buttons to the
 * processor, and start launches the screen from a caller's Context.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.billing.v3.SkuDetails;

public class BuyProActivity extends com.sg.mivedor.unseen.activities.BillingActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BuyProActivity.class));
    }

    @Override
    public int getResId() {
        return R.layout.activity_buy_pro;
    }

    /**
     * Returns with a toast until the processor reports it is initialized; ids other than the three
     * buttons fall through the switch and do nothing.
     */
    public void onClick(View view) {
        String msg;
        if (!bp.isInitialized()) {
            showToast("Billing not initialized.");
            return;
        }
        switch (view.getId()) {
            case R.id.purchaseButton:
                bp.purchase(activity, com.sg.mivedor.unseen.activities.BillingActivity.PRODUCT_ID);
                return;
            case R.id.productDetailsButton:
                SkuDetails details = bp.getPurchaseListingDetails(com.sg.mivedor.unseen.activities.BillingActivity.PRODUCT_ID);
                if (null != details) {
                    msg = details.toString();
                } else {
                    msg = "Failed to load SKU details";
                }
                showToast(msg);
                return;
            // updateUI runs whatever the result, so the label shows the state after the consume
            // attempt; a failed consume shows no toast.
            case R.id.consumeButton:
                boolean success = bp.consumePurchase(com.sg.mivedor.unseen.activities.BillingActivity.PRODUCT_ID);
                updateUI();
                if (!success) return;
                msg = "Successfully consumed";
                showToast(msg);
                return;
        }
    }


    /**
     * super.onReady runs first, so bp exists before the layout is set.
     */
    @Override
    public void onReady() {
        super.onReady();
        setContentView(R.layout.activity_buy_pro);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * Builds the label from the format string: an owned product gives "com.sg.mivedor.unseen.paid
     * is purchased" and an unowned one gives "com.sg.mivedor.unseen.paid is not purchased".
     */
    @Override
    public void updateUI() {
        ((TextView) findViewById(R.id.productIdTextView)).setText(String.format("%s is%s purchased", com.sg.mivedor.unseen.activities.BillingActivity.PRODUCT_ID, bp.isPurchased(com.sg.mivedor.unseen.activities.BillingActivity.PRODUCT_ID) ? "" : " not"));
    }

}
