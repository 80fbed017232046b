/*
 * Loads the given resource id into the ImageView asynchronously through Glide.
 */
package com.sg.mivedor.unseen.databinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BindingAdapterUtils {

  public static void setSrc(ImageView view, int src) {
    Glide.with(view).load(src).into(view);
  }
}
