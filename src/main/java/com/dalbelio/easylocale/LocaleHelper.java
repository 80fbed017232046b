package com.dalbelio.easylocale;

import android.content.Context;

import rb.j_2;

public final class LocaleHelper {
    public final Context wrapContext(Context ctx) {
        j_2.f(ctx, "ctx");
        return LocaleManager.INSTANCE.applyLocale(ctx);
    }

    public final void applyLocale(Context ctx) {
        j_2.f(ctx, "ctx");
        // Unlike wrapContext, the returned context is discarded.
        LocaleManager.INSTANCE.applyLocale(ctx);
    }
}
