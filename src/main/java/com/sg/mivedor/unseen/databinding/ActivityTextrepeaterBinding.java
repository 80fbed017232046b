/*
 * Declares typed fields for the views of the activity_textrepeater layout and the static entry
 * points that build a binding through the data binding runtime. Every inflate and bind overload
 * ends in a ViewDataBinding call that takes the layout id and a component object; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The runtime supplies the
 * concrete subclass, which casts the mapped views into these fields through the protected
 * constructor. Each field is final and assigned once.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lw.internalmarkiting.ui.view.NativeAdFacebook;
import com.sg.mivedor.unseen.R;

public abstract class ActivityTextrepeaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView copyRepeateText;

  @NonNull
  public final NativeAdFacebook customNativeAdView2;

  @NonNull
  public final AppCompatEditText enterText;

  @NonNull
  public final MaterialButton generateText;

  @NonNull
  public final ImageView goback;

  @NonNull
  public final AppBarLayout layout;

  @NonNull
  public final SwitchCompat newLine;

  @NonNull
  public final EditText repeat;

  @NonNull
  public final TextView repeatText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Subclasses pass the views already cast to
   * the field types, in this parameter order.
   */
  protected ActivityTextrepeaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, ImageView copyRepeateText, NativeAdFacebook customNativeAdView2,
      AppCompatEditText enterText, MaterialButton generateText, ImageView goback,
      AppBarLayout layout, SwitchCompat newLine, EditText repeat, TextView repeatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.copyRepeateText = copyRepeateText;
    this.customNativeAdView2 = customNativeAdView2;
    this.enterText = enterText;
    this.generateText = generateText;
    this.goback = goback;
    this.layout = layout;
    this.newLine = newLine;
    this.repeat = repeat;
    this.repeatText = repeatText;
  }

  @NonNull
  public static ActivityTextrepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextrepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextrepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.activity_textrepeater and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTextrepeaterBinding>inflateInternal(inflater, R.layout.activity_textrepeater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTextrepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls the runtime with a null parent and attachToRoot false, so the returned root stands
    // alone.
    return ViewDataBinding.<ActivityTextrepeaterBinding>inflateInternal(inflater, R.layout.activity_textrepeater, null, false, component);
  }

  public static ActivityTextrepeaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextrepeaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static ViewDataBinding.bind looks up the binding for this layout id; the cast
    // assumes it yields this type.
    return (ActivityTextrepeaterBinding)bind(component, view, R.layout.activity_textrepeater);
  }
}
