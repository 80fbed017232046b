/*
 * Lets code outside activities, such as an Application, pass a context through LocaleManager,
 * either using the returned context or just applying it.
 */
package com.dalbelio.easylocale;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleHelper {
    public final Context wrapContext(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return LocaleManager.INSTANCE.applyLocale(ctx);
    }

    public final void applyLocale(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        LocaleManager.INSTANCE.applyLocale(ctx);
    }
}
