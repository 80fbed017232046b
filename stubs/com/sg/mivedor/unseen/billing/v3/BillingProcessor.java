// Stand-in for the old in-app billing library's BillingProcessor (anjlab iab v3, relocated to this
// package; not served). Answers unpaid: the service is there and initializes, nothing is owned, a
// purchase ends cancelled, nothing can be consumed. Only test code may mark products as owned
// (the tests' TestOwnedProducts), as if a verified purchase had been stored.
package com.sg.mivedor.unseen.billing.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {

    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /** Always empty in the app; only test code (TestOwnedProducts, in this package) fills it. */
    static final List<String> testOwnedProducts = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBillingHandler eventHandler;
    private final List<String> ownedProducts = new ArrayList<>(testOwnedProducts);
    private boolean initialized;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.eventHandler = handler;
        this.handler.post(() -> {
            initialized = true;
            if (eventHandler != null) {
                eventHandler.onBillingInitialized();
            }
        });
    }

    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isPurchased(String productId) {
        return ownedProducts.contains(productId);
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>(ownedProducts);
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>();
    }

    public boolean purchase(Activity activity, String productId) {
        if (!initialized) {
            return false;
        }
        handler.post(() -> {
            if (eventHandler != null) {
                eventHandler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
            }
        });
        return true;
    }

    public SkuDetails getPurchaseListingDetails(String productId) {
        return initialized ? new SkuDetails(productId) : null;
    }

    public boolean consumePurchase(String productId) {
        return initialized && ownedProducts.remove(productId);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        initialized = false;
    }
}
