/*
 * Declares a binding with no view fields for the media screen layout, so getRoot() is its only
 * view handle. Instances come from inflate, which builds R.layout.activity_whats_app_media, or
 * from bind over a tree already inflated from it. The overloads that omit the component forward
 * DataBindingUtil's default one to the deprecated forms.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

/**
 * Binding for R.layout.activity_whats_app_media. The screen finds its toolbar by id itself.
 */
public abstract class ActivityWhatsAppMediaBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount because this layout has no observable fields.
   */
  protected ActivityWhatsAppMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWhatsAppMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhatsAppMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout params to the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsAppMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhatsAppMediaBinding>inflateInternal(inflater, R.layout.activity_whats_app_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsAppMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWhatsAppMediaBinding>inflateInternal(inflater, R.layout.activity_whats_app_media, null, false, component);
  }

  public static ActivityWhatsAppMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatsAppMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhatsAppMediaBinding)bind(component, view, R.layout.activity_whats_app_media);
  }
}
