/*
 * Declares the typed view fields of the activity_main_screen layout and the static entry points
 * that create them. inflate builds the layout's views and bind attaches to views that already
 * exist; both go through ViewDataBinding, which creates the generated implementation that fills
 * these fields. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it explicitly.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lw.internalmarkiting.ui.view.NativeAdFacebook;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.view.UnderlinePageIndicator;

public abstract class ActivityMainScreenBinding extends ViewDataBinding {
  public final NativeAdFacebook ads;

  public final AppBarLayout appbar;

  public final AppCompatImageView backgo;

  public final AppCompatImageView ivDelete;

  public final ConstraintLayout mainContent;

  public final UnderlinePageIndicator tabIndicator;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  protected ActivityMainScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NativeAdFacebook ads, AppBarLayout appbar, AppCompatImageView backgo,
      AppCompatImageView ivDelete, ConstraintLayout mainContent,
      UnderlinePageIndicator tabIndicator, TabLayout tabs, ViewPager viewPager) {
    // Each field below is set once from the view the implementation found; the argument order must
    // match the casts in the implementing constructor, e.g. ads from slot 7 and mainContent from
    // slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.appbar = appbar;
    this.backgo = backgo;
    this.ivDelete = ivDelete;
    this.mainContent = mainContent;
    this.tabIndicator = tabIndicator;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public static ActivityMainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainScreenBinding>inflateInternal(inflater, R.layout.activity_main_screen, root, attachToRoot, component);
  }

  public static ActivityMainScreenBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMainScreenBinding>inflateInternal(inflater, R.layout.activity_main_screen, null, false, component);
  }

  public static ActivityMainScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainScreenBinding bind(View view, Object component) {
    // Resolves the binding class registered for activity_main_screen and casts the result, so the
    // view is expected to come from that layout.
    return (ActivityMainScreenBinding)bind(component, view, R.layout.activity_main_screen);
  }
}
