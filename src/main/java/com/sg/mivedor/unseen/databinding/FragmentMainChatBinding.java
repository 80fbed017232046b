/*
 * Plain view binding for the main chat fragment layout, without data binding or dirty tracking.
 * bind looks up each required child by id in a fixed order and stops at the first one not found.
 * It then throws a NullPointerException that names that id's resource. The field relativeLayout2
 * is the root view itself, not a looked-up child. Both inflate overloads inflate
 * fragment_main_chat and then delegate to bind.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sg.mivedor.unseen.R;

public final class FragmentMainChatBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSuscribe;

    @NonNull
    public final CardView clearMessages;

    @NonNull
    public final RelativeLayout layoutBackground;

    @NonNull
    public final RelativeLayout layoutDialogFront;

    @NonNull
    public final RelativeLayout layoutPopUp;

    @NonNull
    public final RelativeLayout notFoundLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout relativeLayout2;

    @NonNull
    public final TextView textLinkTermsOfUse;

    @NonNull
    public final TextView textSubscriptionTerms;

    @NonNull
    public final TextView tvSuscribeName;

    private FragmentMainChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSuscribe,
            @NonNull CardView clearMessages, @NonNull RelativeLayout layoutBackground,
            @NonNull RelativeLayout layoutDialogFront, @NonNull RelativeLayout layoutPopUp,
            @NonNull RelativeLayout notFoundLayout, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout relativeLayout2, @NonNull TextView textLinkTermsOfUse,
            @NonNull TextView textSubscriptionTerms, @NonNull TextView tvSuscribeName) {
        this.rootView = rootView;
        this.buttonSuscribe = buttonSuscribe;
        this.clearMessages = clearMessages;
        this.layoutBackground = layoutBackground;
        this.layoutDialogFront = layoutDialogFront;
        this.layoutPopUp = layoutPopUp;
        this.notFoundLayout = notFoundLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout2 = relativeLayout2;
        this.textLinkTermsOfUse = textLinkTermsOfUse;
        this.textSubscriptionTerms = textSubscriptionTerms;
        this.tvSuscribeName = tvSuscribeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps bind working on the
        // inflated root itself. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_main_chat, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A break leaves this block, skipping the return and falling through to the throw below.
        missingId: {
            id = R.id.buttonSuscribe;
            Button buttonSuscribe = ViewBindings.findChildViewById(rootView, R.id.buttonSuscribe);
            if (buttonSuscribe == null) {
                break missingId;
            }

            id = R.id.clearMessages;
            CardView clearMessages = ViewBindings.findChildViewById(rootView, R.id.clearMessages);
            if (clearMessages == null) {
                break missingId;
            }

            id = R.id.layoutBackground;
            RelativeLayout layoutBackground = ViewBindings.findChildViewById(rootView, R.id.layoutBackground);
            if (layoutBackground == null) {
                break missingId;
            }

            id = R.id.layoutDialogFront;
            RelativeLayout layoutDialogFront = ViewBindings.findChildViewById(rootView, R.id.layoutDialogFront);
            if (layoutDialogFront == null) {
                break missingId;
            }

            id = R.id.layoutPopUp;
            RelativeLayout layoutPopUp = ViewBindings.findChildViewById(rootView, R.id.layoutPopUp);
            if (layoutPopUp == null) {
                break missingId;
            }

            // The resource id is not_found_layout even though the field is notFoundLayout.
            id = R.id.not_found_layout;
            RelativeLayout notFoundLayout = ViewBindings.findChildViewById(rootView, R.id.not_found_layout);
            if (notFoundLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is done here: the root is cast directly, and it throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

            id = R.id.textLinkTermsOfUse;
            TextView textLinkTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.textLinkTermsOfUse);
            if (textLinkTermsOfUse == null) {
                break missingId;
            }

            id = R.id.textSubscriptionTerms;
            TextView textSubscriptionTerms = ViewBindings.findChildViewById(rootView, R.id.textSubscriptionTerms);
            if (textSubscriptionTerms == null) {
                break missingId;
            }

            id = R.id.tvSuscribeName;
            TextView tvSuscribeName = ViewBindings.findChildViewById(rootView, R.id.tvSuscribeName);
            if (tvSuscribeName == null) {
                break missingId;
            }

            // Reached only when all nine lookups have succeeded.
            return new FragmentMainChatBinding((ConstraintLayout) rootView, buttonSuscribe, clearMessages,
                    layoutBackground, layoutDialogFront, layoutPopUp, notFoundLayout, recyclerView, relativeLayout2,
                    textLinkTermsOfUse, textSubscriptionTerms, tvSuscribeName);
        }
        // getResourceName returns the full package:type/entry name, which makes the message
        // identify the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
