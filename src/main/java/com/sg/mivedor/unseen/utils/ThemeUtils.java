/*
 * Maps theme ids 0 to 8 to a colour, a preview drawable and a style. Both arrays are indexed by
 * the id constants, so their order must match those constants, while getThemeStyle switches on the
 * constants directly.
 */
package com.sg.mivedor.unseen.utils;

import com.sg.mivedor.unseen.R;

public class ThemeUtils {
    public static final int THEME_DEFAULT           = 0;
    public static final int THEME_DARK              = 1;
    public static final int THEME_BLUE              = 2;
    public static final int THEME_AMBER             = 3;
    public static final int THEME_FERRARI           = 4;
    public static final int THEME_GREY              = 5;
    public static final int THEME_PINKISH           = 6;
    public static final int THEME_PURPLE            = 7;
    public static final int THEME_WATERMELON        = 8;

    /**
     * Builds a new array on each call, indexed by theme id. For example, THEME_AMBER (3) gives
     * colorAmber.
     */
    public static int[] getThemeColors() {
        return new int[]{
                R.color.colorGreen,
                R.color.colorDark,
                R.color.colorBlue,
                R.color.colorAmber,
                R.color.colorFerrari,
                R.color.colorGrey,
                R.color.colorPinkish,
                R.color.colorPurple,
                R.color.colorWatermelon
        };
    }

    /**
     * Uses the same indexing as getThemeColors: THEME_FERRARI (4) gives theme_red and THEME_GREY
     * (5) gives theme_gray.
     */
    public static int[] getThemeDrawables() {
        return new int[]{
                R.drawable.theme_default,
                R.drawable.theme_dark,
                R.drawable.theme_blue,
                R.drawable.theme_amber,
                R.drawable.theme_red,
                R.drawable.theme_gray,
                R.drawable.theme_pinkish,
                R.drawable.theme_purple,
                R.drawable.theme_watermelon
        };
    }

    /**
     * The default label falls through into THEME_DEFAULT, so any id outside 0 to 8, such as -1 or
     * 9, gets AppTheme.
     */
    public static int getThemeStyle(final int theme) {
        switch (theme) {

            default:
            case THEME_DEFAULT:
                return R.style.AppTheme;
            case THEME_DARK:
                return R.style.DarkAppTheme;
            case THEME_BLUE:
                return R.style.BlueAppTheme;
            case THEME_AMBER:
                return R.style.AmberAppTheme;
            case THEME_FERRARI:
                return R.style.FerrariAppTheme;
            case THEME_GREY:
                return R.style.GreyAppTheme;
            case THEME_PINKISH:
                return R.style.PinkishAppTheme;
            case THEME_PURPLE:
                return R.style.PurpleAppTheme;
            case THEME_WATERMELON:
                return R.style.WatermelonAppTheme;

        }
    }
}
