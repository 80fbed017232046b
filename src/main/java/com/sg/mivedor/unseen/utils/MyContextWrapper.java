/*
 * Builds a context whose resources use a chosen language. wrap reads the current locale with the
 * getter that suits the API level. When a non-empty language differs from that locale, it sets
 * both the process default and the configuration's locale. It then returns a wrapper around the
 * context made by createConfigurationContext.
 */
package com.sg.mivedor.unseen.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class MyContextWrapper extends ContextWrapper {

     public MyContextWrapper(Context base) {
        super(base);
    }

    @SuppressWarnings("deprecation")
    public static ContextWrapper wrap(Context context, String language) {

        Configuration config = context.getResources().getConfiguration();

        Locale sysLocale;

        // The read uses a strict > N while the write below uses >= N, so on API 24 itself the
        // legacy field is read.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        // An empty language, or one equal to the current language, leaves the locale untouched,
        // but a configuration context is still created. For example, "fr" on an English device
        // switches to French, while "en" changes nothing.
        if (!language.equals("") && !sysLocale.getLanguage().equals(language)) {

            Locale locale = new Locale(language);
            // setDefault changes the default locale for the whole process, so formatting
            // everywhere follows it, not only this context.
            Locale.setDefault(locale);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(config, locale);
            } else {
                setSystemLocaleLegacy(config, locale);
            }
        }

        // createConfigurationContext returns a new context built from config; the context passed
        // in is left as it was.
        context = context.createConfigurationContext(config);

        return new MyContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }
}
