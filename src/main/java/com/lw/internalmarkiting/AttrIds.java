package com.lw.internalmarkiting;

public final class AttrIds {
  public static final int zeroAttr = 0;
  /**
   * Both are 0; each array below holds a single attribute id.
   */
  public static final int defaultAttr = zeroAttr;

  public static final int[] styleableAttrs = {
      R.attr.PromoBannerStyle
  };

  public static final int[] styleableAttrsExtra = {
      R.attr.font
  };
}
