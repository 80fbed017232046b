/*
 * Typed handle for the FAQ layout. Each view is held in a final field that is set once in the
 * constructor from the Impl's bindings array, so the constructor's parameter order must match the
 * order in which the Impl passes the views. The inflate and bind factories route to
 * ViewDataBinding for R.layout.activity_faq, and the shorter overloads fill in the default binding
 * component.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

/**
 * Binding for R.layout.activity_faq: the toolbar, the five question rows with their answers and arrows, and the next button.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout content;

  /**
   * ivQ1 to ivQ5 pair index for index with viewQ1 to viewQ5 and viewA1 to viewA5. The Impl fills
   * them from slots 4, 7, 10, 13 and 16.
   */
  @NonNull
  public final AppCompatImageView ivQ1;

  @NonNull
  public final AppCompatImageView ivQ2;

  @NonNull
  public final AppCompatImageView ivQ3;

  @NonNull
  public final AppCompatImageView ivQ4;

  @NonNull
  public final AppCompatImageView ivQ5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The answer texts come from slots 5, 8, 11, 14 and 17, each one the slot after its row's arrow.
   */
  @NonNull
  public final AppCompatTextView viewA1;

  @NonNull
  public final AppCompatTextView viewA2;

  @NonNull
  public final AppCompatTextView viewA3;

  @NonNull
  public final AppCompatTextView viewA4;

  @NonNull
  public final AppCompatTextView viewA5;

  /**
   * The question rows come from slots 3, 6, 9, 12 and 15, so each row, arrow and answer take three
   * consecutive slots.
   */
  @NonNull
  public final LinearLayout viewQ1;

  @NonNull
  public final LinearLayout viewQ2;

  @NonNull
  public final LinearLayout viewQ3;

  @NonNull
  public final LinearLayout viewQ4;

  @NonNull
  public final LinearLayout viewQ5;

  /**
   * Parameters are in alphabetical order, not layout order. The Impl casts each slot to the
   * matching type here, so adding a view means changing both this signature and the Impl's super
   * call.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext,
      LinearLayout content,
      AppCompatImageView ivQ1,
      AppCompatImageView ivQ2,
      AppCompatImageView ivQ3,
      AppCompatImageView ivQ4,
      AppCompatImageView ivQ5,
      Toolbar toolbar,
      AppCompatTextView viewA1,
      AppCompatTextView viewA2,
      AppCompatTextView viewA3,
      AppCompatTextView viewA4,
      AppCompatTextView viewA5,
      LinearLayout viewQ1,
      LinearLayout viewQ2,
      LinearLayout viewQ3,
      LinearLayout viewQ4,
      LinearLayout viewQ5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.content = content;
    this.ivQ1 = ivQ1;
    this.ivQ2 = ivQ2;
    this.ivQ3 = ivQ3;
    this.ivQ4 = ivQ4;
    this.ivQ5 = ivQ5;
    this.toolbar = toolbar;
    this.viewA1 = viewA1;
    this.viewA2 = viewA2;
    this.viewA3 = viewA3;
    this.viewA4 = viewA4;
    this.viewA5 = viewA5;
    this.viewQ1 = viewQ1;
    this.viewQ2 = viewQ2;
    this.viewQ3 = viewQ3;
    this.viewQ4 = viewQ4;
    this.viewQ5 = viewQ5;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the returned root view gets no layout
    // params from a parent container.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
