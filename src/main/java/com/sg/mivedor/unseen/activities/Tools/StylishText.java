/*
 * Shows a list of styled previews of text the user types. initList fills a list of 31 blank Font
 * items that the adapter displays. The generate button hides the keyboard and waits one second
 * behind a progress dialog. It then writes the text into every item and refreshes the list, which
 * stays hidden until the first successful generation. Both the back key and the on-screen back
 * control show an interstitial ad before finishing.
 */
package com.sg.mivedor.unseen.activities.Tools;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lw.internalmarkiting.ads.InterstitialAdManager;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ThemedActivity;
import com.sg.mivedor.unseen.adapters.FontAdapter;
import com.sg.mivedor.unseen.databinding.ActivityStylishTextBinding;
import com.sg.mivedor.unseen.models.Font;

import java.util.ArrayList;

public class StylishText extends ThemedActivity<ActivityStylishTextBinding> {

    private ProgressDialog progressDialog;
    private FontAdapter adapter;
    private ArrayList<Font> fontsItems;

    /**
     * Each Font is one preview entry, and the count of 31 sets how many items are handed to the
     * adapter.
     */
    private void initList() {
        fontsItems = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            Font item = new Font();
            fontsItems.add(item);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_stylish_text;
    }

    @Override
    public void onBackPressed() {


        App.loadInterstitialAd.showAdThenClose(new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                StylishText.this.finish();
            }
        }, this);

    }

    @Override
    protected void onReady() {

        binding.goback.setOnClickListener(v -> App.loadInterstitialAd.showAdThenClose(new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                StylishText.this.finish();
            }
        }, this));

        // The list must exist before the adapter below is constructed, because the adapter
        // receives this fontsItems reference.
        initList();
        binding.generatestylishText.setOnClickListener(v -> {
            String text = binding.stylishTextFont.getText().toString();
            if (text.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Text!", Toast.LENGTH_SHORT).show();
            } else {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                showDilog();
                new Handler().postDelayed(() -> {
                    progressDialog.dismiss();
                    for (int i = 0; i < fontsItems.size(); i++) {
                        fontsItems.get(i).setPreviewText(text);
                    }
                    // Clicks are handled only after onReady has finished and assigned the adapter,
                    // so this check guards a case that normal use does not reach.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        binding.fontItem.setVisibility(View.VISIBLE);
                    }
                }, 1000);

            }

        });
        adapter = new FontAdapter(fontsItems, context);
        binding.fontItem.setAdapter(adapter);
        // The list stays hidden until the delayed callback of the first generation makes it
        // visible.
        binding.fontItem.setVisibility(View.GONE);

    }

    public void showDilog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }
}
