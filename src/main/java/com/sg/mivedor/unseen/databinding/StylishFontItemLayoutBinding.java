/*
 * Declares the typed binding for the stylish_font_item_layout layout, which exposes a text view
 * and three image children as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and both bind overloads resolve a binding
 * for a view already inflated from it. A subclass fills the fields through the protected
 * constructor. The three overloads that take an explicit component are deprecated, and each of the
 * others delegates to one of them.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class StylishFontItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final ImageView whstapp;

  /**
   * Parameters follow alphabetical field order (copy, descriptionTV, shareText, whstapp), not
   * layout order, so a subclass must pass each view in the matching position.
   */
  protected StylishFontItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copy, TextView descriptionTV, ImageView shareText,
      ImageView whstapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.descriptionTV = descriptionTV;
    this.shareText = shareText;
    this.whstapp = whstapp;
  }

  @NonNull
  public static StylishFontItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component every overload passes DataBindingUtil.getDefaultComponent(). attachToRoot is applied inside
    // inflateInternal, not by an explicit addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylishFontItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StylishFontItemLayoutBinding>inflateInternal(inflater, R.layout.stylish_font_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StylishFontItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and false, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylishFontItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root carries no parent-derived LayoutParams until it is added to a
    // container.
    return ViewDataBinding.<StylishFontItemLayoutBinding>inflateInternal(inflater, R.layout.stylish_font_item_layout, null, false, component);
  }

  public static StylishFontItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StylishFontItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for view; the result is cast to this
    // type.
    return (StylishFontItemLayoutBinding)bind(component, view, R.layout.stylish_font_item_layout);
  }
}
