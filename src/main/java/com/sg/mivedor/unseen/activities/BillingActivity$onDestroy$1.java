/*
 * Kotlin property reference to the bp property of a BillingActivity: it reports the name bp, the
 * owning class and the getter signature, and get reads the receiver's current value.
 */
package com.sg.mivedor.unseen.activities;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BillingActivity$onDestroy$1 extends PropertyReference0 {
    BillingActivity$onDestroy$1(BillingActivity billingActivity) {
        super(billingActivity);
    }

    @Override
    public String getName() {
        return "bp";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BillingActivity.class);
    }

    @Override
    public String getSignature() {
        return "getBp()Lcom/sg/mivedor/unseen/billing/v3/BillingProcessor;";
    }

    @Override
    public Object get() {
        // Goes through getBp, so it throws UninitializedPropertyAccessException while bp is unset.
        return ((BillingActivity) this.receiver).getBp();
    }
}
