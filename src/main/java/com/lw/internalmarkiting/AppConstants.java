package com.lw.internalmarkiting;

public class AppConstants {

  /**
   * This is a compile-time constant, so classes that use it hold the copied 6 and need recompiling
   * after a change.
   */
  public static final int DEFAULT_LIMIT = 6;
}
