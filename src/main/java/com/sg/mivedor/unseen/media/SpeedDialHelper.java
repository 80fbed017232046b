/*
 * Builds the three speed-dial action items used by the media preview screens. Each is a white
 * button with a white label and an icon loaded through AppCompatResources. Each also carries a
 * view id that the screen's action listener switches on to decide what to do.
 */
package com.sg.mivedor.unseen.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.sg.mivedor.unseen.R;

import androidx.appcompat.content.res.AppCompatResources;

public class SpeedDialHelper {

    public static SpeedDialActionItem getShareAction(@NonNull Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_share);
        // R.id.re_post is the id the preview's listener maps to sharing, so a change here must be
        // matched there.
        return new SpeedDialActionItem.Builder(R.id.re_post, drawable)
                .setFabBackgroundColor(Color.WHITE)
                .setLabel("Share")
                .setLabelBackgroundColor(Color.WHITE)
                .create();
    }

    public static SpeedDialActionItem getSaveAction(@NonNull Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_save);
        // R.id.save pairs with the listener's save branch; a screen may leave this item out, as
        // VideoPreviewActivity does for type 2.
        return new SpeedDialActionItem.Builder(R.id.save, drawable)
                .setFabBackgroundColor(Color.WHITE)
                .setLabel("Save")
                .setLabelBackgroundColor(Color.WHITE)
                .create();
    }

    /**
     * R.id.delete is matched in the preview screens' listeners; a deleted file returns RESULT_OK
     * to the list that opened it.
     */
    public static SpeedDialActionItem getDeleteAction(@NonNull Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_delete_pop);
        return new SpeedDialActionItem.Builder(R.id.delete, drawable)
                .setFabBackgroundColor(Color.WHITE)
                .setLabel("Delete")
                .setLabelBackgroundColor(Color.WHITE)
                .create();
    }

}
