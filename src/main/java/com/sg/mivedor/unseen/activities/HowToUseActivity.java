/*
 * Pages through five tutorial images in a ViewPager, with one HowToUseFragment per drawable in
 * guideScreens. The click handler, the adapter and the offscreen page limit are handed to the
 * layout as data-binding variables. The Next button moves one page forward, and on the last page
 * it closes the activity. A page listener relabels the button when the last page is selected.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lw.internalmarkiting.ui.activities.BaseActivity;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.ActivityHowToUseBinding;
import com.sg.mivedor.unseen.fragments.HowToUseFragment;

public class HowToUseActivity extends BaseActivity {

    /**
     * Index of the last of the five guideScreens entries; it must change whenever that array
     * changes length.
     */
    public static final int LAST_PAGE = 4;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HowToUseActivity.class));
    }

    private ActivityHowToUseBinding binding;

    private final int[] guideScreens = {R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3,
            R.drawable.tutorial_4, R.drawable.tutorial_5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_how_to_use);

        binding.setNextClickHandler(new NextClickHandler());
        binding.setAdapter(new HowToUsePagerAdapter(getSupportFragmentManager()));
        // Passes the page count, 5, so the limit covers every page.
        binding.setOffscreenPageLimit(guideScreens.length);

        // Sets the text for next button depending on the item page
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only index 4 gets the "Goto App" label; every other page shows the next string.
                binding.btnNext.setText(position == LAST_PAGE ? "Goto App" : getString(R.string.next));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class NextClickHandler {
        public void onNext(View view) {
            // For example, from page 2 Next selects page 3, and from page 4 it finishes the
            // activity.
            if (binding.viewPager.getCurrentItem() != LAST_PAGE) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            } else {
                finish();
            }
        }
    }

    public class HowToUsePagerAdapter extends FragmentPagerAdapter {

        HowToUsePagerAdapter(FragmentManager fm) {
            // With this behaviour only the fragment of the current page reaches the resumed state,
            // while the others stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return guideScreens.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position runs from 0 to getCount() - 1, so it always indexes inside guideScreens.
            return HowToUseFragment.newInstance(guideScreens[position]);
        }
    }
}
