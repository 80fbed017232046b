package com.sg.mivedor.unseen.billing.v3;

import java.util.List;

/** Test code only: products the old billing stand-in reports as owned. */
public final class TestOwnedProducts {
    public static void set(List<String> productIds) {
        BillingProcessor.testOwnedProducts.clear();
        if (productIds != null) {
            BillingProcessor.testOwnedProducts.addAll(productIds);
        }
    }
}
