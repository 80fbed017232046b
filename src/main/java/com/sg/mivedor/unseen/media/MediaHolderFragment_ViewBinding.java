/*
 * Connects MediaHolderFragment's tab bar, app bar, three tab buttons and view pager to views found
 * in the inflated layout, and routes clicks on those buttons to the fragment's onClick. The
 * constructor looks up every view by id and fails at once if one is missing or has the wrong type.
 * unbind later clears every reference and listener, and may run only once.
 */
package com.sg.mivedor.unseen.media;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sg.mivedor.unseen.R;

public class MediaHolderFragment_ViewBinding implements Unbinder {
  private MediaHolderFragment target;

  private View view7f08006f;

  private View view7f080072;

  private View view7f08006c;

  public MediaHolderFragment_ViewBinding(final MediaHolderFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException, and the quoted text names
    // the field in that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btnImages, "field 'btnImages' and method 'onClick'");
    target.btnImages = Utils.castView(view, R.id.btnImages, "field 'btnImages'", TextView.class);
    // The view is also kept here so that unbind can still detach its listener after the fragment's
    // field is set to null.
    view7f08006f = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a fast double
    // tap reaches onClick once. All three buttons call the same onClick, which has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.btnAudios, "field 'btnAudios' and method 'onClick'");
    target.btnAudios = Utils.castView(view, R.id.btnAudios, "field 'btnAudios'", TextView.class);
    view7f08006c = view;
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
    MediaHolderFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.appbar = null;
    target.btnImages = null;
    target.btnVideos = null;
    target.btnAudios = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, alive.
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
