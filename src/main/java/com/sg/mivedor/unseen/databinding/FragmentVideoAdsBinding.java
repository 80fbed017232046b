/*
 * Declares the typed view fields and the adapter variable for the fragment_video_ads layout, along
 * with the static entry points that create an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.fragment_video_ads, and every bind overload ends in
 * the library's bind lookup. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the three view fields through the
 * protected constructor and implements setAdapter, which writes mAdapter for getAdapter to read
 * back.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.adapters.VideoAdAdapter;

public abstract class FragmentVideoAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatAppsTxt;

  @NonNull
  public final CardView layoutAdOptions;

  @NonNull
  public final RecyclerView rvVideoAds;

  /**
   * Holds the last adapter passed to setAdapter, and is null until one is set; getAdapter returns
   * it unchanged.
   */
  protected VideoAdAdapter mAdapter;

  protected FragmentVideoAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatAppsTxt, CardView layoutAdOptions, RecyclerView rvVideoAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAppsTxt = chatAppsTxt;
    this.layoutAdOptions = layoutAdOptions;
    this.rvVideoAds = rvVideoAds;
  }

  /**
   * Implementations store the adapter and schedule a rebind that later hands it to rvVideoAds, so
   * the list does not change at the moment of the call.
   */
  public abstract void setAdapter(@Nullable VideoAdAdapter adapter);

  @Nullable
  public VideoAdAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This throws ClassCastException if R.layout.fragment_video_ads resolves to another
    // binding class.
    return ViewDataBinding.<FragmentVideoAdsBinding>inflateInternal(inflater, R.layout.fragment_video_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give back a root that is detached, so the caller has
    // to add it to a container.
    return ViewDataBinding.<FragmentVideoAdsBinding>inflateInternal(inflater, R.layout.fragment_video_ads, null, false, component);
  }

  public static FragmentVideoAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_video_ads instead of inflating a new one; the
    // lookup goes by the layout id.
    return (FragmentVideoAdsBinding)bind(component, view, R.layout.fragment_video_ads);
  }
}
