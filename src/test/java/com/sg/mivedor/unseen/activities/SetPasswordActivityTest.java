/*
 * Checks setting, entering and changing a PIN by tapping digit buttons found anywhere inside the
 * pinLockView pad. A PIN is stored only when it is entered twice the same, which also finishes
 * SetPasswordActivity and turns the password on. MainActivity then shows the lock until the right
 * PIN is typed, and ChangePasswordActivity asks for the old PIN before opening
 * SetPasswordActivity. setUp initialises the repository with the test application before any read
 * or write.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    @Before
    public void setUp() {
        Repository.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    /** Taps the PIN pad's digit keys. */
    static void enter(Activity activity, String pin) {
        View pad = activity.findViewById(R.id.pinLockView);
        for (char digit : pin.toCharArray()) {
            tap((ViewGroup) pad, String.valueOf(digit));
        }
    }

    /**
     * Searches the view tree depth first and clicks every Button whose text equals text. Because
     * nested groups are searched recursively, the pad's row layout does not matter, and if two
     * buttons share a label, both are clicked.
     */
    private static void tap(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                child.performClick();
            } else if (child instanceof ViewGroup) {
                tap((ViewGroup) child, text);
            }
        }
    }

    /** The set-PIN screen as SetPasswordActivity.start opens it. */
    private static Activity openSetPassword() {
        // A plain Activity makes the start call. The intent it records is then used to build
        // SetPasswordActivity, so the screen gets whatever extras start adds.
        Activity host = Robolectric.setupActivity(Activity.class);
        SetPasswordActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
    }

    private static Activity setPin(String pin) {
        Activity activity = openSetPassword();
        // The second entry of the same PIN is the confirmation step.
        enter(activity, pin);
        enter(activity, pin);
        return activity;
    }

    @Test
    public void pinSetTwiceLocksMainActivityUntilItIsEntered() {
        assertTrue(setPin("1234").isFinishing());
        assertEquals("1234", Repository.INSTANCE.getPassword());
        assertTrue(Repository.INSTANCE.isPasswordEnabled());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View lock = main.findViewById(R.id.pinLockView);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // A wrong PIN, 1243, keeps the lock and shows the wrong-PIN message. The right PIN removes
        // pinLockView from the view hierarchy, so findViewById returns null.
        enter(main, "1243");
        assertEquals(main.getString(R.string.pinlock_wrongpin),
                ((TextView) main.findViewById(R.id.attempts)).getText().toString());
        assertNotNull(main.findViewById(R.id.pinLockView));
        enter(main, "1234");
        assertNull(main.findViewById(R.id.pinLockView));
    }

    @Test
    public void secondEntryThatDiffersStoresNothing() {
        Activity activity = openSetPassword();
        enter(activity, "1234");
        // A second entry that differs neither finishes the screen nor stores anything, so
        // getPassword stays null.
        enter(activity, "4321");
        assertFalse(activity.isFinishing());
        assertNull(Repository.INSTANCE.getPassword());
    }

    @Test
    public void changePasswordNeedsTheOldPinFirst() {
        setPin("1234");
        Activity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        // A wrong old PIN starts nothing. The right one finishes ChangePasswordActivity and starts
        // SetPasswordActivity, where the new PIN entered twice replaces the stored one.
        enter(change, "5678");
        assertFalse(change.isFinishing());
        assertNull(shadowOf(change).getNextStartedActivity());
        enter(change, "1234");
        assertTrue(change.isFinishing());
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        enter(set, "5678");
        enter(set, "5678");
        assertEquals("5678", Repository.INSTANCE.getPassword());
    }
}
