/*
 * Subclasses the AndroidX FileProvider without added behaviour and publishes its authority string.
 */
package com.sg.mivedor.unseen.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

  public static final String authority = "com.sg.mivedor.unseen.provider";
}
