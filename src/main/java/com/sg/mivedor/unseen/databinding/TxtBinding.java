/*
 * Declares the typed binding for the txt layout, which exposes two text views and the LinearLayout
 * that holds them. All inflate overloads reach ViewDataBinding.inflateInternal with R.layout.txt,
 * and the bind overloads resolve a view that already exists. Both paths cast the library's result
 * to this type. A subclass fills the three fields through the protected constructor.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class TxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt1;

  /**
   * Unlike the other two fields, this holds the layout's root rather than a child, since
   * TxtBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout txtLinearlayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in alphabetical order (txt1, txtLinearlayout, txtTitle), so a subclass must
   * pass the views in that order, not in layout order.
   */
  protected TxtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txt1,
      LinearLayout txtLinearlayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt1 = txt1;
    this.txtLinearlayout = txtLinearlayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Component-less overloads pass DataBindingUtil.getDefaultComponent(). The deprecated ones take a component explicitly and
    // call inflateInternal with R.layout.txt directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TxtBinding>inflateInternal(inflater, R.layout.txt, root, attachToRoot, component);
  }

  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false: the inflated view is not attached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TxtBinding>inflateInternal(inflater, R.layout.txt, null, false, component);
  }

  public static TxtBinding bind(@NonNull View view) {
    // view must have been inflated from R.layout.txt; the two-argument form passes that layout ID
    // on to the library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TxtBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for R.layout.txt.
    return (TxtBinding)bind(component, view, R.layout.txt);
  }
}
