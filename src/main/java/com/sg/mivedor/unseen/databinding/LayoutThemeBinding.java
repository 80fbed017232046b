/*
 * Declares the theme layout's binding type, which holds its root cardView and the ivTheme image,
 * and offers static factories that either inflate R.layout.layout_theme or attach to an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The variants without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class LayoutThemeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTheme;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
     * passes 0.
     */
    protected LayoutThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cardView
        , androidx.appcompat.widget.AppCompatImageView ivTheme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivTheme = ivTheme;
    }
    public static LayoutThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<LayoutThemeBinding>inflateInternal(inflater, R.layout.layout_theme, null, false, component);
    }
    public static LayoutThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutThemeBinding>inflateInternal(inflater, R.layout.layout_theme, root, attachToRoot, component);
    }
    public static LayoutThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view comes from R.layout.layout_theme, the layout id passed to
        // ViewDataBinding.bind.
        return (LayoutThemeBinding)bind(component, view, R.layout.layout_theme);
    }
}
