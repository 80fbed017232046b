/*
 * Typed handle for the direct-chat layout that exposes its back image as goback. Every inflate and
 * bind factory goes through ViewDataBinding for R.layout.activity_direct_chat, which returns the
 * binding for that layout. The shorter overloads fill in the default binding component, and
 * bind(View) attaches to a view tree that is already inflated instead of inflating a new one.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

/**
 * Binding for R.layout.activity_direct_chat. The screen finds its other views by id itself.
 */
public abstract class ActivityDirectChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goback;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The Impl passes 0 because this layout
   * observes no fields.
   */
  protected ActivityDirectChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goback = goback;
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityDirectChatBinding>inflateInternal(inflater, R.layout.activity_direct_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectChatBinding>inflateInternal(inflater, R.layout.activity_direct_chat, null, false, component);
  }

  public static ActivityDirectChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDirectChatBinding)bind(component, view, R.layout.activity_direct_chat);
  }
}
