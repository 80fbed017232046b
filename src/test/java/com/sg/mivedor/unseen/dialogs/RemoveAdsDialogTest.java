/*
 * Checks RemoveAdsDialog shown over RemoveAdsActivity. shown() opens the dialog with a counting
 * callback, clicks one button, checks the dialog closed and returns how often the callback ran.
 * Each test then calls show again and expects no second dialog, so either button closes it for
 * good.
 */
package com.sg.mivedor.unseen.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.RemoveAdsActivity;
import com.sg.mivedor.unseen.database.Repository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsDialogTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        Repository.INSTANCE.init(RuntimeEnvironment.getApplication());
        host = Robolectric.setupActivity(RemoveAdsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown(int button) {
        // A one-element array lets the lambda change the count, since a captured local variable
        // must be effectively final.
        int[] calls = {0};
        RemoveAdsDialog.show(host, () -> calls[0]++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return calls[0];
    }

    @Test
    public void okRunsTheCallbackOnceAndTheDialogDoesNotReturn() {
        assertEquals(1, shown(R.id.ok));
        RemoveAdsDialog.show(host, () -> { });
        // Still one shown dialog: after OK, the second show call opens nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void dismissClosesForGood() {
        // Dismiss closes the dialog without running the callback, so the count is 0.
        assertEquals(0, shown(R.id.tvDismiss));
        RemoveAdsDialog.show(host, () -> { });
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
