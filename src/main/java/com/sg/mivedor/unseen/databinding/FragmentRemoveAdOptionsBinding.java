/*
 * Typed holder for the ad-removal options layout: a card with a dismiss layout, four option
 * layouts, a label and a price text for each option, and one more text view, all exposed as final
 * fields. It also keeps the click-handler variable. The inflate and bind factories resolve against
 * R.layout.fragment_remove_ad_options and use the default component when none is given. The
 * handler is set through the abstract setClickHandler, so the concrete binding can record it and
 * send the layouts' clicks to it.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.fragments.RemoveAdOptionsFragment;

public abstract class FragmentRemoveAdOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatAppsTxt;

  @NonNull
  public final FrameLayout layout10Min;

  @NonNull
  public final FrameLayout layout24Hours;

  @NonNull
  public final FrameLayout layout3Days;

  @NonNull
  public final CardView layoutAdOptions;

  @NonNull
  public final FrameLayout layoutDismissPurchase;

  @NonNull
  public final FrameLayout layoutLifeTime;

  @NonNull
  public final AppCompatTextView tv10Min;

  @NonNull
  public final AppCompatTextView tv10MinPrice;

  @NonNull
  public final AppCompatTextView tv24Hours;

  @NonNull
  public final AppCompatTextView tv24HoursPrice;

  @NonNull
  public final AppCompatTextView tv3Days;

  @NonNull
  public final AppCompatTextView tv3DaysPrice;

  @NonNull
  public final AppCompatTextView tvLifeTime;

  @NonNull
  public final AppCompatTextView tvLifeTimePrice;

  /**
   * The concrete binding reads this field at the moment of each click, so replacing it takes
   * effect on the next click. While it is null, clicks are ignored.
   */
  protected RemoveAdOptionsFragment.ClickHandler mClickHandler;

  /**
   * Stores the fifteen views the subclass hands over by position. The parameter order must match
   * the subclass's casts, or views end up in the wrong fields, or a ClassCastException is thrown
   * where the types differ.
   */
  protected FragmentRemoveAdOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chatAppsTxt, FrameLayout layout10Min,
      FrameLayout layout24Hours, FrameLayout layout3Days, CardView layoutAdOptions,
      FrameLayout layoutDismissPurchase, FrameLayout layoutLifeTime, AppCompatTextView tv10Min,
      AppCompatTextView tv10MinPrice, AppCompatTextView tv24Hours,
      AppCompatTextView tv24HoursPrice, AppCompatTextView tv3Days, AppCompatTextView tv3DaysPrice,
      AppCompatTextView tvLifeTime, AppCompatTextView tvLifeTimePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAppsTxt = chatAppsTxt;
    this.layout10Min = layout10Min;
    this.layout24Hours = layout24Hours;
    this.layout3Days = layout3Days;
    this.layoutAdOptions = layoutAdOptions;
    this.layoutDismissPurchase = layoutDismissPurchase;
    this.layoutLifeTime = layoutLifeTime;
    this.tv10Min = tv10Min;
    this.tv10MinPrice = tv10MinPrice;
    this.tv24Hours = tv24Hours;
    this.tv24HoursPrice = tv24HoursPrice;
    this.tv3Days = tv3Days;
    this.tv3DaysPrice = tv3DaysPrice;
    this.tvLifeTime = tvLifeTime;
    this.tvLifeTimePrice = tvLifeTimePrice;
  }

  /**
   * Implementations store the handler and request a rebind. The layout listeners themselves do not
   * change when the handler does.
   */
  public abstract void setClickHandler(@Nullable RemoveAdOptionsFragment.ClickHandler clickHandler);

  @Nullable
  public RemoveAdOptionsFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentRemoveAdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in one place. With attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentRemoveAdOptionsBinding>inflateInternal(inflater, R.layout.fragment_remove_ad_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveAdOptionsBinding>inflateInternal(inflater, R.layout.fragment_remove_ad_options, null, false, component);
  }

  public static FragmentRemoveAdOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveAdOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_remove_ad_options tree instead of inflating a new one.
    return (FragmentRemoveAdOptionsBinding)bind(component, view, R.layout.fragment_remove_ad_options);
  }
}
