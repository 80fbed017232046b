/*
 * Binds a layout whose ConstraintLayout root holds two AppCompatTextViews and a RecyclerView.
 * Callers reach bind either directly with an existing view or through inflate, which inflates the
 * layout, optionally attaches it, and then calls bind. bind builds the binding only when all three
 * children are found. The RecyclerView is only located here; this class sets no adapter or layout
 * manager on it.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLanguagesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * btnCancel is looked up as an AppCompatTextView, not a Button, so the layout may declare it as
   * any class assignable to that type.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  private LayoutLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView btnCancel,
      @NonNull RecyclerView recyclerViewLanguages) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnCancel = btnCancel;
    this.recyclerViewLanguages = recyclerViewLanguages;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root comes back detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A parent passed only for layout params is
    // never attached unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguagesBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. A layout missing both btnCancel and
      // recyclerViewLanguages reports btnCancel.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguages;
      // Each field type must match the class declared in the layout XML. A mismatch throws
      // ClassCastException, not the missing-view error.
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      // Casting the root is the last step, so a non-ConstraintLayout root fails only after all
      // three lookups succeed.
      return new LayoutLanguagesBinding((ConstraintLayout) rootView, appCompatTextView, btnCancel,
          recyclerViewLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches the caller of inflate or bind without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
