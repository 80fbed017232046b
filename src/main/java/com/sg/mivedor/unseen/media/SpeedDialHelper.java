package com.sg.mivedor.unseen.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.sg.mivedor.unseen.R;

import resources.ResourceLoader;

public class SpeedDialHelper {

    /**
     * The id R.id.re_post is the value VideoPreviewActivity's action listener switches on to
     * share, so the id here and that case must change together.
     */
    public static SpeedDialActionItem getShareAction(@NonNull Context context) {
        Drawable drawable = ResourceLoader.getDrawable(context, R.drawable.ic_share);
                return new SpeedDialActionItem.Builder(R.id.re_post, drawable)
                .r(Color.WHITE)
                .s("Share")
                .t(Color.WHITE)
                .create();
    }

    /**
     * R.id.save is matched in VideoPreviewActivity's listener; that screen adds this item only
     * when its type is not 2.
     */
    public static SpeedDialActionItem getSaveAction(@NonNull Context context) {
        Drawable drawable = ResourceLoader.getDrawable(context, R.drawable.ic_save);
        return new SpeedDialActionItem.Builder(R.id.save, drawable)
                .r(Color.WHITE)
                .s("Save")
                .t(Color.WHITE)
                .create();
    }

}
