/*
 * Typed holder for the media-holder layout: it exposes the app bar, the three media buttons, the
 * tab strip, the header and the pager as final fields, and it keeps the click-handler variable.
 * Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_media_holder, and uses the default component when none is passed. The handler
 * is set through the abstract setClickHandler. FragmentMediaHolderBindingImpl implements it by
 * storing the handler in mClickHandler and scheduling a rebind that hands it to the buttons.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.media.MediaHolderFragment;

public abstract class FragmentMediaHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnAudios;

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

  /**
   * Holds the handler from the last setClickHandler call. It is null until one is set, and
   * getClickHandler returns it unchanged.
   */
  protected MediaHolderFragment.ClickHandler mClickHandler;

  /**
   * The subclass has already found these views in the inflated tree and passes them in by
   * position. This constructor only stores them, so each field is assigned once and never changes.
   */
  protected FragmentMediaHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnAudios, MaterialButton btnImages,
      MaterialButton btnVideos, ViewPager container, ConstraintLayout header, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAudios = btnAudios;
    this.btnImages = btnImages;
    this.btnVideos = btnVideos;
    this.container = container;
    this.header = header;
    this.tabs = tabs;
  }

  /**
   * Implementations must store the handler and mark it dirty, so that the next binding pass
   * attaches the button listeners or clears them.
   */
  public abstract void setClickHandler(@Nullable MediaHolderFragment.ClickHandler clickHandler);

  @Nullable
  public MediaHolderFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentMediaHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaHolderBinding>inflateInternal(inflater, R.layout.fragment_media_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMediaHolderBinding>inflateInternal(inflater, R.layout.fragment_media_holder, null, false, component);
  }

  public static FragmentMediaHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_media_holder, instead of inflating
    // a new one.
    return (FragmentMediaHolderBinding)bind(component, view, R.layout.fragment_media_holder);
  }
}
