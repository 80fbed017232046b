/*
 * Declares the typed view handles for the main drawer screen. Each public final field is one view
 * of that layout, assigned once by the protected constructor and never changed. Callers get an
 * instance through the static inflate overloads, which build the view tree, or through the bind
 * overloads, which wrap a tree already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly. The constructor is protected and the class abstract, so a concrete subclass supplies
 * the views and callers reach it only through these factories.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.view.MenuItemView;

/**
 * Binding for R.layout.activity_main: the drawer with its navigation menu. The home content is the included activity_unseen_function, which the Impl keeps.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHead;

  /**
   * Typed as DrawerLayout rather than a plain View, so callers can use its drawer methods without
   * casting.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout notification;

  /**
   * The MenuItemView fields and the SwitchCompat fields are separate views, so a toggle's checked
   * state is read from its SwitchCompat field.
   */
  @NonNull
  public final MenuItemView switchChatHead;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final SwitchCompat switchCompatChatHead;

  @NonNull
  public final MenuItemView switchNotification;

  @NonNull
  public final SwitchCompat switchPassword;

  @NonNull
  public final AppCompatTextView textViewSelectedLanguage;

  @NonNull
  public final MenuItemView tvPassword;

  @NonNull
  public final MenuItemView viewAboutUs;

  @NonNull
  public final MenuItemView viewFaq;

  @NonNull
  public final MenuItemView viewHowToUse;

  @NonNull
  public final MenuItemView viewLikeFb;

  @NonNull
  public final MenuItemView viewPaid;

  @NonNull
  public final MenuItemView viewPrivacy;

  @NonNull
  public final MenuItemView viewQuit;

  @NonNull
  public final MenuItemView viewRateUs;

  @NonNull
  public final MenuItemView viewSettings;

  @NonNull
  public final MenuItemView viewShare;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and ViewDataBinding
   * sizes its listener table from it. Every view argument lands in a non-null final field, so each
   * must be a view of activity_main.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHead,
      DrawerLayout drawerLayout,
      AppCompatImageView header,
      ConstraintLayout layoutLanguage,
      ConstraintLayout layoutPassword,
      NavigationView navView,
      ConstraintLayout notification,
      MenuItemView switchChatHead,
      SwitchCompat switchCompat,
      SwitchCompat switchCompatChatHead,
      MenuItemView switchNotification,
      SwitchCompat switchPassword,
      AppCompatTextView textViewSelectedLanguage,
      MenuItemView tvPassword,
      MenuItemView viewAboutUs,
      MenuItemView viewFaq,
      MenuItemView viewHowToUse,
      MenuItemView viewLikeFb,
      MenuItemView viewPaid,
      MenuItemView viewPrivacy,
      MenuItemView viewQuit,
      MenuItemView viewRateUs,
      MenuItemView viewSettings,
      MenuItemView viewShare) {
    // The superclass has to be built first because it keeps the binding component and root view
    // that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHead = chatHead;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.layoutLanguage = layoutLanguage;
    this.layoutPassword = layoutPassword;
    this.navView = navView;
    this.notification = notification;
    this.switchChatHead = switchChatHead;
    this.switchCompat = switchCompat;
    this.switchCompatChatHead = switchCompatChatHead;
    this.switchNotification = switchNotification;
    this.switchPassword = switchPassword;
    this.textViewSelectedLanguage = textViewSelectedLanguage;
    this.tvPassword = tvPassword;
    this.viewAboutUs = viewAboutUs;
    this.viewFaq = viewFaq;
    this.viewHowToUse = viewHowToUse;
    this.viewLikeFb = viewLikeFb;
    this.viewPaid = viewPaid;
    this.viewPrivacy = viewPrivacy;
    this.viewQuit = viewQuit;
    this.viewRateUs = viewRateUs;
    this.viewSettings = viewSettings;
    this.viewShare = viewShare;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, and attaches the result to no
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, it lends the new tree its layout params even if attachToRoot is false,
   * as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_main and picks the concrete binding for that layout
    // id; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from activity_main, for example one set
   * with setContentView.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding from R.layout.activity_main, the
    // same id that inflate uses.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
