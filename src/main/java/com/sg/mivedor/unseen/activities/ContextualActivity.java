/*
 * Base activity on the locale library's activity that exposes setLocale through updateLocale and
 * gives subclasses context and activity fields that both refer to this instance.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbelio.easylocale.EasyLocaleActivity;

import java.util.Locale;

public abstract class ContextualActivity extends EasyLocaleActivity {

    protected Context context;
    protected AppCompatActivity activity;

    protected void updateLocale(Locale locale) {
        setLocale(locale);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    {
        // An instance initializer runs during construction, so both fields hold this before
        // onCreate.
        context = activity = this;
    }

}
