/*
 * Abstract data-binding type for the images fragment layout. It exposes the card, the image list
 * and the empty-state text as final fields that the subclass constructor fills once. Each inflate
 * overload and bind resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_images, and the library constructs the concrete binding. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;

public abstract class FragmentImagesBinding extends ViewDataBinding {

    @NonNull
    public final CardView clearMessages;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final AppCompatTextView viewNothing;

    /**
     * localFieldCount tells the library how many observable fields to watch; the implementation
     * passes 0.
     */
    protected FragmentImagesBinding(Object bindingComponent, View root, int localFieldCount, CardView clearMessages,
            RecyclerView rvImages, AppCompatTextView viewNothing) {
        super(bindingComponent, root, localFieldCount);
        this.clearMessages = clearMessages;
        this.rvImages = rvImages;
        this.viewNothing = viewNothing;
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The inflated view is attached to root only when attachToRoot is true; the binding is
        // returned either way.
        return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and false, the view is inflated detached and gets no parent layout
        // params.
        return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, null, false, component);
    }

    public static FragmentImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImagesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for a view inflated from fragment_images, because the binding
        // class is chosen by that layout id.
        return (FragmentImagesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_images);
    }
}
