/*
 * Binds a list-item layout with a ConstraintLayout root, an imported CircleImageView, several text
 * views and a plain View. inflate builds the tree and defers to bind. bind runs seven child
 * lookups, also takes the root itself as relativeLayout, and then calls the private constructor
 * with the nine references in parameter order. If any lookup returns null, the remaining lookups
 * are skipped and the resource name of that id is thrown. The binding sets no text, image or
 * listener; it only holds the references.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mivedor.unseen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutMainChatItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout may use a Button or any other TextView subclass for this
   * id.
   */
  @NonNull
  public final TextView buttonStartTracking;

  @NonNull
  public final AppCompatTextView ivCount;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Same object as rootView: bind takes it from the root, not from a lookup, and casts it to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Plain View, so any widget class declared for viewSelected passes the lookup.
   */
  @NonNull
  public final View viewSelected;

  private LayoutMainChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonStartTracking, @NonNull AppCompatTextView ivCount,
      @NonNull CircleImageView ivProfile, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView text, @NonNull TextView title, @NonNull AppCompatTextView tvTime,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.buttonStartTracking = buttonStartTracking;
    this.ivCount = ivCount;
    this.ivProfile = ivProfile;
    this.relativeLayout = relativeLayout;
    this.text = text;
    this.title = title;
    this.tvTime = tvTime;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is this layout's root. Attaching is done
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChatItemBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow alphabetical field order. For example, with both text and tvTime absent,
      // text is the id reported.
      id = R.id.buttonStartTracking;
      TextView buttonStartTracking = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTracking == null) {
        break missingId;
      }

      id = R.id.ivCount;
      // ivCount is looked up as an AppCompatTextView. The type must match the class declared in
      // the XML, or it throws ClassCastException instead of the missing-view error.
      AppCompatTextView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The view under ivProfile must be a CircleImageView or subclass, or this line throws
      // ClassCastException rather than the missing-view error.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot take the missing-view path. It fails only
      // through the cast if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // text and title are separate ids, and both must be present for the binding to be built.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Swapping two TextViews, such as text and
      // title, would still type-check but would bind the wrong views.
      return new LayoutMainChatItemBinding((ConstraintLayout) rootView, buttonStartTracking, ivCount,
          ivProfile, relativeLayout, text, title, tvTime, viewSelected);
    }
    // Reports whichever of the seven ids was being searched when the walk stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
