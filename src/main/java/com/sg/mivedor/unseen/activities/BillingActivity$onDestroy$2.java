/*
 * Kotlin property reference to the unbinder property of a BillingActivity: it reports the name
 * unbinder, the owning class and the getter signature, and get reads the receiver's value.
 */
package com.sg.mivedor.unseen.activities;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BillingActivity$onDestroy$2 extends PropertyReference0 {
    BillingActivity$onDestroy$2(BillingActivity billingActivity) {
        super(billingActivity);
    }

    @Override
    public String getName() {
        return "unbinder";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BillingActivity.class);
    }

    @Override
    public String getSignature() {
        return "getUnbinder()Lbutterknife/Unbinder;";
    }

    @Override
    public Object get() {
        // Goes through getUnbinder, so it throws UninitializedPropertyAccessException until
        // onReady has bound views.
        return ((BillingActivity) this.receiver).getUnbinder();
    }
}
