package com.sg.mivedor.unseen;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appName() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals("Unseen", c.getString(R.string.app_name));
    }
}
