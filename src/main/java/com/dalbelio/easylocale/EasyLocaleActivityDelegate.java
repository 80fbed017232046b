/*
 * Keeps an activity in step with the default locale. wrapContext passes the base context to
 * LocaleManager. attach stores the activity and registers the delegate as a lifecycle observer.
 * The ON_CREATE, ON_PAUSE and ON_RESUME handlers set the layout direction and recreate the
 * activity when the default locale changed while it was paused. setLocale notifies an optional
 * listener, updates through LocaleManager and recreates. attach must run before any handler reads
 * activity.
 */
package com.dalbelio.easylocale;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EasyLocaleActivityDelegate implements LifecycleObserver {
    private Activity activity;
    /**
     * The default locale as last seen. It starts at Locale.getDefault() and is refreshed on pause
     * and by setLocale.
     */
    private Locale currentLocale;
    private LocaleChangeListener listener;

    public EasyLocaleActivityDelegate() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        this.currentLocale = locale;
    }

    public final Context wrapContext(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return LocaleManager.INSTANCE.applyLocale(ctx);
    }

    public final void attach(LifecycleOwner lifecycleOwner, Activity activity) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public final void setLocale(Activity activity, Locale locale) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        // Asking for the locale that is already the default does nothing: no listener call, no
        // update and no recreate.
        if (Intrinsics.areEqual(locale, Locale.getDefault())) {
            return;
        }
        LocaleChangeListener localeChangeListener = this.listener;
        if (localeChangeListener != null) {
            // The listener is called before the update, so it gets the previous currentLocale as
            // old and the requested locale as new.
            localeChangeListener.onLocaleChanged(this.currentLocale, locale);
        }
        LocaleManager.INSTANCE.updateLocale(activity, locale);
        this.currentLocale = locale;
        activity.recreate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // setLayoutDirection and getLayoutDirectionFromLocale need API 17, so older devices skip
        // this step. For example, an Arabic default locale gives a right-to-left decor view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        Activity activity = this.activity;
        // A lifecycle callback that arrives before attach stops here with
        // UninitializedPropertyAccessException.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "activity.window.decorView");
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        decorView.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        this.currentLocale = locale;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // If the default locale changed while this activity was paused, for example from en to fr,
        // the mismatch with currentLocale triggers a recreate.
        if (Intrinsics.areEqual(this.currentLocale, Locale.getDefault())) {
            return;
        }
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        activity.recreate();
    }
}
