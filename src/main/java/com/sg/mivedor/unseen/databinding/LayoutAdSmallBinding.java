/*
 * Wraps the layout_ad_small layout, whose root is itself a BigNativeSmallButtonView, so rootView
 * and mainLayout always refer to the same object. bind only checks for null and casts the root; it
 * does no child lookups.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lw.internalmarkiting.ads.views.BigNativeSmallButtonView;
import com.sg.mivedor.unseen.R;

public final class LayoutAdSmallBinding {
  @NonNull
  private final BigNativeSmallButtonView rootView;

  @NonNull
  public final BigNativeSmallButtonView mainLayout;

  private LayoutAdSmallBinding(@NonNull BigNativeSmallButtonView rootView,
      @NonNull BigNativeSmallButtonView mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public BigNativeSmallButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_small, parent, false);
    // The parent was used above only for layout params, so attaching happens here, and it requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    BigNativeSmallButtonView mainLayout = (BigNativeSmallButtonView) rootView;

    return new LayoutAdSmallBinding((BigNativeSmallButtonView) rootView, mainLayout);
  }
}
