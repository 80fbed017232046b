/*
 * Declares the typed view fields of the activity_permission layout, among them three switches,
 * their three LinearLayout rows, two guidelines, a native ad view and a next button, plus the
 * static factories that produce them. inflate builds the views from the layout resource and bind
 * attaches to an existing view tree; both delegate to ViewDataBinding, which creates the generated
 * implementation that fills the fields. The non-deprecated overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one explicitly.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.sg.mivedor.unseen.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  public final AppCompatButton btnNext;

  public final SwitchCompat cbStatusFolder;

  public final CustomNativeAdView customNativeAdView;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final SwitchCompat overlaySwitch;

  public final ConstraintLayout relativeLayout3;

  public final SwitchCompat storageSwitch;

  public final AppCompatTextView tvLanguage;

  public final LinearLayout viewNotification;

  public final LinearLayout viewStatusFolder;

  public final LinearLayout viewStorage;

  protected ActivityPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, SwitchCompat cbStatusFolder,
      CustomNativeAdView customNativeAdView, Guideline glEnd, Guideline glStart,
      SwitchCompat overlaySwitch, ConstraintLayout relativeLayout3, SwitchCompat storageSwitch,
      AppCompatTextView tvLanguage, LinearLayout viewNotification, LinearLayout viewStatusFolder,
      LinearLayout viewStorage) {
    // _localFieldCount is the number of observable fields the implementation tracks;
    // ActivityPermissionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set once here; the parameter order must line up with the casts in
    // the implementing constructor, e.g. btnNext from slot 11 and relativeLayout3 from slot 0, the
    // root.
    this.btnNext = btnNext;
    this.cbStatusFolder = cbStatusFolder;
    this.customNativeAdView = customNativeAdView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.overlaySwitch = overlaySwitch;
    this.relativeLayout3 = relativeLayout3;
    this.storageSwitch = storageSwitch;
    this.tvLanguage = tvLanguage;
    this.viewNotification = viewNotification;
    this.viewStatusFolder = viewStatusFolder;
    this.viewStorage = viewStorage;
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_permission through ViewDataBinding, which picks the generated
    // implementation for that layout.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    // Without a parent the result is not attached, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(View view, Object component) {
    // The view is expected to come from activity_permission; the result is cast to this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
