/*
 * Wraps the root FrameLayout of activity_set_password without data binding: inflate creates the
 * view and hands it to bind, which null-checks it and casts it to FrameLayout.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sg.mivedor.unseen.R;

import java.util.Objects;

public final class ActivitySetPasswordBinding {
  private final FrameLayout rootView;

  private ActivitySetPasswordBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivitySetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent separately, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySetPasswordBinding bind(View rootView) {
    // A null view throws NullPointerException with the message rootView; a root that is not a
    // FrameLayout fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivitySetPasswordBinding((FrameLayout) rootView);
  }
}
