/*
 * Declares the video-ad layout's binding type, with public references to a FrameLayout, a check
 * box and a text view from R.layout.layout_video_ad, plus static factories to inflate or bind it.
 * The deprecated overloads that take a component delegate straight to ViewDataBinding. The shorter
 * overloads add DataBindingUtil.getDefaultComponent(). The root view itself is not exposed here;
 * the concrete subclass keeps it privately.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class LayoutVideoAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutLifeTime;
    @NonNull
    public final AppCompatCheckBox tick;
    @NonNull
    public final AppCompatTextView tvLifeTime;
    protected LayoutVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutLifeTime
        , AppCompatCheckBox tick
        , AppCompatTextView tvLifeTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLifeTime = layoutLifeTime;
        this.tick = tick;
        this.tvLifeTime = tvLifeTime;
    }
    public static LayoutVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutVideoAdBinding>inflateInternal(inflater, R.layout.layout_video_ad, null, false, component);
    }
    public static LayoutVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; with attachToRoot true the inflated view is also added to
        // it.
        return ViewDataBinding.<LayoutVideoAdBinding>inflateInternal(inflater, R.layout.layout_video_ad, root, attachToRoot, component);
    }
    public static LayoutVideoAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, which must come from R.layout.layout_video_ad for the
        // cast to hold.
        return (LayoutVideoAdBinding)bind(component, view, R.layout.layout_video_ad);
    }
}
