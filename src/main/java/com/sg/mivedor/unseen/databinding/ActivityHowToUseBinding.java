/*
 * Typed handle for the how-to-use screen. The abstract setters are implemented by the Impl, which
 * stores each value in the matching protected m-field, marks it dirty and schedules a rebind. The
 * getters here just read those fields back. The factories route through ViewDataBinding for
 * R.layout.activity_how_to_use.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.HowToUseActivity;

/**
 * Binding for R.layout.activity_how_to_use: the guide pages and the next button. The pager's
 * adapter and page limit and the button's handler are bound variables.
 */
public abstract class ActivityHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setAdapter runs. The pager receives whatever value is held here at the next
   * executeBindings.
   */
  protected HowToUseActivity.HowToUsePagerAdapter mAdapter;

  /**
   * Kept so the Impl can wrap it in a click listener. A null value leaves the button with no
   * listener.
   */
  protected HowToUseActivity.NextClickHandler mNextClickHandler;

  /**
   * This is a primitive, so it reads 0 until it is set. The Impl still applies it on the first
   * pass, because the initial dirty bit covers all three variables.
   */
  protected int mOffscreenPageLimit;

  protected ActivityHowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.viewPager = viewPager;
  }

  /**
   * Setting a new adapter replaces the pager's adapter on the next rebind.
   */
  public abstract void setAdapter(@Nullable HowToUseActivity.HowToUsePagerAdapter adapter);

  @Nullable
  public HowToUseActivity.HowToUsePagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setNextClickHandler(@Nullable HowToUseActivity.NextClickHandler nextClickHandler);

  @Nullable
  public HowToUseActivity.NextClickHandler getNextClickHandler() {
    return mNextClickHandler;
  }

  public abstract void setOffscreenPageLimit(int offscreenPageLimit);

  public int getOffscreenPageLimit() {
    return mOffscreenPageLimit;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToUseBinding>inflateInternal(inflater, R.layout.activity_how_to_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToUseBinding>inflateInternal(inflater, R.layout.activity_how_to_use, null, false, component);
  }

  public static ActivityHowToUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHowToUseBinding)bind(component, view, R.layout.activity_how_to_use);
  }
}
