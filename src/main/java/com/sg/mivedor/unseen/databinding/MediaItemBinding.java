/*
 * Gives typed access to R.layout.media_item: a CardView root holding a text view, four image
 * views, a LinearLayout and a plain View. inflate always ends in bind, which checks the required
 * ids one by one. It either builds the binding from all seven views or throws, naming the first id
 * it could not find. It matches LayoutVideoBinding except that ivDownload and ivShare are not
 * looked up.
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

public final class MediaItemBinding {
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
    public final LinearLayout musicLayout;
    @NonNull
    public final AppCompatImageView playItem;
    @NonNull
    public final View viewSelected;
    private MediaItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView audioName,
            @NonNull AppCompatImageView checkbox, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView ivDoc, @NonNull LinearLayout musicLayout,
            @NonNull AppCompatImageView playItem, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.audioName = audioName;
        this.checkbox = checkbox;
        this.image = image;
        this.ivDoc = ivDoc;
        this.musicLayout = musicLayout;
        this.playItem = playItem;
        this.viewSelected = viewSelected;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is built without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.media_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup returns null, it still holds that id for
        // the error message.
        int id;
        // Lookups run in a fixed order, so with two ids missing the exception names the earlier
        // one, for example image before playItem.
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
            // Typed as View, so a view of any type with this id is accepted.
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // Every view is non-null here; the CardView cast still throws if rootView has another
            // type.
            return new MediaItemBinding((CardView) rootView, audioName, checkbox, image, ivDoc,
                    musicLayout, playItem, viewSelected);
        }
        // Turns the numeric id back into its resource name so the exception names the missing view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
