/*
 * Sets up a ViewPager2 carousel where neighbouring pages peek in from the sides, shrunk
 * vertically, and offers density-based px/dp conversions.
 */
package com.sg.mivedor.unseen.utils;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.mivedor.unseen.R;

public final class ViewPagerUtils {

    public static final ViewPagerUtils INSTANCE = new ViewPagerUtils();

    private ViewPagerUtils() {
    }

    public static final void adjustViewPager2(@NonNull ViewPager2 viewPager) {
        int offscreenPageLimit = 3;
        // Three offscreen pages keep the neighbours laid out, so they are drawn in the gap instead
        // of appearing blank.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);

        float margin = viewPager.getResources().getDimension(R.dimen.viewpager_next_item_visible) +
                viewPager.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

        // position is 0 for the centred page and ±1 for its neighbours. A neighbour at 1 is pulled
        // left by the full margin and scaled to 0.8 height, and the centred page stays at full
        // size.
        viewPager.setPageTransformer((page, position) -> {
            page.setTranslationX(-margin * position);
            page.setScaleY(1 - (0.2f * Math.abs(position)));
        });

        viewPager.addItemDecoration(new HorizontalMarginItemDecoration(viewPager.getContext(), R.dimen.viewpager_current_item_horizontal_margin));
    }

    public final int pxToDp(int horizontalMargin, @NonNull DisplayMetrics displayMetrics) {
        // The result is truncated: with density 2.0, 15 px gives 7 dp. dpToPx likewise truncates
        // 7.5 px to 7.
        return (int) (horizontalMargin / displayMetrics.density);
    }

    public final int dpToPx(int margin, @NonNull DisplayMetrics displayMetrics) {
        return (int) (margin * displayMetrics.density);
    }
}
