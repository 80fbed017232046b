/*
 * Base for activities that follow the stored language and theme. Before content is set, it applies
 * the Repository locale and theme style and remembers which theme it used. On resume it restarts
 * itself if the stored theme has changed in the meantime.
 */
package com.sg.mivedor.unseen.activities;

import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.utils.ThemeUtils;

public abstract class ThemedActivity<DataBinding extends ViewDataBinding> extends BaseActivity<DataBinding> {

    private int currentTheme = 0;

    @Override
    protected void beforeSettingContent() {
        super.beforeSettingContent();
        Repository repository = Repository.INSTANCE;
        applyLocale(repository.getSelectedLanguageLocale());
        currentTheme = repository.getSelectedTheme();
        setTheme(ThemeUtils.getThemeStyle(currentTheme));
    }

    @Override
    protected void onResume() {
        super.onResume();
        int selectedTheme = Repository.INSTANCE.getSelectedTheme();
        // A theme saved on another screen while this one was in the background differs from the
        // one applied at creation, so the activity is restarted with the new style.
        if (currentTheme != selectedTheme) {
            recreateActivity();
        }
    }

    protected void recreateActivity() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
        startActivity(getIntent());
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
