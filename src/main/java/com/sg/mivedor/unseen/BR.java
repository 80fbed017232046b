/*
 * Integer ids for bindable properties, where _all (0) signals that every property changed.
 */
package com.sg.mivedor.unseen;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int clickHandler = 2;

  public static final int drawableId = 3;

  public static final int nextClickHandler = 4;

  public static final int offscreenPageLimit = 5;

  public static final int promoCount = 6;
}
