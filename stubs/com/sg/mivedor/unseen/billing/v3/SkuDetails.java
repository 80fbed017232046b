// Stand-in for the old in-app billing library's SkuDetails (anjlab iab v3, relocated; not served).
package com.sg.mivedor.unseen.billing.v3;

import java.util.Locale;

public class SkuDetails {
    public final String productId;
    public final String title;
    public final String description;
    public final boolean isSubscription;
    public final String currency;
    public final Double priceValue;
    public final String priceText;

    /**
     * Fixed blank values and a zero price; the real one reads the store's listing.
     */
    SkuDetails(String productId) {
        this.productId = productId;
        this.title = "";
        this.description = "";
        this.isSubscription = false;
        this.currency = "";
        this.priceValue = 0d;
        this.priceText = "";
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s: %s(%s) %f in %s (%s)",
                productId, title, description, priceValue, currency, priceText);
    }
}
