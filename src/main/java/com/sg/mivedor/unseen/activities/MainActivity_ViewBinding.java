/*
 * ButterKnife binding for MainActivity. It stores the language text view, the password switch and
 * the password menu item in the target's fields. It also makes the password layout call
 * onPasswordClick through a debounced listener, and unbind clears the three fields and the
 * listener and throws if called twice.
 */
package com.sg.mivedor.unseen.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.view.MenuItemView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View layoutPasswordView;

  /**
   * Searches from the window's decor view, and each required lookup throws if its id is missing.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.textViewSelectedLanguage =
        Utils.findRequiredViewAsType(source, R.id.textViewSelectedLanguage, "field 'textViewSelectedLanguage'",
            TextView.class);
    target.switchPassword = Utils.findRequiredViewAsType(source, R.id.switchPassword, "field 'switchPassword'",
        SwitchCompat.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", MenuItemView.class);
    View view;
    // This view is bound only for its click and is not stored on the target, so this field is the
    // reference unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.layoutPassword, "method 'onPasswordClick'");
    layoutPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPasswordClick();
      }
    });
  }

  @Override public void unbind() {
    final MainActivity target = this.target;
    // Nulling target right after the check makes any later call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSelectedLanguage = null;
    target.switchPassword = null;
    target.tvPassword = null;

    layoutPasswordView.setOnClickListener(null);
    layoutPasswordView = null;
  }
}
