// Stand-in for com.amirarcane.lockscreen.andrognito.pinlockview.IndicatorDots of the PIN pad
// library (com.amirarcane.lock-screen:lockscreen), which is not served: a row of dots, one per PIN
// digit, filled as digits are entered.
package com.amirarcane.lockscreen.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private int pinLength = 4;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        // The attributes only reach LinearLayout, and dots are fixed 16dp gray ovals; the
        // library's IndicatorDots also reads dot size, spacing, drawables and indicator type from
        // them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        initDots();
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        initDots();
    }

    void updateDot(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackground(dot(i < length));
        }
    }

    private void initDots() {
        removeAllViews();
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDot(0);
    }

    private static GradientDrawable dot(boolean isFilled) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(2, Color.GRAY);
        drawable.setColor(isFilled ? Color.GRAY : Color.TRANSPARENT);
        return drawable;
    }
}
