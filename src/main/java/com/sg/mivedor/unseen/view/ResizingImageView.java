/*
 * ImageView that, when neither dimension is exact, sizes itself to its drawable's aspect ratio,
 * bounded by the maximum width and height set through its setters and by the suggested minimums.
 * Exact specs, or no drawable, leave the measurement from super.onMeasure in place.
 */
package com.sg.mivedor.unseen.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.sg.mivedor.unseen.Common;

// Resizes the image to keep the drawable's aspect ratio within the max bounds.

public class ResizingImageView extends AppCompatImageView {

    /**
     * Both stay 0 until setMaxWidth or setMaxHeight is called. With UNSPECIFIED specs, 0 bounds
     * yield a 0×0 measurement.
     */
    private int mMaxWidth;
    private int mMaxHeight;

    public ResizingImageView(Context context) {
        super(context);
    }

    public ResizingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = getDrawable();

        if (d != null) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            if (widthMode != View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
                // AT_MOST caps the max by the parent's offer, and UNSPECIFIED uses the max alone.
                int w = widthMode == View.MeasureSpec.AT_MOST
                        ? Math.min(View.MeasureSpec.getSize(widthMeasureSpec), mMaxWidth) : mMaxWidth;
                int h = heightMode == View.MeasureSpec.AT_MOST
                        ? Math.min(View.MeasureSpec.getSize(heightMeasureSpec), mMaxHeight) : mMaxHeight;

                Resources resources = getResources();
                // Intrinsic sizes go through Common.dpToPx, so, for example, a 100×50 drawable at
                // density 2 becomes 200×100 with ratio 2.
                int dWidth = Common.dpToPx(resources, d.getIntrinsicWidth());
                int dHeight = Common.dpToPx(resources, d.getIntrinsicHeight());
                float intrinsicRatio = dWidth / (float) dHeight;

                // Height comes from the width clamped to [min width, w], then clamped to [min
                // height, h]. With ratio 2, w 300 and h 120, height is 100, width is 200, and the
                // view measures 200×100.
                int height = Math.min(Math.max((int) (Math.min(Math.max(dWidth, getSuggestedMinimumWidth()), w) / intrinsicRatio),
                        getSuggestedMinimumHeight()), h);
                int width = (int) (height * intrinsicRatio);
                // When a minimum height pushes width past w, height is recomputed from w. For
                // example, w 150 and min height 90 give height 90 and width 180, so the result
                // becomes 150×75.
                if (width > w) {
                    height = (int) (w / intrinsicRatio);
                } else {
                    w = width;
                }
                setMeasuredDimension(w, height);
            }
        }
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        super.setMaxHeight(maxHeight);
        // Both setters keep ImageView's own handling through super and record the value that
        // onMeasure reads.
        mMaxHeight = maxHeight;
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        mMaxWidth = maxWidth;
    }
}
