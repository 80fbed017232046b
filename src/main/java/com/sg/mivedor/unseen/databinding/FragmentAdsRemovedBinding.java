/*
 * Typed data-binding holder for the ads-removed layout: it exposes the button, two text views and
 * the card as final fields and leaves the binding work to ViewDataBinding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, with
 * the default binding component unless a caller passes one in.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

/**
 * Binding for R.layout.fragment_ads_removed: the card that tells how long ads stay removed, and its OK button.
 */
public abstract class FragmentAdsRemovedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView chatAppsTxt;

  @NonNull
  public final CardView layoutAdOptions;

  @NonNull
  public final AppCompatTextView tvInfo;

  protected FragmentAdsRemovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk,
      AppCompatTextView chatAppsTxt,
      CardView layoutAdOptions,
      AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.chatAppsTxt = chatAppsTxt;
    this.layoutAdOptions = layoutAdOptions;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentAdsRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdsRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own binding component; the non-deprecated
    // ones forward DataBindingUtil.getDefaultComponent() to this call.
    return ViewDataBinding.<FragmentAdsRemovedBinding>inflateInternal(inflater, R.layout.fragment_ads_removed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdsRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attach, so the root's layout params are
    // not resolved against a container.
    return ViewDataBinding.<FragmentAdsRemovedBinding>inflateInternal(inflater, R.layout.fragment_ads_removed, null, false, component);
  }

  public static FragmentAdsRemovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdsRemovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can pick the binding for this layout; the cast
    // assumes the view was inflated from fragment_ads_removed.
    return (FragmentAdsRemovedBinding)bind(component, view, R.layout.fragment_ads_removed);
  }
}
