/*
 * Returns the ViewModelStore of the fragment's host activity on each invoke, so ViewModels stored
 * there are shared with that activity and its other fragments.
 */
package com.sg.mivedor.unseen.fragments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        ComponentActivity activity = fragment.requireActivity();
        return activity.getViewModelStore();
    }
}
