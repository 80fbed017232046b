/*
 * Binds the four child views of the remove-ads dialog layout to final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each child by id and fails fast if one is missing. getRoot returns the
 * inflated root for a dialog to show.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mivedor.unseen.R;

/**
 * Plain view holder for dialog_remove_ads. mainLayout sits in the root FrameLayout, so its layout
 * params are FrameLayout.LayoutParams.
 */
public final class DialogRemoveAdsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView cancel;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final AppCompatButton ok;
    @NonNull
    public final AppCompatTextView tvDismiss;

    private DialogRemoveAdsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView cancel,
            @NonNull ConstraintLayout mainLayout, @NonNull AppCompatButton ok,
            @NonNull AppCompatTextView tvDismiss) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.mainLayout = mainLayout;
        this.ok = ok;
        this.tvDismiss = tvDismiss;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against a
        // container and the caller adds the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below, so bind gets
        // the layout's own root rather than the parent; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so when a break leaves the labelled block, id holds the
        // first missing view in the order cancel, mainLayout, ok, tvDismiss.
        missingId: {
            id = R.id.cancel;
            AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.ok;
            AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.tvDismiss;
            AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a FrameLayout.
            return new DialogRemoveAdsBinding((FrameLayout) rootView, cancel, mainLayout, ok, tvDismiss);
        }
        // getResourceName gives the full package:type/name form of the id, which is what the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
