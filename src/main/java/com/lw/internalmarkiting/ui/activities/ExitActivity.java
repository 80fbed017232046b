/*
 * Exit screen whose three buttons share one click handler. The navigate button starts
 * ActivityNavigator, the close button only finishes, and the confirm button finishes with
 * RESULT_OK, so a caller started for a result can tell confirm from close. Listeners are attached
 * in onReady, after BindingActivity has created binding.
 */
package com.lw.internalmarkiting.ui.activities;

import android.view.View;

import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.databinding.ActivityExitBinding;

import java.util.Objects;

import com.sg.mivedor.unseen.navigation.ActivityNavigator;

public final class ExitActivity extends BindingActivity<ActivityExitBinding>
        implements View.OnClickListener {

    @Override
    protected int getResId() {
        return LayoutIds.activityExit;
    }

    @Override
    public void onClick(View view) {
        // Boxing the id into an Integer lets a null view fall through every Objects.equals check
        // and do nothing.
        Integer id = view != null ? view.getId() : null;

        if (Objects.equals(id, ViewIds.navigateButton)) {
            // Returns without finishing, so this screen stays on the back stack under the started
            // one.
            ActivityNavigator.start(context);
            return;
        }

        if (Objects.equals(id, ViewIds.closeButton)) {
            finish();
            return;
        }

        if (Objects.equals(id, ViewIds.confirmButton)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onReady() {
        binding.navigateButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }
}
