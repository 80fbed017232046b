/*
 * Abstract data-binding base for a layout with two FrameLayouts and two AppCompatImageViews. A
 * subclass supplies the resolved views through the protected constructor. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.layout_selected_theme, and every bind
 * into the inherited ViewDataBinding.bind. The overloads use DataBindingUtil's default component
 * when none is given.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

public abstract class LayoutSelectedThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivTheme;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected LayoutSelectedThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, FrameLayout content, AppCompatImageView ivTheme,
      AppCompatImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.content = content;
    this.ivTheme = ivTheme;
    this.ivTick = ivTick;
  }

  @NonNull
  public static LayoutSelectedThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fetch the default one and delegate to the deprecated overloads
    // that take it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings above, attaching is left to inflateInternal instead of a manual
    // addView.
    return ViewDataBinding.<LayoutSelectedThemeBinding>inflateInternal(inflater, R.layout.layout_selected_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root is detached.
    return ViewDataBinding.<LayoutSelectedThemeBinding>inflateInternal(inflater, R.layout.layout_selected_theme, null, false, component);
  }

  /**
   * Delegates with the default component; the view must be the root of layout_selected_theme.
   */
  public static LayoutSelectedThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind call matches the inherited ViewDataBinding.bind(Object, View, int), not this
    // class's overloads, because the argument types differ. Its result is cast to this type.
    return (LayoutSelectedThemeBinding)bind(component, view, R.layout.layout_selected_theme);
  }
}
