/*
 * Inflates fragment_media_holder and checks that the binding routes all three tab buttons to its
 * click handler variable, in click order. A subclass of the fragment's inner ClickHandler records
 * the clicked view ids instead of acting on them.
 */
package com.sg.mivedor.unseen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.media.MediaHolderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentMediaHolderBindingTest {

    @Test
    public void eachTabButtonCallsTheClickHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FragmentMediaHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_media_holder, null, false);
        assertTrue(binding instanceof FragmentMediaHolderBindingImpl);

        List<Integer> clicked = new ArrayList<>();
        MediaHolderFragment fragment = new MediaHolderFragment();
        // ClickHandler is an inner class, so it needs an enclosing fragment, hence fragment.new;
        // the same fragment is also passed to its constructor.
        binding.setClickHandler(fragment.new ClickHandler(fragment) {
            @Override
            public void onClick(View v) {
                clicked.add(v.getId());
            }
        });
        // The handler reaches the views only once pending bindings run, so this must come before
        // the clicks.
        binding.executePendingBindings();
        binding.btnImages.performClick();
        binding.btnVideos.performClick();
        binding.btnAudios.performClick();

        assertEquals(Arrays.asList(R.id.btnImages, R.id.btnVideos, R.id.btnAudios), clicked);
    }
}
