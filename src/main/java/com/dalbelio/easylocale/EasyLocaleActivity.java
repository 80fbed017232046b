/*
 * Activity base class that hands locale handling to one EasyLocaleActivityDelegate. The base
 * context is wrapped before it is attached, the delegate is attached to this lifecycle after
 * super.onCreate, and setLocale is passed on to it.
 */
package com.dalbelio.easylocale;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class EasyLocaleActivity extends AppCompatActivity {
    private final EasyLocaleActivityDelegate easyLocaleActivityDelegate = new EasyLocaleActivityDelegate();

    @Override
    protected void attachBaseContext(Context context) {
        // A null context throws NullPointerException before the delegate sees it.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        super.attachBaseContext(this.easyLocaleActivityDelegate.wrapContext(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.easyLocaleActivityDelegate.attach(this, this);
    }

    public final void setLocale(Locale locale) {
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        this.easyLocaleActivityDelegate.setLocale(this, locale);
    }
}
