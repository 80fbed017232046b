/*
 * Declares the typed binding for the remove layout, which exposes its single image child, and
 * routes every way of obtaining one through the data binding library. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.remove, and the bind overloads resolve a view that
 * is already inflated. Both paths cast the library's result to this type. A subclass supplies the
 * view through the protected constructor.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class RemoveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView removeImg;

  /**
   * Protected so that only subclasses build it; _localFieldCount is the number of observable
   * fields the subclass tracks, and removeImg must already be resolved from the inflated
   * hierarchy.
   */
  protected RemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView removeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeImg = removeImg;
  }

  @NonNull
  public static RemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal rather than done with an explicit addView as in
    // the view binding classes.
    return ViewDataBinding.<RemoveBinding>inflateInternal(inflater, R.layout.remove, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument all pass DataBindingUtil.getDefaultComponent() instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view with no parent-derived LayoutParams.
    return ViewDataBinding.<RemoveBinding>inflateInternal(inflater, R.layout.remove, null, false, component);
  }

  public static RemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for view; the result is then cast to
    // RemoveBinding.
    return (RemoveBinding)bind(component, view, R.layout.remove);
  }
}
