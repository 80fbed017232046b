/*
 * Connects StatusFragment's tab bar, app bar, image and video buttons and view pager to views from
 * the inflated layout, and sends button clicks to the fragment's onClick. Any missing or mistyped
 * view makes the constructor throw. unbind reverses this once.
 */
package com.sg.mivedor.unseen.status;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sg.mivedor.unseen.R;

public class StatusFragment_ViewBinding implements Unbinder {
  private StatusFragment target;

  private View view7f08006f;

  private View view7f080072;

  public StatusFragment_ViewBinding(final StatusFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // This view is looked up first and cast afterwards, so the same reference can be kept for
    // clearing the listener later.
    view = Utils.findRequiredView(source, R.id.btnImages, "field 'btnImages' and method 'onClick'");
    target.btnImages = Utils.castView(view, R.id.btnImages, "field 'btnImages'", TextView.class);
    view7f08006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons arrive here. The fragment chooses what to do from the clicked view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideos, "field 'btnVideos' and method 'onClick'");
    target.btnVideos = Utils.castView(view, R.id.btnVideos, "field 'btnVideos'", TextView.class);
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatusFragment target = this.target;
    // A second unbind call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.appbar = null;
    target.btnImages = null;
    target.btnVideos = null;
    target.mViewPager = null;

    // Clearing the listeners releases their captured reference to the fragment.
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
  }
}
