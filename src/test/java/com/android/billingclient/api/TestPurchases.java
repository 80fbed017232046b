package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Test code only: hands the billing stand-in the purchases it reports as owned and bought. */
public final class TestPurchases {
    public static void set(List<Purchase> purchases) {
        BillingClient.testPurchases = purchases == null ? Collections.<Purchase>emptyList() : purchases;
    }
}
