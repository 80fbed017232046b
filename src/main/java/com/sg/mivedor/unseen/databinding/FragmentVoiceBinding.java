/*
 * Gives typed access to the card, RecyclerView and text view of the fragment_voice layout, whose
 * root is a FrameLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all three
 * are found. The first absent view stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVoiceBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView clearMessages;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView viewNothing;

  private FragmentVoiceBinding(@NonNull FrameLayout rootView, @NonNull CardView clearMessages,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView viewNothing) {
    this.rootView = rootView;
    this.clearMessages = clearMessages;
    this.recyclerView = recyclerView;
    this.viewNothing = viewNothing;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The view is
    // then added by hand only when asked, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the missing view's id. For example, if recyclerView is absent, the message
    // names recyclerView's resource entry and viewNothing is never searched.
    missingId: {
      id = R.id.clearMessages;
      CardView clearMessages = ViewBindings.findChildViewById(rootView, id);
      if (clearMessages == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewNothing;
      AppCompatTextView viewNothing = ViewBindings.findChildViewById(rootView, id);
      if (viewNothing == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentVoiceBinding((FrameLayout) rootView, clearMessages, recyclerView,
          viewNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
