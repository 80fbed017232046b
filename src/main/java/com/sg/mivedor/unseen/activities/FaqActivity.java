/*
 * Shows a FAQ of five question rows whose answers expand and collapse, plus a Next button that
 * appears only on the first run. The onReady hook wires each row's question view, answer text and
 * arrow icon to toggle. Toggle keeps at most one answer visible by remembering the ids of the last
 * answer and arrow it touched. On the first run, Next opens UnseenFunction, closes this screen and
 * clears the first-run flag. Later visits show a toolbar back arrow instead of Next.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivityFaqBinding;

import androidx.transition.TransitionManager;

public final class FaqActivity extends ThemedActivity<ActivityFaqBinding> {
    public static final Companion Companion = new Companion();

    /**
     * View ids of the answer and arrow that were toggled last, or -1 before any toggle.
     */
    private int openedTvAId = -1;
    private int openedIqAId = -1;

    private final void setQuestionClick(final View view, final TextView tvA, final ImageView ivQ) {
        view.setOnClickListener(v -> {
            this.toggle(tvA, ivQ);
        });
    }

    public static final void start(final Context context) {
        Companion.start(context);
    }

    private final void toggle(final TextView tvA, final ImageView ivQ) {
        // Starting the delayed transition before changing visibility animates all the layout
        // changes made below.
        TransitionManager.beginDelayedTransition(binding.content);

        // Collapses the previously opened answer only when a different question was tapped.
        // Tapping the same question is handled by the flip below, so a second tap closes it.
        if (openedTvAId != -1 && openedTvAId != tvA.getId()) {
            findViewById(openedTvAId).setVisibility(View.GONE);
        }

        if (openedIqAId != -1 && openedIqAId != ivQ.getId()) {
            findViewById(openedIqAId).animate().rotation(0f);
        }

        tvA.setVisibility(tvA.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        openedTvAId = tvA.getId();
        // The arrow points at -180 degrees while its answer is visible and returns to 0 when it is
        // hidden.
        ivQ.animate().rotation(tvA.getVisibility() == View.VISIBLE ? -180f : 0f);
        openedIqAId = ivQ.getId();
    }

    @Override
    protected void beforeSettingContent() {
        // The parent applies the stored locale and theme and records it, so onResume does not
        // recreate. First run then uses AppTheme instead. It must be set before the content is
        // inflated.
        super.beforeSettingContent();
        if (Repository.INSTANCE.isFirstRun()) {
            setTheme(R.style.AppTheme);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_faq;
    }

    @Override
    protected void onReady() {
        setSupportActionBar(binding.toolbar);
        // On the first run there is no screen to go back to, so only Next is offered; otherwise
        // the back arrow replaces it.
        if (Repository.INSTANCE.isFirstRun()) {
            findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
        } else {
            enableToolbarBack();
            findViewById(R.id.btnNext).setVisibility(View.GONE);
        }

        final LinearLayout viewQ1 = binding.viewQ1;
        final AppCompatTextView viewA1 = binding.viewA1;
        final AppCompatImageView ivQ1 = binding.ivQ1;
        setQuestionClick(viewQ1, viewA1, ivQ1);

        final LinearLayout viewQ2 = binding.viewQ2;
        final AppCompatTextView viewA2 = binding.viewA2;
        final AppCompatImageView ivQ2 = binding.ivQ2;
        setQuestionClick(viewQ2, viewA2, ivQ2);

        final LinearLayout viewQ3 = binding.viewQ3;
        final AppCompatTextView viewA3 = binding.viewA3;
        final AppCompatImageView ivQ3 = binding.ivQ3;
        setQuestionClick(viewQ3, viewA3, ivQ3);

        final LinearLayout viewQ4 = binding.viewQ4;
        final AppCompatTextView viewA4 = binding.viewA4;
        final AppCompatImageView ivQ4 = binding.ivQ4;
        setQuestionClick(viewQ4, viewA4, ivQ4);

        final LinearLayout viewQ5 = binding.viewQ5;
        final AppCompatTextView viewA5 = binding.viewA5;
        final AppCompatImageView ivQ5 = binding.ivQ5;
        setQuestionClick(viewQ5, viewA5, ivQ5);

        binding.btnNext.setOnClickListener(view -> {
            UnseenFunction.start(context);
            finish();

            // Clearing the flag means the next visit to this screen shows the back arrow and hides
            // Next.
            Repository.INSTANCE.disableFirstRun();
        });
    }

    /**
     * Holder for the start helper; the static start above delegates to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void start(final Context context) {
            context.startActivity(new Intent(context, FaqActivity.class));
        }
    }
}
