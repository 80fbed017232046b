/*
 * Inflates activity_main through data binding and checks the generated binding. The drawer's first
 * child carries the home screen's own binding, which stays pending until the outer binding
 * executes. Each menu field must point at the view with the matching id. The views and ids arrays
 * are paired by index, so they must keep the same order and length.
 */
package com.sg.mivedor.unseen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    @Test
    public void drawerHoldsTheIncludedHomeAndEveryMenuView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before inflating so theme attributes in the layout resolve.
        activity.setTheme(R.style.AppTheme);
        // Inflated with no parent and not attached, so only the binding's own view tree exists.
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_main, null, false);

        assertTrue(binding instanceof ActivityMainBindingImpl);
        // getBinding returns the binding attached to the included root, the drawer's first child.
        ViewDataBinding home = DataBindingUtil.getBinding(binding.drawerLayout.getChildAt(0));
        assertTrue(home instanceof ActivityUnseenFunctionBindingImpl);
        // the include is rebound with the drawer's binding
        assertTrue(home.hasPendingBindings());
        // Executing the outer binding also runs the include's pending work.
        binding.executePendingBindings();
        assertFalse(home.hasPendingBindings());

        View[] views = {binding.navView, binding.header, binding.viewPaid, binding.notification, binding.switchNotification,
                binding.switchCompat, binding.chatHead, binding.switchChatHead, binding.switchCompatChatHead,
                binding.layoutLanguage, binding.textViewSelectedLanguage, binding.layoutPassword, binding.tvPassword,
                binding.switchPassword, binding.viewHowToUse, binding.viewFaq, binding.viewSettings, binding.viewPrivacy,
                binding.viewRateUs, binding.viewShare, binding.viewLikeFb, binding.viewAboutUs, binding.viewQuit};
        int[] ids = {R.id.nav_view, R.id.header, R.id.viewPaid, R.id.notification, R.id.switchNotification,
                R.id.switchCompat, R.id.chatHead, R.id.switchChatHead, R.id.switchCompatChatHead,
                R.id.layoutLanguage, R.id.textViewSelectedLanguage, R.id.layoutPassword, R.id.tvPassword,
                R.id.switchPassword, R.id.viewHowToUse, R.id.viewFaq, R.id.viewSettings, R.id.viewPrivacy,
                R.id.viewRateUs, R.id.viewShare, R.id.viewLikeFb, R.id.viewAboutUs, R.id.viewQuit};
        // The loop follows ids.length, so every id needs a view at the same index.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }
    }
}
