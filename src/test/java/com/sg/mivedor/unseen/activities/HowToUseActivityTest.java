/*
 * Drives the how-to-use pager through its next button. The adapter must hold five pages, and each
 * of the first four clicks moves the current item up by one while the button shows the next label.
 * On the last page the button reads "Goto App", and one more click finishes the activity.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sg.mivedor.unseen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityTest {

    @Test
    public void nextPagesThroughFivePagesAndClosesOnTheLast() {
        HowToUseActivity a = Robolectric.setupActivity(HowToUseActivity.class);
        ViewPager pager = a.findViewById(R.id.viewPager);
        TextView next = a.findViewById(R.id.btnNext);
        assertEquals(5, pager.getAdapter().getCount());
        // page is the index expected after each click, 1 through 4, so after the fourth click the
        // pager rests on index 4, the fifth and last page.
        for (int page = 1; page < 5; page++) {
            assertEquals(a.getString(R.string.next), next.getText().toString());
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals("Goto App", next.getText().toString());
        assertFalse(a.isFinishing());
        next.performClick();
        assertTrue(a.isFinishing());
    }
}
