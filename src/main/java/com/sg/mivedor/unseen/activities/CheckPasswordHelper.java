/*
 * Drives a four-digit PIN pad inside the given layout and reports a correct entry through the
 * callback's onSuccess. initPinView must run first, because it looks up the title, attempts text,
 * indicator dots and pad views and attaches the listener, and every other method uses those
 * fields. Each completed entry is hashed with SHA-256 and compared with the hash stored under
 * KEY_PIN in the PREFERENCES file. On a mismatch the pad shakes, shows the wrong-PIN message and
 * clears. setPin holds a two-entry confirm flow that saves the hash once both entries agree.
 */
package com.sg.mivedor.unseen.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amirarcane.lockscreen.andrognito.pinlockview.IndicatorDots;
import com.amirarcane.lockscreen.andrognito.pinlockview.PinLockListener;
import com.amirarcane.lockscreen.andrognito.pinlockview.PinLockView;
import com.amirarcane.lockscreen.util.Utils;
import com.sg.mivedor.unseen.R;

public class CheckPasswordHelper {

    public static final String TAG = "SetPasswordActivity";
    private static final String KEY_PIN = "pin";
    private static final String PREFERENCES = "com.amirarcane.lockscreen";
    private static final int PIN_LENGTH = 4;
    private final Context context;
    private final ViewGroup layout;
    private final LockHelperCallback callback;
    /**
     * First entry held by setPin while it waits for the confirming one; the empty string means no
     * first entry is held yet.
     */
    private String mFirstPin = "";
    private TextView mTextTitle;
    private TextView mTextAttempts;
    private PinLockView mPinLockView;
    private IndicatorDots mIndicatorDots;

    public CheckPasswordHelper(Context context, ViewGroup layout, LockHelperCallback callback) {
        this.context = context;
        this.layout = layout;
        this.callback = callback;
    }

    private void checkPin(String pin) {
        // Only hashes are stored, so the typed PIN is hashed before comparing and the plain PIN is
        // never kept.
        if (Utils.sha256(pin).equals(getPinFromSharedPreferences())) {
            callback.onSuccess();
        } else {
            shake();
            mTextAttempts.setText(context.getString(R.string.pinlock_wrongpin));
            // Clears the typed digits so that the next four taps form a fresh attempt.
            mPinLockView.resetPinLockView();
        }
    }

    private String getPinFromSharedPreferences() {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return prefs.getString(KEY_PIN, "");
    }

    private void setPin(String pin) {
        // First entry: it is kept, the title asks for the PIN again, and the pad is cleared for
        // the second entry.
        if (mFirstPin.equals("")) {
            mFirstPin = pin;
            mTextTitle.setText(context.getString(R.string.pinlock_secondPin));
            mPinLockView.resetPinLockView();
        } else {
            if (pin.equals(mFirstPin)) {
                writePinToSharedPreferences(pin);
                callback.onSuccess();
            } else {
                shake();
                mTextTitle.setText(context.getString(R.string.pinlock_title));
                Toast.makeText(context, context.getString(R.string.pinlock_tryagain), Toast.LENGTH_SHORT).show();
                mPinLockView.resetPinLockView();
                // Dropping the first entry restarts the flow, so the next completed entry is again
                // treated as a first entry.
                mFirstPin = "";
            }
        }
    }

    private void shake() {
        // Moves the pad sideways through keyframes that shrink from 25 to 6 pixels over 1000 ms,
        // and ends at 0 so the view settles where it started.
        ObjectAnimator.ofFloat(mPinLockView, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
    }

    private void writePinToSharedPreferences(String pin) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Must use the same hash as checkPin, or a saved PIN can never match. apply writes
        // asynchronously.
        prefs.edit().putString(KEY_PIN, Utils.sha256(pin)).apply();
    }

    public void initPinView() {
        mTextAttempts = layout.findViewById(R.id.attempts);
        mTextTitle = layout.findViewById(R.id.title);
        mIndicatorDots = layout.findViewById(R.id.indicator_dots);

        getPinFromSharedPreferences();


        PinLockListener mPinLockListener = new PinLockListener() {

            @Override
            public void onComplete(String pin) {
                // Fires once PIN_LENGTH digits have been entered, and sends every completed entry
                // to the check against the stored hash.
                checkPin(pin);
            }

            @Override
            public void onEmpty() {
                Log.d(TAG, "Pin empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                Log.d(TAG, "Pin changed, new length " + pinLength);
            }
        };


        mPinLockView = layout.findViewById(R.id.pinLockView);
        mIndicatorDots = layout.findViewById(R.id.indicator_dots);
        mPinLockView.attachIndicatorDots(mIndicatorDots);
        mPinLockView.setPinLockListener(mPinLockListener);

        // With a length of 4, onComplete fires on the fourth digit.
        mPinLockView.setPinLength(PIN_LENGTH);
    }

    /**
     * Needs initPinView to have run first, because mPinLockView is only assigned there.
     */
    public void reset() {
        mPinLockView.resetPinLockView();
    }
}
