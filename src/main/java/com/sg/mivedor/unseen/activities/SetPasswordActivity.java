/*
 * Runs a four-digit PIN pad in one of two modes: creating a PIN, which must be typed twice to
 * match, or checking an entered PIN against the stored hash. onCreate picks the mode from the
 * set-pin extra and falls back to creation when no hash is stored. It then routes each completed
 * entry through the listener to setPin or checkPin. Both paths share one private preferences file.
 * A caller that starts the activity for a result gets RESULT_OK on success or RESULT_BACK_PRESSED
 * on back.
 */
package com.sg.mivedor.unseen.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amirarcane.lockscreen.andrognito.pinlockview.IndicatorDots;
import com.amirarcane.lockscreen.andrognito.pinlockview.PinLockListener;
import com.amirarcane.lockscreen.andrognito.pinlockview.PinLockView;
import com.amirarcane.lockscreen.util.Utils;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;

public class SetPasswordActivity extends AppCompatActivity {
    public static final String EXTRA_SET_PIN = "set_pin";
    /**
     * Font extras hold asset paths; checkForFont hands them to Typeface.createFromAsset through
     * setTextFont and setNumFont.
     */
    public static final String EXTRA_FONT_TEXT = "textFont";
    public static final String EXTRA_FONT_NUM = "numFont";
    /**
     * Equals Activity.RESULT_FIRST_USER (1), so a caller can tell a back press apart from
     * RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_BACK_PRESSED = 1;
    /**
     * Passed to setPinLength in onCreate, so the pad reports a completed entry to onComplete at
     * four digits.
     */
    private static final int PIN_LENGTH = 4;
    private static final String KEY_PIN = "pin";
    /**
     * The stored value is Utils.sha256 output, never the raw PIN, so checkPin compares encoded
     * forms. Both sides must use the same hash.
     */
    private static final String PREFERENCES = "com.amirarcane.lockscreen";
    public static final String TAG = "SetPasswordActivity";
    private TextView mTextAttempts, mTextTitle;
    private IndicatorDots mIndicatorDots;
    private PinLockView mPinLockView;
    /**
     * Empty while waiting for the first entry in set mode, then holds that entry until the second
     * one is compared; it is reset to empty on a mismatch so the flow starts over.
     */
    private String mFirstPin = "";
    /**
     * True while creating a PIN; onComplete reads it to send each entry to setPin or checkPin.
     */
    private boolean mSetPin;
    /**
     * Same object as this, used for the Toast in setPin.
     */
    private Context context;

