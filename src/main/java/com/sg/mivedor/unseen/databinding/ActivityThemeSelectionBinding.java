/*
 * Declares typed fields for the views of the activity_theme_selection layout and the static
 * inflate and bind entry points for it. Each overload passes R.layout.activity_theme_selection and
 * a component object to ViewDataBinding, defaulting to DataBindingUtil.getDefaultComponent(). The
 * runtime's concrete binding casts the views and passes them to the protected constructor, which
 * assigns each final field once.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.mivedor.unseen.R;

public abstract class ActivityThemeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageView ivTickBackGround;

  /**
   * Despite the rv prefix, this field is typed ViewPager2.
   */
  @NonNull
  public final ViewPager2 rvThemes;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Views arrive already cast, in this fixed parameter order, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActivityThemeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatImageView ivTick,
      AppCompatImageView ivTickBackGround, ViewPager2 rvThemes, TextView tittle,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivTick = ivTick;
    this.ivTickBackGround = ivTickBackGround;
    this.rvThemes = rvThemes;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, attaches it only if attachToRoot is true, and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityThemeSelectionBinding>inflateInternal(inflater, R.layout.activity_theme_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ActivityThemeSelectionBinding>inflateInternal(inflater, R.layout.activity_theme_selection, null, false, component);
  }

  public static ActivityThemeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes it yields
    // this type.
    return (ActivityThemeSelectionBinding)bind(component, view, R.layout.activity_theme_selection);
  }
}
