/*
 * View binding for the media fragment layout, whose root is a FrameLayout holding a card, a list
 * and an empty-state text. inflate always inflates detached and then calls bind. bind finds the
 * three children by id and fails on the first one absent, naming it in a NullPointerException. On
 * success, the returned object holds the root and the three views for the caller to use directly.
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
import androidx.viewbinding.ViewBindings;

import com.sg.mivedor.unseen.R;

public final class FragmentMediaBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView clearMessages;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView viewNothing;

    private FragmentMediaBinding(@NonNull FrameLayout rootView, @NonNull CardView clearMessages,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView viewNothing) {
        this.rootView = rootView;
        this.clearMessages = clearMessages;
        this.recyclerView = recyclerView;
        this.viewNothing = viewNothing;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the root returned to bind is the inflated view; it is added to
        // parent afterwards when requested.
        View root = inflater.inflate(R.layout.fragment_media, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id set to that lookup, so control
        // reaches the throw instead of the return.
        missingId: {
            id = R.id.clearMessages;
            CardView clearMessages = ViewBindings.findChildViewById(rootView, R.id.clearMessages);
            if (clearMessages == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewNothing;
            AppCompatTextView viewNothing = ViewBindings.findChildViewById(rootView, R.id.viewNothing);
            if (viewNothing == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new FragmentMediaBinding((FrameLayout) rootView, clearMessages, recyclerView, viewNothing);
        }
        // The full resource name is used so that the exception message shows which required view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
