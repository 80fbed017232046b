/*
 * Gives typed access to the views of R.layout.layout_video: a CardView root with a text view, six
 * image views, a LinearLayout and a plain View. Both inflate overloads end in bind, which looks up
 * each required id below the root in a fixed order. It builds the binding only if all nine are
 * found; otherwise it throws, naming the first missing id. The fields are final and filled once by
 * the private constructor, so a binding always refers to one inflated view tree.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sg.mivedor.unseen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutVideoBinding {
    /**
     * The root is private and read through getRoot, unlike the child views, which are public.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatTextView audioName;
    @NonNull
    public final AppCompatImageView checkbox;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView ivDoc;
    @NonNull
    public final AppCompatImageView ivDownload;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final LinearLayout musicLayout;
    @NonNull
    public final AppCompatImageView playItem;
    @NonNull
    public final View viewSelected;
    private LayoutVideoBinding(@NonNull CardView rootView, @NonNull AppCompatTextView audioName,
            @NonNull AppCompatImageView checkbox, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView ivDoc, @NonNull AppCompatImageView ivDownload,
            @NonNull AppCompatImageView ivShare, @NonNull LinearLayout musicLayout,
            @NonNull AppCompatImageView playItem, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.audioName = audioName;
        this.checkbox = checkbox;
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
        return rootView;
    }

    @NonNull
    public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when attachToParent is true; parent only supplies
        // layout params here, and the view is added below by addView. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below; reaching the return
        // means every required view exists.
        missingId: {
            id = R.id.audio_name;
            AppCompatTextView audioName = ViewBindings.findChildViewById(rootView, id);
            if (audioName == null) {
                break missingId;
            }

            id = R.id.checkbox;
            AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_doc;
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

            id = R.id.musicLayout;
            LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
            if (musicLayout == null) {
                break missingId;
            }

            id = R.id.play_item;
            AppCompatImageView playItem = ViewBindings.findChildViewById(rootView, id);
            if (playItem == null) {
                break missingId;
            }

            id = R.id.viewSelected;
            // Typed as View, so any view type carrying this id is accepted.
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root of the bound view is not a
            // CardView.
            return new LayoutVideoBinding((CardView) rootView, audioName, checkbox, image, ivDoc,
                    ivDownload, ivShare, musicLayout, playItem, viewSelected);
        }
        // getResourceName gives the full resource name, so when ivShare is absent the message ends
        // in the package-qualified name id/ivShare rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
