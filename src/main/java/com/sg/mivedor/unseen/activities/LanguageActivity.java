/*
 * Lists the languages and flags from Repository, highlights the stored language index, and leads
 * on to UnseenFunction. On the first run the back button is hidden, and Next starts UnseenFunction
 * and finishes this screen. On later runs Next is relabelled with the proceed string, back is
 * shown, and Next starts UnseenFunction with a fade and then finishes the affinity stack. A result
 * for the notification request code also continues as Next does.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.WrapContentLinearLayoutManager;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivityLanguageBinding;
import com.sg.mivedor.unseen.dialogs.LanguageDialog;
import com.sg.mivedor.unseen.dialogs.LanguagesAdapter;
import com.sg.mivedor.unseen.dialogs.SimpleDividerItemDecoration;
import com.sg.mivedor.unseen.utils.Utils;

import timber.log.Timber;

public final class LanguageActivity extends ThemedActivity<ActivityLanguageBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Shared by the first-run Next click and the notification-settings result, so both continue
     * the same way.
     */
    private final void onNextClick() {
        UnseenFunction.start(context);
        finish();
    }

    public static final void start(final Context context) {
        Companion.start(context);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_language;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the notification settings continues as Next does, whatever the result
        // code.
        if (requestCode == Utils.REQUEST_CODE_NOTIFICATION) {
            onNextClick();
        }
    }

    @Override
    protected void onReady() {
        ((RecyclerView) findViewById(R.id.recyclerViewLanguages)).addItemDecoration(new SimpleDividerItemDecoration(context));
        ((RecyclerView) findViewById(R.id.recyclerViewLanguages)).setHasFixedSize(true);
        ((RecyclerView) findViewById(R.id.recyclerViewLanguages)).setLayoutManager(new WrapContentLinearLayoutManager(activity));
        final LanguagesAdapter adapter = new LanguagesAdapter(Repository.INSTANCE.getLanguages(), Repository.INSTANCE.getFlags(), LanguagesAdapter.DARK, new LanguageDialog.OnLanguageClickListener() {

            @Override
            public void onLanguageSelected(final int position) {
            }
        });
        // Pre-selects the language already stored in Repository, so the current choice is
        // highlighted when the list opens.
        adapter.setSelectedIndex(Repository.INSTANCE.getLanguageIndex());
        ((RecyclerView) findViewById(R.id.recyclerViewLanguages)).setAdapter(adapter);

        ((AppCompatButton) findViewById(R.id.btnNext)).setOnClickListener(view -> {
            if (Repository.INSTANCE.isFirstRun()) {
                onNextClick();
            } else {
                UnseenFunction.start(context);
                // Replaces the default switch animation with a fade; it has to follow
                // startActivity to apply to that switch.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Closes this activity and those below it in the task that share its affinity, so
                // Back from UnseenFunction does not come back here.
                finishAffinity();
            }
        });

        if (Repository.INSTANCE.isFirstRun()) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // between first and later runs.
            binding.back.setVisibility(View.INVISIBLE);
        } else {
            binding.back.setVisibility(View.VISIBLE);
            ((AppCompatButton) findViewById(R.id.btnNext)).setText(getString(R.string.proceed));
        }

        binding.back.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Holder for the start helper; the static start above delegates to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void start(final Context context) {
            Timber.d("Starting WelcomeActivity from %s", context.getClass().getSimpleName());
            context.startActivity(new Intent(context, LanguageActivity.class));
        }
    }
}
