// Stand-in for com.amirarcane.lockscreen.andrognito.pinlockview.PinLockView of the PIN pad
// library (com.amirarcane.lock-screen:lockscreen), which is not served: a keypad of the digits
// 1-9, 0 and a delete key; after pinLength digits it calls onComplete.
package com.amirarcane.lockscreen.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PinLockView extends LinearLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0"};

    private final List<Button> digitButtons = new ArrayList<>();
    private String pin = "";
    private int pinLength = 4;
    private IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER);
                addView(row);
            }
            Button key = new Button(context);
            key.setText(KEYS[i]);
            if (KEYS[i].isEmpty()) {
                key.setEnabled(false);
                key.setVisibility(INVISIBLE);
            } else {
                final String digit = KEYS[i];
                key.setOnClickListener(v -> onDigit(digit));
                digitButtons.add(key);
            }
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        ImageButton delete = new ImageButton(context);
        delete.setImageResource(android.R.drawable.ic_input_delete);
        delete.setBackground(null);
        // Only a click is handled; in the library a long press on delete also clears the whole PIN
        // and reports onEmpty.
        delete.setOnClickListener(v -> onDelete());
        row.addView(delete, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    public void setTypeFace(Typeface typeface) {
        for (Button key : digitButtons) {
            key.setTypeface(typeface);
        }
    }

    public void resetPinLockView() {
        pin = "";
        updateDots();
    }

    private void onDigit(String digit) {
        if (pin.length() >= pinLength) {
            // Once pinLength digits are entered, more digits are ignored here; the library's
            // PinLockView reports onComplete again instead, or restarts the PIN when its delete
            // button is hidden.
            return;
        }
        pin = pin + digit;
        updateDots();
        if (pinLockListener == null) {
            return;
        }
        if (pin.length() == pinLength) {
            pinLockListener.onComplete(pin);
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }

    private void onDelete() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        updateDots();
        if (pinLockListener == null) {
            return;
        }
        if (pin.isEmpty()) {
            pinLockListener.onEmpty();
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }

    private void updateDots() {
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
    }
}
