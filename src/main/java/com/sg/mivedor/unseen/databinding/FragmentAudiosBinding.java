/*
 * Abstract data-binding type for the audios fragment layout. It exposes the card, the list and the
 * empty-state text as final fields that the subclass constructor fills once. Every inflate
 * overload and bind ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_audios, and the library builds the concrete binding. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class FragmentAudiosBinding extends ViewDataBinding {

    @NonNull
    public final CardView clearMessages;
    @NonNull
    public final RecyclerView rvAudios;
    @NonNull
    public final AppCompatTextView viewNothing;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected FragmentAudiosBinding(Object bindingComponent, View root, int localFieldCount, CardView clearMessages,
            RecyclerView rvAudios, AppCompatTextView viewNothing) {
        super(bindingComponent, root, localFieldCount);
        this.clearMessages = clearMessages;
        this.rvAudios = rvAudios;
        this.viewNothing = viewNothing;
    }

    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the binding for the freshly inflated view; attachToRoot decides whether that
        // view is added to root.
        return ViewDataBinding.<FragmentAudiosBinding>inflateInternal(inflater, R.layout.fragment_audios, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null root with false leaves the inflated view unattached and without parent
        // layout params.
        return ViewDataBinding.<FragmentAudiosBinding>inflateInternal(inflater, R.layout.fragment_audios, null, false, component);
    }

    public static FragmentAudiosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudiosBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view was inflated from fragment_audios, since the library
        // picks the binding class by that layout id.
        return (FragmentAudiosBinding) ViewDataBinding.bind(component, view, R.layout.fragment_audios);
    }
}
