/*
 * Abstract data-binding type for the how-to-use fragment layout. It holds one bindable value, an
 * image resource id, and exposes no view fields. The subclass implements setDrawableId, and
 * getDrawableId returns whatever was last stored. The inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.fragment_how_to_use. The variants without a component use
 * DataBindingUtil's default component.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

public abstract class FragmentHowToUseBinding extends ViewDataBinding {

    @Bindable
    protected Integer mDrawableId;

    protected FragmentHowToUseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations must store the id and schedule a rebind so that the image view picks up the
     * new value.
     */
    public abstract void setDrawableId(@Nullable Integer drawableId);

    @Nullable
    public Integer getDrawableId() {
        return this.mDrawableId;
    }

    @NonNull
    public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The inflated view's binding is returned; it is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentHowToUseBinding>inflateInternal(inflater, R.layout.fragment_how_to_use, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with false inflates the view detached and without parent layout params.
        return ViewDataBinding.<FragmentHowToUseBinding>inflateInternal(inflater, R.layout.fragment_how_to_use, null, false, component);
    }

    public static FragmentHowToUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHowToUseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only for a view inflated from fragment_how_to_use; otherwise the cast or the
        // lookup fails.
        return (FragmentHowToUseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_how_to_use);
    }
}
