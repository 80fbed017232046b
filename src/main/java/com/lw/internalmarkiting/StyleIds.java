package com.lw.internalmarkiting;

public final class StyleIds {
  /**
   * The theme resource id is held as a constant here.
   */
  public static final int themeId = R.style.AppTheme;
  public static final int dialog_theme = R.style.dialog_theme;
}
