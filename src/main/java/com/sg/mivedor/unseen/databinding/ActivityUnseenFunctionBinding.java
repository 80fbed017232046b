/*
 * Declares a binding with no view fields for the home-content layout, so callers reach only the
 * root through getRoot(). Instances come from inflate, which builds
 * R.layout.activity_unseen_function, or from bind over a tree already built from it. Overloads
 * without a component forward DataBindingUtil's default one to the deprecated ones that accept it.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

/**
 * Binding for R.layout.activity_unseen_function, the home content that activity_main includes. UnseenFunction finds its cards by id.
 */
public abstract class ActivityUnseenFunctionBinding extends ViewDataBinding {
  /**
   * Only superclass state is set here. The subclass passes 0 for _localFieldCount because nothing
   * in this layout is observed.
   */
  protected ActivityUnseenFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUnseenFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnseenFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnseenFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnseenFunctionBinding>inflateInternal(inflater, R.layout.activity_unseen_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnseenFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root is returned free, with no layout params from a
    // container.
    return ViewDataBinding.<ActivityUnseenFunctionBinding>inflateInternal(inflater, R.layout.activity_unseen_function, null, false, component);
  }

  public static ActivityUnseenFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnseenFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding from the same layout id that inflate
    // uses.
    return (ActivityUnseenFunctionBinding)bind(component, view, R.layout.activity_unseen_function);
  }
}
