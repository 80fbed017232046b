/*
 * Wraps the view_common_dialog_message layout, whose only view is its TextView root, so the
 * binding holds nothing but that root. inflate inflates it detached, optionally adds it to a
 * parent and passes it to bind, which checks for null and casts.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.mivedor.unseen.R;

public final class ViewCommonDialogMessageBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so instances are created only by bind.
   */
  private ViewCommonDialogMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_common_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDialogMessageBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is on the root itself; without it, a null root
    // would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ViewCommonDialogMessageBinding((TextView) rootView);
  }
}
