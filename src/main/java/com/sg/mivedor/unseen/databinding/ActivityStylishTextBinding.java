/*
 * Holds typed handles for the stylish-text screen: the fontItem RecyclerView, the
 * generatestylishText button, the goback image and the stylishTextFont input, all final and set in
 * the protected constructor. Instances come from inflate, which builds
 * R.layout.activity_stylish_text, or from bind over a tree already inflated from it. Overloads
 * that omit the component pass DataBindingUtil's default one to the deprecated versions that take
 * it.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;

/**
 * Binding for R.layout.activity_stylish_text: the input, the generate button and the list of styled results.
 */
public abstract class ActivityStylishTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fontItem;

  @NonNull
  public final AppCompatButton generatestylishText;

  @NonNull
  public final ImageView goback;

  @NonNull
  public final EditText stylishTextFont;

  /**
   * Parameters follow field-name order, so the subclass must pass its id slots as 4, 3, 1, 2 for
   * each view to reach the field of its own type. A wrong order fails at the subclass casts with a
   * ClassCastException.
   */
  protected ActivityStylishTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fontItem,
      AppCompatButton generatestylishText,
      ImageView goback,
      EditText stylishTextFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontItem = fontItem;
    this.generatestylishText = generatestylishText;
    this.goback = goback;
    this.stylishTextFont = stylishTextFont;
  }

  @NonNull
  public static ActivityStylishTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStylishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it lends the new tree its layout params even if attachToRoot is
    // false, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStylishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStylishTextBinding>inflateInternal(inflater, R.layout.activity_stylish_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStylishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStylishTextBinding>inflateInternal(inflater, R.layout.activity_stylish_text, null, false, component);
  }

  public static ActivityStylishTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStylishTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStylishTextBinding)bind(component, view, R.layout.activity_stylish_text);
  }
}
