/*
 * Gives every RecyclerView item the same left and right spacing, read once from a dimension
 * resource.
 */
package com.sg.mivedor.unseen.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMarginInPx;

    public HorizontalMarginItemDecoration(Context context, int horizontalMarginRes) {
        super();
        // getDimension returns pixels as a float, and the cast truncates: 12.75 px becomes 12.
        this.horizontalMarginInPx = ((int) context.getResources().getDimension(horizontalMarginRes));

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Only the sides are set, so top and bottom keep the zero RecyclerView passes in. Two
        // neighbouring items each add the margin, so the gap between them is twice the value.
        outRect.right = horizontalMarginInPx;
        outRect.left = horizontalMarginInPx;
    }
}
