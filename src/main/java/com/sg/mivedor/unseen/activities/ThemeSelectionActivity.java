/*
 * Lets the user page through themes in a ViewPager2 and apply one. A tick marks the page of the
 * applied theme, and the tick background is tinted with each page's theme color. Choosing a
 * different page saves it through Repository and restarts the screen so the new style takes
 * effect. On close, if the theme is unchanged the screen just finishes; if it changed,
 * MainActivity is restarted and the activities below are finished.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.adapters.ThemeAdapter;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivityThemeSelectionBinding;
import com.sg.mivedor.unseen.utils.ThemeUtils;
import com.sg.mivedor.unseen.utils.ViewPagerUtils;

public class ThemeSelectionActivity extends ThemedActivity<ActivityThemeSelectionBinding> {

    private static final int NONE = -1;

    /**
     * Static so that it survives the restarts caused by updateTheme, each of which creates a new
     * instance. start() resets it to NONE, and the first onReady after that fills it with the
     * theme in force at opening.
     */
    private static int lastSelectedTheme = NONE;

    private int selectedTheme;
    private final int[] themeColors = ThemeUtils.getThemeColors();
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private boolean isActivityRecreated = false;

    /**
     * Example: the screen is opened with theme 2 and the user applies theme 4. lastSelectedTheme
     * is 2 and the stored theme is 4, so MainActivity is started and finishAffinity finishes the
     * activities beneath that were drawn with theme 2.
     */
    private void closeActivity() {
        int selectedTheme = Repository.INSTANCE.getSelectedTheme();
        if (isActivityRecreated || lastSelectedTheme == selectedTheme) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            return;
        }
        // The theme changed since this screen was opened: restart the main screen with it
        MainActivity.start(context);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finishAffinity();
    }

    private void onClick(View view) {
        if (view.getId() == R.id.back) {
            closeActivity();
        }
    }

    /**
     * The tick is visible only on the page whose index equals the applied theme. The background is
     * tinted with that page's color using MULTIPLY, so pos must be a valid index into themeColors.
     */
    private void setTickImage(int pos) {
        if (pos == selectedTheme) {
            binding.ivTickBackGround.setImageResource(R.drawable.bg_tick);
            binding.ivTick.setVisibility(View.VISIBLE);
        } else {
            binding.ivTickBackGround.setImageResource(R.drawable.ic_untick);
            binding.ivTick.setVisibility(View.INVISIBLE);
        }
        binding.ivTickBackGround.setColorFilter(ContextCompat.getColor(context, themeColors[pos]), PorterDuff.Mode.MULTIPLY);
    }

    public static void start(Context context) {
        lastSelectedTheme = NONE;
        context.startActivity(new Intent(context, ThemeSelectionActivity.class));
    }

    /**
     * Selecting the page that is already applied does nothing; any other page saves the theme and
     * restarts the screen.
     */
    private void updateTheme(int position) {
        if (selectedTheme != position) {
            Repository.INSTANCE.setSelectedTheme(position);
            isActivityRecreated = true;
            recreateActivity();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_theme_selection;
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (onPageChangeCallback != null) {
            binding.rvThemes.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
    }

    /**
     * The callback is registered before the adapter and the initial page are set, so page
     * selections made during that setup reach setTickImage.
     */
    @Override
    protected void onReady() {
        selectedTheme = Repository.INSTANCE.getSelectedTheme();
        if (lastSelectedTheme == NONE) {
            lastSelectedTheme = selectedTheme;
        }
        binding.back.setOnClickListener(this::onClick);
        ThemeAdapter themeAdapter = new ThemeAdapter(ThemeUtils.getThemeDrawables(), selectedTheme);
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setTickImage(position);
            }
        };
        binding.rvThemes.registerOnPageChangeCallback(onPageChangeCallback);
        // Both tick views apply whichever page is currently showing.
        binding.ivTickBackGround.setOnClickListener(v -> updateTheme(binding.rvThemes.getCurrentItem()));
        binding.ivTick.setOnClickListener(v -> updateTheme(binding.rvThemes.getCurrentItem()));
        binding.rvThemes.setAdapter(themeAdapter);
        binding.rvThemes.setCurrentItem(selectedTheme, false);
        ViewPagerUtils.adjustViewPager2(binding.rvThemes);
    }
}
