/*
 * Gives typed access to the eight child views of the layout_audio layout: a FrameLayout holding
 * three image views, a card, a seek bar, two text views and a plain view. inflate inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind resolves each id
 * below the root in a fixed order and returns a binding only when all eight exist. A caller
 * holding a binding can therefore use every field without null checks.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAudioBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final CardView relativeLayout;

  @NonNull
  public final AppCompatSeekBar sbAudio;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSelected;

  private LayoutAudioBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPlay,
      @NonNull CardView relativeLayout, @NonNull AppCompatSeekBar sbAudio,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTime,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivMic = ivMic;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.relativeLayout = relativeLayout;
    this.sbAudio = sbAudio;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The addView call below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    int id;
    // A missing id exits the block with id set to that id and skips the remaining lookups. For
    // example, if sbAudio is absent, ivMic, ivMore, ivPlay and relativeLayout have already been
    // found, tvDuration and later are never looked up, and the exception names sbAudio.
    missingId: {
      id = R.id.ivMic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      CardView relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sbAudio;
      AppCompatSeekBar sbAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // The root cast throws ClassCastException if bind receives a view that is not a FrameLayout.
      return new LayoutAudioBinding((FrameLayout) rootView, ivMic, ivMore, ivPlay, relativeLayout,
          sbAudio, tvDuration, tvTime, viewSelected);
    }
    // Reached only through a break; the resource name in the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
