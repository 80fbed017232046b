/*
 * Checks that ThemeAdapter picks a row layout by position and loads each preview image. Given two
 * drawables and selected index 1, row 0 must bind the plain theme layout and row 1 the selected
 * layout. The adapter runs inside a ViewPager2 in a real activity so both pages get laid out. The
 * test then polls the main looper until image loading has set both previews.
 */
package com.sg.mivedor.unseen.adapters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.LayoutSelectedThemeBindingImpl;
import com.sg.mivedor.unseen.databinding.LayoutThemeBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeAdapterTest {

    @Test
    public void rowsComeFromTheMapperAndShowTheirPreview() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppTheme supplies the theme attributes the inflated row layouts resolve.
        activity.setTheme(R.style.AppTheme);
        // the theme screen pages through the previews; the neighbour page is laid out too
        ViewPager2 pager = new ViewPager2(activity);
        // One offscreen page keeps position 1 laid out while position 0 is shown, so both holders
        // exist.
        pager.setOffscreenPageLimit(1);
        // The second argument, 1, is the selected index; position 1 is the row expected to use the
        // selected layout.
        pager.setAdapter(new ThemeAdapter(new int[]{R.drawable.theme_default, R.drawable.theme_dark}, 1));
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its internal RecyclerView, which owns the view holders.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);

        ThemeAdapter.BaseThemeHolder<?> plain = (ThemeAdapter.BaseThemeHolder<?>) list.findViewHolderForAdapterPosition(0);
        ThemeAdapter.BaseThemeHolder<?> selected = (ThemeAdapter.BaseThemeHolder<?>) list.findViewHolderForAdapterPosition(1);
        assertTrue(plain.binding instanceof LayoutThemeBindingImpl);
        assertTrue(selected.binding instanceof LayoutSelectedThemeBindingImpl);

        ImageView plainPreview = ((LayoutThemeBindingImpl) plain.binding).ivTheme;
        ImageView selectedPreview = ((LayoutSelectedThemeBindingImpl) selected.binding).ivTheme;
        // Glide decodes on its own threads and delivers on the main looper.
        for (int i = 0; i < 100 && (plainPreview.getDrawable() == null || selectedPreview.getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(plainPreview.getDrawable());
        assertNotNull(selectedPreview.getDrawable());
    }
}
