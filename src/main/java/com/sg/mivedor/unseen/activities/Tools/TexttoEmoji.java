/*
 * Turns a message into large block letters drawn with an emoji the user types. generate reads both
 * fields, rejects either one empty, passes the letter patterns from R.array.emoji_letters to
 * toEmoji, and shows the result together with its copy and clear buttons; clear hides all three
 * again. Both ways out show an interstitial first and close only afterwards.
 */
package com.sg.mivedor.unseen.activities.Tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.lw.internalmarkiting.ads.InterstitialAdManager;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ThemedActivity;
import com.sg.mivedor.unseen.databinding.ActivityTexttoEmojiBinding;

import java.util.Locale;

/**
 * Draws the message's letters and digits as block letters whose filled cells are the entered
 * emoji, one letter under another. Sibling of Textrepeater.
 */
public class TexttoEmoji extends ThemedActivity<ActivityTexttoEmojiBinding> {

    /**
     * An empty cell: spaces about as wide as one emoji.
     */
    static final String EMPTY_CELL = "    ";

    @Override
    protected int getResId() {
        return R.layout.activity_textto_emoji;
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; finish runs in onAdClose.
        App.loadInterstitialAd.showAdThenClose(new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                TexttoEmoji.this.finish();
            }
        }, this);
    }

    @Override
    protected void onReady() {
        // Lets a long result scroll inside the TextView.
        binding.TextEmoji.setMovementMethod(new ScrollingMovementMethod());
        binding.genrateEmoji.setOnClickListener(view -> generate());
        binding.copyRepeateText.setOnClickListener(view -> {
            String notice;
            // An empty output puts nothing on the clipboard.
            if (binding.TextEmoji.getText().toString().isEmpty()) {
                notice = "No Text Found ";
            } else {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", binding.TextEmoji.getText().toString()));
                notice = " Copied To Clipboard ";
            }
            Toast.makeText(this, notice, Toast.LENGTH_SHORT).show();
        });
        // The toolbar's back goes through InterstitialAdHelper rather than App.loadInterstitialAd,
        // but it also ends in finish.
        binding.goback.setOnClickListener(view -> InterstitialAdHelper.showAdThenRun(TexttoEmoji.this, () -> finish()));
        // Undoes what generate shows: the output and its two buttons.
        binding.clear.setOnClickListener(v1 -> {
            binding.TextEmoji.setText("");
            binding.TextEmoji.setVisibility(View.GONE);
            binding.clear.setVisibility(View.GONE);
            binding.copyRepeateText.setVisibility(View.GONE);
        });
    }

    public void generate() {
        String message = binding.message.getText().toString().trim();
        String emoji = binding.EnterEmoji.getText().toString().trim();
        // Both inputs are trimmed, so whitespace alone counts as empty and the previous output
        // stays.
        if (message.isEmpty() || emoji.isEmpty()) {
            Toast.makeText(context, "Enter Text and Emoji Please", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.TextEmoji.setText(toEmoji(message, emoji, getResources().getStringArray(R.array.emoji_letters)));
        binding.TextEmoji.setVisibility(View.VISIBLE);
        binding.clear.setVisibility(View.VISIBLE);
        binding.copyRepeateText.setVisibility(View.VISIBLE);
    }

    /**
     * letters holds the patterns of A-Z then 0-9 (rows split by commas, '#' filled). Other
     * characters are skipped; a blank line follows every letter.
     */
    static String toEmoji(String message, String emoji, String[] letters) {
        StringBuilder sb = new StringBuilder();
        // Locale.ROOT keeps upper-casing independent of the device language, so lower-case letters
        // use the same patterns as capitals.
        for (char c : message.toUpperCase(Locale.ROOT).toCharArray()) {
            int index;
            // Letters take indexes 0 to 25 and digits 26 to 35, so 'C' gives 2 and '7' gives 33;
            // letters must hold at least 36 patterns.
            if (c >= 'A' && c <= 'Z') index = c - 'A';
            else if (c >= '0' && c <= '9') index = 26 + c - '0';
            else continue;
            // Each comma-separated part is one line: '#' becomes the emoji and any other character
            // becomes EMPTY_CELL, so with emoji X the row ".#." becomes four spaces, X, four
            // spaces.
            for (String row : letters[index].split(",")) {
                for (char cell : row.toCharArray()) {
                    sb.append(cell == '#' ? emoji : EMPTY_CELL);
                }
                sb.append('\n');
            }
            // The result also ends with this blank line; a message with no letters or digits gives
            // an empty string.
            sb.append('\n');
        }
        return sb.toString();
    }
}
