/*
 * Holds the two zoom animation resource ids as int constants.
 */
package com.lw.internalmarkiting;

public final class AnimIds {
  public static final int zoomin = R.anim.zoomin;
  public static final int zoom_out = R.anim.zoom_out;
}
