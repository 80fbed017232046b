/*
 * Shows the ConfirmDialog singleton twice over a host activity and checks that the listener runs
 * on the confirm button only, and that the dialog closes after either button.
 */
package com.lw.internalmarkiting.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.lw.internalmarkiting.AdsTestApp;
import com.lw.internalmarkiting.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTestApp.class)
public class ConfirmDialogTest {
    /**
     * Bumped by the listener; it must stay zero after cancel.
     */
    private int confirmed;

    @Test
    public void listenerRunsOnConfirmOnly() {
        AdsTestApp.HostActivity activity = Robolectric.setupActivity(AdsTestApp.HostActivity.class);

        ConfirmDialog.INSTANCE.show(activity, () -> confirmed++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and must not call the listener.
        dialog.findViewById(ViewIds.btn_cancel).performClick();
        assertEquals(0, confirmed);
        assertFalse(dialog.isShowing());

        // The same INSTANCE is shown again, so showing it after a dismissal must work.
        ConfirmDialog.INSTANCE.show(activity, () -> confirmed++);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.btn_confirm).performClick();
        assertEquals(1, confirmed);
        // Checked through INSTANCE, whose isShowing must be false once confirm has run.
        assertFalse(ConfirmDialog.INSTANCE.isShowing());
    }
}
