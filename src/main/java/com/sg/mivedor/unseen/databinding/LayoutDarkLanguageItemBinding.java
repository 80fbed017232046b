/*
 * Holds typed references to the views of the dark language-item layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add the root
 * to the parent themselves when asked, then pass it to bind. bind looks up two image views and a
 * text view and throws if any is absent. After that the views are resolved once, so callers read
 * the final fields instead of searching the tree again.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * construction succeeds.
 */
public final class LayoutDarkLanguageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final AppCompatTextView textViewLanguage;

  private LayoutDarkLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull ImageView ivSelection,
      @NonNull AppCompatTextView textViewLanguage) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelection = ivSelection;
    this.textViewLanguage = textViewLanguage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDarkLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDarkLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // The root is added to the parent below, and bind still receives it.
    View root = inflater.inflate(R.layout.layout_dark_language_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDarkLanguageItemBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      AppCompatTextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutDarkLanguageItemBinding((ConstraintLayout) rootView, ivFlag, ivSelection,
          textViewLanguage);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // it names ivSelection when ivFlag was found but ivSelection was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
