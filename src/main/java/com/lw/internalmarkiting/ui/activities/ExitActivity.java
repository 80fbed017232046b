package com.lw.internalmarkiting.ui.activities;

import android.view.View;

import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;

import databinding.ExitBinding;

import java.util.Objects;

import com.sg.mivedor.unseen.navigation.ActivityNavigator;

/**
 * Exit screen with three buttons: navigate, close, and confirm.
 */
public final class ExitActivity extends BindingActivity<ExitBinding>
        implements View.OnClickListener {

    static {
        new Holder();
    }

    public static final class Holder {
        private Holder() {
        }
    }

    @Override
    protected int getResId() {
        return LayoutIds.exitActivity;
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view compares unequal to every id in Objects.equals
        // instead of throwing.
        Integer i = view != null ? view.getId() : null;

        int navigateId = ViewIds.navigateButton;
        if ((Objects.equals(i, navigateId))) {
            // Navigating leaves this activity open; only close and confirm finish it.
            ActivityNavigator.start(context);
            return;
        }

        int closeId = ViewIds.closeButton;
        if (Objects.equals(i, closeId)) {
            finish();
            return;
        }

        int confirmId = ViewIds.confirmButton;
        if (Objects.equals(i, confirmId)) {
            // Only confirm sets RESULT_OK. Close finishes with the default RESULT_CANCELED.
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
