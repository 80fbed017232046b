package com.sg.mivedor.unseen.activities;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.dalbelio.easylocale.LocaleManager;
import com.lw.internalmarkiting.ui.activities.BindingActivity;

import java.util.Locale;

/**
 * The app's screens: the content comes through data binding (binding stays null for a layout
 * that is not a data-binding one), plus the small helpers the screens share.
 */
public abstract class BaseActivity<DataBinding extends ViewDataBinding> extends BindingActivity<DataBinding> {

    /**
     * Applies locale to this activity without recreating it, so it may run before super.onCreate.
     */
    protected void applyLocale(Locale locale) {
        LocaleManager.INSTANCE.updateLocale(this, locale);
    }

    /**
     * Shows the up arrow on the support action bar; onSupportNavigateUp goes back.
     */
    protected void enableToolbarBack() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View _$_findCachedViewById(int i) {
        return findViewById(i);
    }
}
