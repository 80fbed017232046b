/*
 * Declares typed fields for the views of the activity_textto_emoji layout and the static entry
 * points that build a binding through the data binding runtime. Every inflate and bind overload
 * passes the layout id and a component object to ViewDataBinding; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views
 * and hands them to the protected constructor, which assigns each final field once.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lw.internalmarkiting.ads.views.NativeItemAdView;
import com.sg.mivedor.unseen.R;

public abstract class ActivityTexttoEmojiBinding extends ViewDataBinding {
  /**
   * Field names keep the capitalisation of their layout ids, so EnterEmoji and TextEmoji start
   * with capitals, unlike the other fields.
   */
  @NonNull
  public final EditText EnterEmoji;

  @NonNull
  public final TextView TextEmoji;

  /**
   * ad2 and customNativeAdView2 share the NativeItemAdView type; the binding tells them apart only
   * by id.
   */
  @NonNull
  public final NativeItemAdView ad2;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView copyRepeateText;

  @NonNull
  public final NativeItemAdView customNativeAdView2;

  @NonNull
  public final MaterialButton genrateEmoji;

  @NonNull
  public final ImageView goback;

  @NonNull
  public final AppBarLayout layout;

  @NonNull
  public final EditText message;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass views in exactly this
   * order.
   */
  protected ActivityTexttoEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EnterEmoji, TextView TextEmoji, NativeItemAdView ad2, ImageView clear,
      ImageView copyRepeateText, NativeItemAdView customNativeAdView2, MaterialButton genrateEmoji,
      ImageView goback, AppBarLayout layout, EditText message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EnterEmoji = EnterEmoji;
    this.TextEmoji = TextEmoji;
    this.ad2 = ad2;
    this.clear = clear;
    this.copyRepeateText = copyRepeateText;
    this.customNativeAdView2 = customNativeAdView2;
    this.genrateEmoji = genrateEmoji;
    this.goback = goback;
    this.layout = layout;
    this.message = message;
  }

  @NonNull
  public static ActivityTexttoEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTexttoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTexttoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.activity_textto_emoji and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTexttoEmojiBinding>inflateInternal(inflater, R.layout.activity_textto_emoji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTexttoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ActivityTexttoEmojiBinding>inflateInternal(inflater, R.layout.activity_textto_emoji, null, false, component);
  }

  public static ActivityTexttoEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTexttoEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id; the cast assumes it yields this
    // type.
    return (ActivityTexttoEmojiBinding)bind(component, view, R.layout.activity_textto_emoji);
  }
}