    /**
     * Opens in set mode with no font extras through startActivity, so no result code reaches the
     * caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(EXTRA_SET_PIN, true);
        context.startActivity(intent);
    }

    /**
     * Builds a checking-mode intent: without EXTRA_SET_PIN, onCreate reads false and switches to
     * set mode only if no hash is stored. These static overloads don't clash with the no-argument
     * Activity.getIntent() that onCreate and checkForFont call.
     */
    public static Intent getIntent(Context context, String textFont, String numFont) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(EXTRA_FONT_TEXT, textFont);
        intent.putExtra(EXTRA_FONT_NUM, numFont);
        return intent;
    }

    /**
     * Same as the three-argument overload, but the mode is set explicitly.
     */
    public static Intent getIntent(Context context, boolean setPin, String textFont, String numFont) {
        Intent intent = getIntent(context, textFont, numFont);
        intent.putExtra(EXTRA_SET_PIN, setPin);
        return intent;
    }

    /**
     * The attempts line only serves checking, so it is hidden while a PIN is being created.
     */
    private void changeLayoutForSetPin() {
        mTextAttempts.setVisibility(View.GONE);
        mTextTitle.setText(getString(R.string.pinlock_settitle));
    }

    /**
     * Each font is applied only if its extra is present; onCreate calls this last because
     * setNumFont needs mPinLockView already bound.
     */
    private void checkForFont() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_FONT_TEXT)) {
            setTextFont(intent.getStringExtra(EXTRA_FONT_TEXT));
        }
        if (intent.hasExtra(EXTRA_FONT_NUM)) {
            setNumFont(intent.getStringExtra(EXTRA_FONT_NUM));
        }
    }

    /**
     * Hashes the entry with the same Utils.sha256 that writePinToSharedPreferences uses, then
     * compares the two strings. On a match the activity finishes with RESULT_OK. Otherwise it
     * shakes, shows the wrong-PIN text and clears the dots for another try; attempts are not
     * counted here.
     */
    private void checkPin(String pin) {
        String encryptedPin = Utils.sha256(pin);
        if (encryptedPin.equals(getPinFromSharedPreferences())) {
            setResult(RESULT_OK);
            finish();
        } else {
            shake();
            mTextAttempts.setText(getString(R.string.pinlock_wrongpin));
            mPinLockView.resetPinLockView();
        }
    }

    /**
     * Returns the stored hash, or an empty string when none was ever written; onCreate treats
     * empty as no PIN set.
     */
    private String getPinFromSharedPreferences() {
        SharedPreferences prefs = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return prefs.getString(KEY_PIN, "");
    }

    /**
     * createFromAsset throws on a missing or unreadable asset; the exception is printed and the
     * pad keeps its default typeface.
     */
    private void setNumFont(String font) {
        try {
            Typeface tf = Typeface.createFromAsset(getAssets(), font);
            mPinLockView.setTypeFace(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two passes: the first call stores the digits and asks for them again, and the second call
     * compares. Example: 1234 then 1234 saves and finishes. 1234 then 4321 shakes, restores the
     * first-entry title and clears mFirstPin, so the next entry counts as a new first pass.
     */
    private void setPin(String pin) {
        if (mFirstPin.equals("")) {
            mFirstPin = pin;
            mTextTitle.setText(getString(R.string.pinlock_secondPin));
            mPinLockView.resetPinLockView();

        } else {
            // On a match, the PIN is saved hashed to preferences and passed unencoded to
            // Repository, which also enables the password.
            if (pin.equals(mFirstPin)) {
                writePinToSharedPreferences(pin);
                Repository.INSTANCE.setPassword(pin);
                Repository.INSTANCE.setPasswordEnabled(true);
                setResult(RESULT_OK);
                finish();
            } else {
                shake();
                mTextTitle.setText(getString(R.string.pinlock_title));
                Toast.makeText(context, getString(R.string.pinlock_tryagain),
                        Toast.LENGTH_SHORT).show();
                mPinLockView.resetPinLockView();
                mFirstPin = "";
            }
        }
    }

    /**
     * Both text views get the same font; on failure both keep their default.
     */
    private void setTextFont(String font) {
        try {
            Typeface tf = Typeface.createFromAsset(getAssets(), font);
            mTextTitle.setTypeface(tf);
            mTextAttempts.setTypeface(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Damped horizontal wobble: ten translationX keyframes in pixels, from ±25 down to ±6 and back
     * to 0. They are spread evenly over 1000 ms, about 111 ms per step.
     */
    private void shake() {
        ObjectAnimator.ofFloat(mPinLockView, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
    }

    /**
     * apply() writes to disk in the background, but SharedPreferences updates its in-memory copy
     * at once, so a later read in this process sees the new hash.
     */
    private void writePinToSharedPreferences(String pin) {
        SharedPreferences.Editor editorPin = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editorPin.putString(KEY_PIN, Utils.sha256(pin)).apply();
    }

    /**
     * setResult has to come before super finishes the activity, or the back-press code would not
     * reach the caller.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_BACK_PRESSED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform throws if requestWindowFeature is called after content has been added, so
        // it must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* Set view */
        setContentView(R.layout.activity_set_password);
        context = this;

        /* Set up views */
        mTextAttempts = findViewById(R.id.attempts);
        mTextTitle = findViewById(R.id.title);
        mIndicatorDots = findViewById(R.id.indicator_dots);

        // Detect pin activity purpose
        mSetPin = getIntent().getBooleanExtra(EXTRA_SET_PIN, false);
        // Set mode is used in two cases: the caller asked for it, or checking was asked for but no
        // hash is stored, so there would be nothing to compare against.
        if (mSetPin) {
            changeLayoutForSetPin();
        } else {
            if (getPinFromSharedPreferences().equals("")) {
                changeLayoutForSetPin();
                mSetPin = true; // Force set pin
            }
        }

        /* Set pin listener */
        PinLockListener mPinLockListener = new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // mSetPin is read at completion time, so the mode chosen in onCreate holds for
                // every entry.
                if (mSetPin) {
                    setPin(pin);
                } else {
                    checkPin(pin);
                }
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

        /* Set up PinLockView */
        mPinLockView = findViewById(R.id.pinLockView);
        mIndicatorDots = findViewById(R.id.indicator_dots);
        mPinLockView.attachIndicatorDots(mIndicatorDots);
        mPinLockView.setPinLockListener(mPinLockListener);

        // The length is set before any input arrives; checkForFont follows because it needs the
        // pad to exist.
        mPinLockView.setPinLength(PIN_LENGTH);

        /* Check if we need to set fonts */
        checkForFont();
    }
}
