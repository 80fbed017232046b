/*
 * Repeats a phrase a chosen number of times and lets the user copy or clear the result. textrepeat
 * checks the inputs and shows a progress dialog for one second. It then builds the output into the
 * text field and shows it together with the copy and clear buttons. The text field persists
 * between generations and only the clear button empties it, so each new generation appends to the
 * earlier output. The back key and the back control both show an interstitial ad before finishing.
 */
package com.sg.mivedor.unseen.activities.Tools;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.lw.internalmarkiting.ads.InterstitialAdManager;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ThemedActivity;
import com.sg.mivedor.unseen.databinding.ActivityTextrepeaterBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class Textrepeater extends ThemedActivity<ActivityTextrepeaterBinding> {
    private ProgressDialog progressDialog;
    /**
     * Holds the accumulated output that textrepeat builds and the clear button resets; it starts
     * empty.
     */
    String text = "";

    @Override
    protected int getResId() {
        return R.layout.activity_textrepeater;
    }

    @Override
    public void onBackPressed() {

        App.loadInterstitialAd.showAdThenClose(new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                Textrepeater.this.finish();
            }
        }, this);
    }

    @Override
    protected void onReady() {

        // Lets the result view scroll its own content when the output is longer than the view.
        binding.repeatText.setMovementMethod(new ScrollingMovementMethod());
        binding.generateText.setOnClickListener(view -> textrepeat());
        binding.copyRepeateText.setOnClickListener(view -> {
            String notice;
            // Checks the shown result rather than the input, so a cleared or never-generated
            // result reports No Text Found.
            if (binding.repeatText.getText().toString().isEmpty()) {
                notice = "No Text Found ";
            } else {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", binding.repeatText.getText().toString()));
                notice = " Copied To Clipboard ";
            }
            Toast.makeText(this, notice, Toast.LENGTH_SHORT).show();
        });
        binding.goback.setOnClickListener(view -> InterstitialAdHelper.showAdThenRun(Textrepeater.this, () -> finish()));
        binding.clear.setOnClickListener(v1 -> {
            // Resetting text here is what stops the next generation from appending to the old
            // output.
            text = "";
            binding.repeatText.setText("");
            binding.repeatText.setVisibility(View.GONE);
            binding.clear.setVisibility(View.GONE);
            binding.copyRepeateText.setVisibility(View.GONE);

        });

    }

    public void showDilog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    public void textrepeat() {
        String enteredText = binding.enterText.getText().toString();
        // Only emptiness is checked here; a non-numeric count passes this check and is caught
        // later by onError.
        if (enteredText.isEmpty() || binding.repeat.getText().toString().isEmpty()) {
            Toast.makeText(context, "Enter Text Please", Toast.LENGTH_SHORT).show();
        } else {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            showDilog();
            binding.repeatText.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                progressDialog.dismiss();

                binding.clear.setVisibility(View.VISIBLE);
                binding.copyRepeateText.setVisibility(View.VISIBLE);
                // The checkbox is read once before the loop, so every repetition uses the same
                // separator.
                boolean isChecked = binding.newLine.isChecked();
                // No scheduler is set, so the loop runs synchronously inside this Handler callback
                // and onComplete updates the view on the same thread.
                Observable.<Void>create(emitter -> {
                    // Integer.parseInt throws NumberFormatException for a count that is not a
                    // valid int, such as one above 2147483647; it reaches onError.
                    int count = Integer.parseInt(binding.repeat.getText().toString());
                    for (int i = 0; i < count; i++) {
                        // Each repetition adds the phrase plus a newline or a space, e.g. "hi"
                        // with count 3 and no newline gives "hi hi hi " with a trailing space; a
                        // count of zero or less adds nothing.
                        text = isChecked ? text + enteredText + "\n" : text + enteredText + " ";
                    }
                    emitter.onComplete();
                }).subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(context, "Enter a valid count", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        binding.repeatText.setText(text);
                    }
                });
            }, 1000);

        }

    }
}
