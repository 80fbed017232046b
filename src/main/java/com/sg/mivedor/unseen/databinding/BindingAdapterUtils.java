package com.sg.mivedor.unseen.databinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BindingAdapterUtils {

  /**
   * src is boxed to an Integer before it is handed to the chain.
   */
  public static void setSrc(ImageView view, int src) {
    Glide.with(view).load(Integer.valueOf(src)).into(view);
  }
}
