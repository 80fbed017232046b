/*
 * Gives typed access to the eleven views of the view_common_dialog layout: a LinearLayout root
 * holding three nested LinearLayouts, an ImageView, three Buttons and three TextViews. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent and hand the root
 * to bind. bind resolves the ten children by ID in a fixed order and builds an instance only once
 * all of them are present, so every public field is non-null. The first missing child ends the
 * search with a NullPointerException carrying its resource name.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances only hold view references; the class keeps no other state and its fields are all
 * final.
 */
public final class ViewCommonDialogBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commDialogBottom;

  @NonNull
  public final LinearLayout commDialogContent;

  @NonNull
  public final ImageView commDialogIcon;

  @NonNull
  public final Button commDialogNaturelButton;

  @NonNull
  public final Button commDialogNegativeButton;

  @NonNull
  public final Button commDialogPositiveButton;

  @NonNull
  public final TextView commDialogTitle;

  @NonNull
  public final LinearLayout commDialogTitleParent;

  @NonNull
  public final TextView deviderNegativeNaturl;

  @NonNull
  public final TextView deviderPositiveNegative;

  /**
   * Private so that the non-null guarantee rests on bind, its only caller.
   */
  private ViewCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commDialogBottom, @NonNull LinearLayout commDialogContent,
      @NonNull ImageView commDialogIcon, @NonNull Button commDialogNaturelButton,
      @NonNull Button commDialogNegativeButton, @NonNull Button commDialogPositiveButton,
      @NonNull TextView commDialogTitle, @NonNull LinearLayout commDialogTitleParent,
      @NonNull TextView deviderNegativeNaturl, @NonNull TextView deviderPositiveNegative) {
    this.rootView = rootView;
    this.commDialogBottom = commDialogBottom;
    this.commDialogContent = commDialogContent;
    this.commDialogIcon = commDialogIcon;
    this.commDialogNaturelButton = commDialogNaturelButton;
    this.commDialogNegativeButton = commDialogNegativeButton;
    this.commDialogPositiveButton = commDialogPositiveButton;
    this.commDialogTitle = commDialogTitle;
    this.commDialogTitleParent = commDialogTitleParent;
    this.deviderNegativeNaturl = deviderNegativeNaturl;
    this.deviderPositiveNegative = deviderPositiveNegative;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container LayoutParams until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false with a real parent still lets the inflater compute LayoutParams for
    // that parent; the explicit addView then attaches the view, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the last ID tried; if
      // comm_dialog_icon is absent, the message names it, and the buttons, title and later
      // children are never searched.
      id = R.id.comm_dialog_bottom;
      LinearLayout commDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (commDialogBottom == null) {
        break missingId;
      }

      id = R.id.comm_dialog_content;
      LinearLayout commDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (commDialogContent == null) {
        break missingId;
      }

      id = R.id.comm_dialog_icon;
      ImageView commDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (commDialogIcon == null) {
        break missingId;
      }

      id = R.id.comm_dialog_naturel_button;
      Button commDialogNaturelButton = ViewBindings.findChildViewById(rootView, id);
      if (commDialogNaturelButton == null) {
        break missingId;
      }

      id = R.id.comm_dialog_negative_button;
      Button commDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (commDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.comm_dialog_positive_button;
      Button commDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (commDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.comm_dialog_title;
      TextView commDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commDialogTitle == null) {
        break missingId;
      }

      id = R.id.comm_dialog_title_parent;
      LinearLayout commDialogTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (commDialogTitleParent == null) {
        break missingId;
      }

      // The two devider children are TextViews. A view of another type under these IDs fails the
      // assignment with ClassCastException and never reaches the null check.
      id = R.id.devider_negative_naturl;
      TextView deviderNegativeNaturl = ViewBindings.findChildViewById(rootView, id);
      if (deviderNegativeNaturl == null) {
        break missingId;
      }

      id = R.id.devider_positive_negative;
      TextView deviderPositiveNegative = ViewBindings.findChildViewById(rootView, id);
      if (deviderPositiveNegative == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the children are already typed by their
      // declarations.
      return new ViewCommonDialogBinding((LinearLayout) rootView, commDialogBottom,
          commDialogContent, commDialogIcon, commDialogNaturelButton, commDialogNegativeButton,
          commDialogPositiveButton, commDialogTitle, commDialogTitleParent, deviderNegativeNaturl,
          deviderPositiveNegative);
    }
    // This point is reached only through a break, so id is always the ID of a child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
