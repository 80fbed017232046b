/*
 * Holds typed references to six views of the layout_chat_head layout: an image view, a
 * RelativeLayout, two text views and two LinearLayouts. Instances come from the static inflate and
 * bind methods, which route through ViewDataBinding.inflateInternal or the library's bind lookup
 * with R.layout.layout_chat_head. The forms without a component use the default binding component.
 * The view fields are final and set once by the subclass constructor, and the class defines no
 * variables of its own.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class LayoutChatHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chatheadImg;

  @NonNull
  public final RelativeLayout chatheadRelativelayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout txtLinearlayoutLeft;

  @NonNull
  public final LinearLayout txtLinearlayoutRight;

  /**
   * _localFieldCount passes through to ViewDataBinding unchanged, and the subclass casts the view
   * arguments before calling.
   */
  protected LayoutChatHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chatheadImg, RelativeLayout chatheadRelativelayout, TextView tvLeft,
      TextView tvRight, LinearLayout txtLinearlayoutLeft, LinearLayout txtLinearlayoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatheadImg = chatheadImg;
    this.chatheadRelativelayout = chatheadRelativelayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.txtLinearlayoutLeft = txtLinearlayoutLeft;
    this.txtLinearlayoutRight = txtLinearlayoutRight;
  }

  @NonNull
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated path passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root. This fails if the
    // layout resolves to another binding class.
    return ViewDataBinding.<LayoutChatHeadBinding>inflateInternal(inflater, R.layout.layout_chat_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root has no parent.
    return ViewDataBinding.<LayoutChatHeadBinding>inflateInternal(inflater, R.layout.layout_chat_head, null, false, component);
  }

  public static LayoutChatHeadBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_chat_head, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the layout id, and the result is cast to this class.
    return (LayoutChatHeadBinding)bind(component, view, R.layout.layout_chat_head);
  }
}
