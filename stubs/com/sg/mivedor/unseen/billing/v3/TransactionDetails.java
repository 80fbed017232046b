// Stand-in for the old in-app billing library's TransactionDetails (anjlab iab v3, relocated; not
// served). The stand-in never completes a purchase, so none is ever made.
package com.sg.mivedor.unseen.billing.v3;

public class TransactionDetails {
    public final String productId;

    public TransactionDetails(String productId) {
        this.productId = productId;
    }
}
