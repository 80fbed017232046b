/*
 * Binds a CardView layout holding a Button, an AppCompatImageView and an AppCompatTextView.
 * inflate builds the views and defers to bind. bind resolves the three children in order and
 * builds the binding only when all exist. Otherwise it throws, naming the first missing id.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPurchaseBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only field in these bindings typed as android.widget.Button. The matching view must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutPurchaseBinding(@NonNull CardView rootView, @NonNull Button btnBuy,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView as the returned view. The parent, if any, gets the root through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBuy;
      // btnBuy must be declared as a Button or subclass in the layout. Else the assignment throws
      // ClassCastException.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // ivIcon is searched only after btnBuy has been found.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to CardView. A layout with another root type throws ClassCastException
      // after all three lookups succeed.
      return new LayoutPurchaseBinding((CardView) rootView, btnBuy, ivIcon, tvTitle);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
