/*
 * Gives typed access to R.layout.menu_item, a ConstraintLayout root with an image view and a text
 * view. inflate hands the inflated root to bind, which finds both children by id and throws if
 * either is missing.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageViewMenu;
    @NonNull
    public final AppCompatTextView textView;
    private MenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageViewMenu, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageViewMenu = imageViewMenu;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true the root is added with
        // addView, so parent must be non-null then.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the missing view, with
        // imageViewMenu checked before textView.
        int id;
        missingId: {
            id = R.id.imageViewMenu;
            AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMenu == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Both children were found; the cast requires the root to be a ConstraintLayout.
            return new MenuItemBinding((ConstraintLayout) rootView, imageViewMenu, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with the resource name, for example naming id/textView when
        // only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
