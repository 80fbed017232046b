/*
 * Declares the typed view fields of the activity_remove_ads layout, a back image, a FrameLayout
 * root, a title text and a toolbar, plus the static factories that create them. inflate builds the
 * views from the layout resource and bind attaches to an existing tree; both go through
 * ViewDataBinding, which creates the generated implementation that fills these fields. Overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

public abstract class ActivityRemoveAdsBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final FrameLayout parent;

  public final TextView tittle;

  public final ConstraintLayout toolbar;

  protected ActivityRemoveAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, FrameLayout parent, TextView tittle,
      ConstraintLayout toolbar) {
    // Fields are assigned once; the parameter order must match the implementing constructor's
    // casts, e.g. parent from slot 0, the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.parent = parent;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  public static ActivityRemoveAdsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveAdsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRemoveAdsBinding>inflateInternal(inflater, R.layout.activity_remove_ads, root, attachToRoot, component);
  }

  public static ActivityRemoveAdsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveAdsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRemoveAdsBinding>inflateInternal(inflater, R.layout.activity_remove_ads, null, false, component);
  }

  public static ActivityRemoveAdsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveAdsBinding bind(View view, Object component) {
    // The view is expected to come from activity_remove_ads; the result is cast to this type.
    return (ActivityRemoveAdsBinding)bind(component, view, R.layout.activity_remove_ads);
  }
}
