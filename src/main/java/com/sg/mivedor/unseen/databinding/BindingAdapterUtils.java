package com.sg.mivedor.unseen.databinding;

import android.widget.ImageView;

import com.bumptech.glide.b_2;

public class BindingAdapterUtils {

  /**
   * src is boxed to an Integer before it is handed to the chain.
   */
  public static void setSrc(ImageView view, int src) {
    b_2.a(view).a(Integer.valueOf(src)).a(view);
  }
}
