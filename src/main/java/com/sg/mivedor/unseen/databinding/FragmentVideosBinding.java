/*
 * Holds typed references to the three views of the fragment_videos layout (a card, a RecyclerView
 * and a text view) and offers the static ways to obtain them. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_videos. Each bind overload goes to the
 * library's bind for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class declares no variables, so it carries only view
 * fields that the subclass constructor sets once.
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

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final CardView clearMessages;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final AppCompatTextView viewNothing;

  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clearMessages, RecyclerView rvVideos, AppCompatTextView viewNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMessages = clearMessages;
    this.rvVideos = rvVideos;
    this.viewNothing = viewNothing;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This fails if the layout resource resolves to another binding class.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give back an unattached root, which the caller adds
    // wherever it needs.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_videos instead of inflating, and casts the
    // library's result to this type.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
