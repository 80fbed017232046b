/*
 * Typed holder for the statuses layout, exposing its app bar, toolbar, tab strip, header, image
 * and video buttons, and pager as final fields. It declares no bound variables, so callers set
 * behaviour on these fields directly. Every inflate and bind factory resolves against
 * R.layout.fragment_statuses and uses the default component when none is passed.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sg.mivedor.unseen.R;

public abstract class FragmentStatusesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnImages;

  @NonNull
  public final MaterialButton btnVideos;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views the subclass found. The parameter order must match the subclass's positional
   * casts, since each view is passed only by position.
   */
  protected FragmentStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnImages, MaterialButton btnVideos, ViewPager container,
      ConstraintLayout header, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnImages = btnImages;
    this.btnVideos = btnVideos;
    this.container = container;
    this.header = header;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed. With attachToRoot true, the
    // inflated tree is added to root.
    return ViewDataBinding.<FragmentStatusesBinding>inflateInternal(inflater, R.layout.fragment_statuses, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusesBinding>inflateInternal(inflater, R.layout.fragment_statuses, null, false, component);
  }

  /**
   * Binds a fragment_statuses tree that was already inflated, instead of inflating a new one.
   */
  public static FragmentStatusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusesBinding)bind(component, view, R.layout.fragment_statuses);
  }
}
