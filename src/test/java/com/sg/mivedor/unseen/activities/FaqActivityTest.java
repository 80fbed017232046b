/*
 * Checks FaqActivity's five question and answer toggles and its Next button. Next shows only on
 * first run, ends it and opens UnseenFunction. Repository.INSTANCE holds the first-run flag and
 * the theme, so each test sets what it needs before the activity starts.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test
    public void faqQuestionsExpandAndCollapse() {
        // With first run off, Next is hidden.
        Repository.INSTANCE.disableFirstRun();
        FaqActivity a = Robolectric.setupActivity(FaqActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.btnNext).getVisibility());
        // Each pair is a question view and the answer view it opens.
        int[][] rows = {{R.id.viewQ1, R.id.viewA1}, {R.id.viewQ2, R.id.viewA2}, {R.id.viewQ3, R.id.viewA3},
                {R.id.viewQ4, R.id.viewA4}, {R.id.viewQ5, R.id.viewA5}};
        for (int[] row : rows) {
            View answer = a.findViewById(row[1]);
            assertEquals(View.GONE, answer.getVisibility());
            // Tapping a question twice opens its answer and then closes it again.
            a.findViewById(row[0]).performClick();
            assertEquals(View.VISIBLE, answer.getVisibility());
            a.findViewById(row[0]).performClick();
            assertEquals(View.GONE, answer.getVisibility());
        }
        // Opening another question closes the one open before.
        a.findViewById(R.id.viewQ1).performClick();
        a.findViewById(R.id.viewQ2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.viewA1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewA2).getVisibility());
    }

    @Test
    public void faqNextOnFirstRunEndsItAndOpensHome() {
        // Set before the activity starts, so the screen reads it when it is created and resumed.
        Repository.INSTANCE.setSelectedTheme(3);
        // Precondition: first run must still be on for Next to show.
        assertTrue(Repository.INSTANCE.isFirstRun());
        FaqActivity a = Robolectric.setupActivity(FaqActivity.class);
        // A stored theme other than the default does not make onResume recreate the screen.
        assertFalse(a.isFinishing());
        // No activity was started at creation, so the screen was not restarted.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Next clears first run, starts UnseenFunction and finishes the FAQ screen.
        a.findViewById(R.id.btnNext).performClick();
        assertFalse(Repository.INSTANCE.isFirstRun());
        assertEquals(new ComponentName(a, UnseenFunction.class), shadowOf(a).getNextStartedActivity().getComponent());
        assertTrue(a.isFinishing());
    }
}
