package com.dalbelio.easylocale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.utils.MyContextWrapper;

import java.util.Locale;

/**
 * Applies the locale the app stores (Repository's selected language) to contexts.
 */
public final class LocaleManager {
    public static final LocaleManager INSTANCE = new LocaleManager();

    private LocaleManager() {
    }

    /**
     * The application's own attachBaseContext runs before the Repository is ready; that context
     * is returned as it is.
     */
    public final Context applyLocale(Context ctx) {
        Repository repository = Repository.INSTANCE;
        if (repository.getLanguages() == null) {
            return ctx;
        }
        return MyContextWrapper.wrap(ctx, repository.getSelectedLanguageLocale().getLanguage());
    }

    /**
     * Makes locale the default and the locale of ctx's resources, without restarting anything.
     */
    public final Context updateLocale(Context ctx, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = ctx.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return ctx;
    }
}
