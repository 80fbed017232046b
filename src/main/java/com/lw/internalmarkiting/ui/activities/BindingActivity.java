/*
 * Base activity that uses data binding in place of a plain setContentView. onCreate runs
 * beforeSettingContent, then the parent onCreate, then inflates getResId() through DataBindingUtil
 * and ties the binding to the activity lifecycle. Last, it calls the two onReady hooks in order,
 * so subclasses do their view setup where binding is already set.
 */
package com.lw.internalmarkiting.ui.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<DataBinding extends ViewDataBinding> extends BaseActivity {

    protected DataBinding binding;

    public BindingActivity() {
        new Handler();
    }

    protected void beforeSettingContent() {

    }

    protected abstract @LayoutRes
    int getResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so a subclass can act before the parent's setup and before
        // any layout exists.
        beforeSettingContent();

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, getResId());

        // binding can be null when the layout has no generated binding; the onReady hooks still
        // run either way, so subclasses that touch binding need a data-binding layout.
        if (binding != null) {
            binding.setLifecycleOwner(activity);
        }

        onReady();

        onReady(savedInstanceState);
    }

    protected void onReady() {

    }

    protected void onReady(Bundle savedInstanceState) {

    }

    /**
     * Toolbar up navigation behaves like back and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
