/*
 * Purchase banner: inflates layout_purchase, loads the app icon with Glide except in the layout
 * editor, and forwards click listeners to the inner buy button.
 */
package com.sg.mivedor.unseen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.sg.mivedor.unseen.R;

public final class BuyAppView extends FrameLayout {

    private final Button btnBuy;

    public BuyAppView(Context context) {
        this(context, null);
    }

    public BuyAppView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyAppView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View view = inflate(getContext(), R.layout.layout_purchase, null);
        addView(view);
        btnBuy = view.findViewById(R.id.btnBuy);
        // Glide is skipped in edit mode so the layout preview can render. The application context
        // keeps the load from being tied to an activity's lifecycle.
        if (!isInEditMode()) {
            Glide.with(view.getContext().getApplicationContext())
                    .load(R.drawable.icon)
                    .into((AppCompatImageView) findViewById(R.id.ivIcon));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes only to btnBuy, so taps elsewhere on the banner do nothing.
        btnBuy.setOnClickListener(l);
    }
}
