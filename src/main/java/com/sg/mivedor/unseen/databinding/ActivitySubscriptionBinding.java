/*
 * Holds typed references to the views of the activity_subscription layout, so callers use fields
 * instead of looking each view up themselves. The inflate overloads inflate the layout, add the
 * root to a parent only if asked, and then pass the root to bind. bind looks up every child by id
 * in a fixed order and builds an instance only when all of them are found; otherwise it reports
 * the first absent view by its resource name. Each field is final and set once in the private
 * constructor, so a binding always refers to a single view tree.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySubscriptionBinding {
  /**
   * Outer view of the layout. It is kept private and exposed through getRoot and getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basicItemCheck1;

  @NonNull
  public final TextView basicItemCheck2;

  @NonNull
  public final TextView basicItemCheck3;

  @NonNull
  public final TextView basicItemCheck4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgViewPro;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView premiumItemCheck1;

  @NonNull
  public final TextView premiumItemCheck2;

  @NonNull
  public final TextView premiumItemCheck3;

  @NonNull
  public final TextView premiumItemCheck4;

  @NonNull
  public final TextView premiumVersionTextView;

  @NonNull
  public final TextView priceText;

  /**
   * This is the only field typed Button, so bind casts the view under this id to Button, and the
   * layout must keep a Button or a subclass of it there.
   */
  @NonNull
  public final Button suscribeButton;

  /**
   * Despite its name, this field is typed TextView, so any TextView subclass under this id
   * satisfies bind.
   */
  @NonNull
  public final TextView tryItButton;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView unlockFeaturesTextView;

  /**
   * Receives views that bind has already resolved and checks nothing itself, so the non-null
   * guarantee on every field depends on bind.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView basicItemCheck1, @NonNull TextView basicItemCheck2,
      @NonNull TextView basicItemCheck3, @NonNull TextView basicItemCheck4,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imgViewPro, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4,
      @NonNull TextView policyText, @NonNull TextView premiumItemCheck1,
      @NonNull TextView premiumItemCheck2, @NonNull TextView premiumItemCheck3,
      @NonNull TextView premiumItemCheck4, @NonNull TextView premiumVersionTextView,
      @NonNull TextView priceText, @NonNull Button suscribeButton, @NonNull TextView tryItButton,
      @NonNull TextView tvBasic, @NonNull TextView tvPremium,
      @NonNull TextView unlockFeaturesTextView) {
    this.rootView = rootView;
    this.basicItemCheck1 = basicItemCheck1;
    this.basicItemCheck2 = basicItemCheck2;
    this.basicItemCheck3 = basicItemCheck3;
    this.basicItemCheck4 = basicItemCheck4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgViewPro = imgViewPro;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.policyText = policyText;
    this.premiumItemCheck1 = premiumItemCheck1;
    this.premiumItemCheck2 = premiumItemCheck2;
    this.premiumItemCheck3 = premiumItemCheck3;
    this.premiumItemCheck4 = premiumItemCheck4;
    this.premiumVersionTextView = premiumVersionTextView;
    this.priceText = priceText;
    this.suscribeButton = suscribeButton;
    this.tryItButton = tryItButton;
    this.tvBasic = tvBasic;
    this.tvPremium = tvPremium;
    this.unlockFeaturesTextView = unlockFeaturesTextView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for code that accepts the root of
    // any binding.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root is the layout's
    // own top view rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // attachToParent must be false when parent is null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id. For example, if tvBasic is absent, id holds
   * R.id.tvBasic when the block breaks, and the exception names that resource.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below. The return inside the block runs
    // only when all 25 lookups succeed.
    missingId: {
      id = R.id.basicItemCheck1;
      // Each lookup assumes the view under that id has the declared class. A view of another class
      // under the same id throws ClassCastException instead of the missing-view error.
      TextView basicItemCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (basicItemCheck1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.basicItemCheck2;
      TextView basicItemCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (basicItemCheck2 == null) {
        break missingId;
      }

      id = R.id.basicItemCheck3;
      TextView basicItemCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (basicItemCheck3 == null) {
        break missingId;
      }

      id = R.id.basicItemCheck4;
      TextView basicItemCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (basicItemCheck4 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgViewPro;
      ImageView imgViewPro = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPro == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.premiumItemCheck1;
      TextView premiumItemCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumItemCheck1 == null) {
        break missingId;
      }

      id = R.id.premiumItemCheck2;
      TextView premiumItemCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumItemCheck2 == null) {
        break missingId;
      }

      id = R.id.premiumItemCheck3;
      TextView premiumItemCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumItemCheck3 == null) {
        break missingId;
      }

      id = R.id.premiumItemCheck4;
      TextView premiumItemCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (premiumItemCheck4 == null) {
        break missingId;
      }

      id = R.id.premiumVersionTextView;
      TextView premiumVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumVersionTextView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.suscribeButton;
      Button suscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (suscribeButton == null) {
        break missingId;
      }

      id = R.id.tryItButton;
      TextView tryItButton = ViewBindings.findChildViewById(rootView, id);
      if (tryItButton == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.unlockFeaturesTextView;
      TextView unlockFeaturesTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockFeaturesTextView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout here, after all children have been found; a root
      // of another class throws ClassCastException rather than the missing-view error.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, basicItemCheck1,
          basicItemCheck2, basicItemCheck3, basicItemCheck4, imageView1, imageView2, imageView3,
          imageView4, imgViewPro, item1, item2, item3, item4, policyText, premiumItemCheck1,
          premiumItemCheck2, premiumItemCheck3, premiumItemCheck4, premiumVersionTextView, priceText,
          suscribeButton, tryItButton, tvBasic, tvPremium, unlockFeaturesTextView);
    }
    // Converts the numeric id of the first absent view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
