/*
 * Callback that receives the old and new locale before a locale switch is applied.
 */
package com.dalbelio.easylocale;

import java.util.Locale;

public interface LocaleChangeListener {
    void onLocaleChanged(Locale oldLocale, Locale newLocale);
}
