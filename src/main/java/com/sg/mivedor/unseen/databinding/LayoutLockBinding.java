/*
 * Binds a layout under a ConstraintLayout root that holds the imported PinLockView and
 * IndicatorDots widgets plus two AppCompatTextViews. inflate creates the tree and hands it to
 * bind. bind resolves the four children by id and builds the binding only after all are found; the
 * first absent id aborts with an exception naming it. The class only locates these views; it does
 * not connect the dots to the PIN view or set any text.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amirarcane.lockscreen.andrognito.pinlockview.IndicatorDots;
import com.amirarcane.lockscreen.andrognito.pinlockview.PinLockView;
import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLockBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attempts;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final AppCompatTextView title;

  private LayoutLockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView attempts,
      @NonNull IndicatorDots indicatorDots, @NonNull PinLockView pinLockView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.attempts = attempts;
    this.indicatorDots = indicatorDots;
    this.pinLockView = pinLockView;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the caller must add getRoot to a container itself if one is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind needs. The manual addView
    // below provides attaching when it is asked for.
    View root = inflater.inflate(R.layout.layout_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // attempts is resolved first. If it is missing, the other three ids are never searched.
      id = R.id.attempts;
      AppCompatTextView attempts = ViewBindings.findChildViewById(rootView, id);
      if (attempts == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      // The layout must declare this view as the library's IndicatorDots class, or the assignment
      // throws ClassCastException.
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      // The layout must declare pinLockView as PinLockView or a subclass, or this assignment
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.pinLockView;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      // title is the last lookup, so its absence is reported only when the other three views
      // exist.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new LayoutLockBinding((ConstraintLayout) rootView, attempts, indicatorDots, pinLockView,
          title);
    }
    // For example, a layout without indicator_dots produces a message ending in id/indicator_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
