/*
 * Wraps the details chat item layout: a ConstraintLayout root holding a TextView, a RelativeLayout
 * and a plain View. inflate builds the view tree and delegates to bind. bind resolves the three
 * children by id and fails at the first one missing, naming its resource. mainLayout is the root
 * itself, so the same ConstraintLayout is reachable both through getRoot and through that field.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDetailsChatItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root rather than looking it up, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout rlText;

  /**
   * Typed as plain View, so any widget class declared for viewSelected in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewSelected;

  private LayoutDetailsChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView message,
      @NonNull RelativeLayout rlText, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.message = message;
    this.rlText = rlText;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the call returns this layout's root. Attaching, when requested, is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_details_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsChatItemBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child is present.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new LayoutDetailsChatItemBinding((ConstraintLayout) rootView, mainLayout, message,
          rlText, viewSelected);
    }
    // Turns the failing numeric id into its full resource name, with package, type and entry, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
