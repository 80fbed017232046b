/*
 * Binds an item layout whose root is a CardView. The card holds a FrameLayout, a LinearLayout, an
 * AppCompatTextView, a plain View and six AppCompatImageViews, including those under the ids
 * image, ivDoc, ivDownload, ivShare, playItem and checkbox. inflate creates the tree, and bind
 * resolves the ten children one after another, returning the binding only when all are found. Any
 * absent id stops the walk and is reported by name. A root that is not a CardView instead fails at
 * the final cast.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

/**
 * All eleven references are final and fixed at construction, so a binding always reflects the view
 * tree it was built from.
 */
public final class LayoutPhotoBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView audioName;

  /**
   * Typed as AppCompatImageView, not CheckBox, so it has no checked state of its own; any checked
   * look comes from its image.
   */
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivDoc;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Found by the id music_layout; only the Java field name is camel-cased.
   */
  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final AppCompatImageView playItem;

  /**
   * Plain View, so the layout may use any widget class for viewSelected.
   */
  @NonNull
  public final View viewSelected;

  private LayoutPhotoBinding(@NonNull CardView rootView, @NonNull AppCompatTextView audioName,
      @NonNull AppCompatImageView checkbox, @NonNull FrameLayout content,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivDoc,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout musicLayout, @NonNull AppCompatImageView playItem,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.checkbox = checkbox;
    this.content = content;
    this.image = image;
    this.ivDoc = ivDoc;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.musicLayout = musicLayout;
    this.playItem = playItem;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, unlike the ConstraintLayout roots of the item bindings above.
    return rootView;
  }

  @NonNull
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView itself rather than the parent, so bind receives the
    // right root. Attaching happens next when requested.
    View root = inflater.inflate(R.layout.layout_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // audioName is searched first, so its absence is reported before any of the nine later ids.
      id = R.id.audioName;
      AppCompatTextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Each field type must match the class declared in the layout. A mismatch throws
      // ClassCastException, not the missing-view error.
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // content is a FrameLayout; none of its own children are resolved here.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      AppCompatImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The lookup uses R.id.music_layout, so renaming that id in the layout requires changing
      // this reference too.
      id = R.id.music_layout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.playItem;
      AppCompatImageView playItem = ViewBindings.findChildViewById(rootView, id);
      if (playItem == null) {
        break missingId;
      }

      // viewSelected is last: a failure here means all nine earlier views were found.
      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Because six of the arguments are
      // AppCompatImageView, swapping two, say ivDoc and ivShare, would still type-check but would
      // bind the wrong views.
      return new LayoutPhotoBinding((CardView) rootView, audioName, checkbox, content, image, ivDoc,
          ivDownload, ivShare, musicLayout, playItem, viewSelected);
    }
    // Names the failing id, for example package:id/ivShare when only ivShare is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
