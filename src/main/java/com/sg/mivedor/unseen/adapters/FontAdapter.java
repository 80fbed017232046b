package com.sg.mivedor.unseen.adapters;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.StylishFontItemLayoutBinding;
import com.sg.mivedor.unseen.models.Font;

import java.util.ArrayList;

/**
 * Rows of the stylish-text tool: row i shows the font's preview text in the i-th Unicode letter
 * style, with copy, send-to-WhatsApp and share buttons.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {

    /**
     * Letter styles made of Unicode blocks: first code point of A, of a and of 0 (0 = unchanged),
     * then pairs of (letter, replacement) for the holes of the block.
     */
    private static final Object[][] BLOCKS = {
            {0x1D400, 0x1D41A, 0x1D7CE, ""},                          // bold
            {0x1D434, 0x1D44E, 0, "h\u210E"},                         // italic
            {0x1D468, 0x1D482, 0, ""},                                // bold italic
            {0x1D49C, 0x1D4B6, 0, "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134"}, // script
            {0x1D4D0, 0x1D4EA, 0, ""},                                // bold script
            {0x1D504, 0x1D51E, 0, "C\u212DH\u210CI\u2111R\u211CZ\u2128"}, // fraktur
            {0x1D56C, 0x1D586, 0, ""},                                // bold fraktur
            {0x1D538, 0x1D552, 0x1D7D8, "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124"}, // double-struck
            {0x1D5A0, 0x1D5BA, 0x1D7E2, ""},                          // sans
            {0x1D5D4, 0x1D5EE, 0x1D7EC, ""},                          // sans bold
            {0x1D608, 0x1D622, 0, ""},                                // sans italic
            {0x1D63C, 0x1D656, 0, ""},                                // sans bold italic
            {0x1D670, 0x1D68A, 0x1D7F6, ""},                          // monospace
            {0x24B6, 0x24D0, 0x245F, "0\u24EA"},                      // circled
            {0x1F150, 0x1F150, 0x2775, "0\u24FF"},                    // negative circled
            {0x1F130, 0x1F130, 0, ""},                                // squared
            {0x1F170, 0x1F170, 0, ""},                                // negative squared
            {0xFF21, 0xFF41, 0xFF10, ""},                             // fullwidth
            {0x249C, 0x249C, 0x2473, "00"},                           // parenthesized (no 0)
            {0x1F1E6, 0x1F1E6, 0, ""},                                // regional indicators
    };

    /**
     * Letter styles made of a table of 26 letters (a-z; capitals take the same letter).
     */
    private static final String[] TABLES = {
            "\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D\u0274\u1D0F\u1D18\u01EB\u0280\uA731\u1D1B\u1D1C\u1D20\u1D21x\u028F\u1D22", // small caps
            "\u1D43\u1D47\u1D9C\u1D48\u1D49\u1DA0\u1D4D\u02B0\u2071\u02B2\u1D4F\u02E1\u1D50\u207F\u1D52\u1D56\u146B\u02B3\u02E2\u1D57\u1D58\u1D5B\u02B7\u02E3\u02B8\u1DBB", // superscript
            "\u0250q\u0254p\u01DD\u025F\u0183\u0265\u1D09\u027E\u029El\u026Fuodb\u0279s\u0287n\u028C\u028Dx\u028Ez", // upside down (also reversed)
    };

    /**
     * Letter styles made of a combining mark after every character: strike, underline, double
     * underline, overline, slash, tilde overlay, enclosing square, x above.
     */
    private static final String MARKS = "\u0336\u0332\u0333\u0305\u0338\u0334\u20DE\u033D";

    private final ArrayList<Font> fonts;
    private final Context context;

    public FontAdapter(ArrayList<Font> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    /**
     * The text in the style of the given row.
     */
    public static String style(int position, String text) {
        if (position < BLOCKS.length) {
            Object[] b = BLOCKS[position];
            return block(text, (int) b[0], (int) b[1], (int) b[2], (String) b[3], position == BLOCKS.length - 1);
        }
        position -= BLOCKS.length;
        if (position < TABLES.length) {
            return table(text, TABLES[position], position == TABLES.length - 1);
        }
        position -= TABLES.length;
        char mark = MARKS.charAt(position % MARKS.length());
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c);
            if (!Character.isWhitespace(c)) sb.append(mark);
        }
        return sb.toString();
    }

    private static String block(String text, int upper, int lower, int digit, String holes, boolean separate) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            int hole = holes.indexOf(c);
            int out;
            if (hole >= 0 && hole % 2 == 0) out = holes.charAt(hole + 1);
            else if (c >= 'A' && c <= 'Z') out = upper + (c - 'A');
            else if (c >= 'a' && c <= 'z') out = lower + (c - 'a');
            else if (c >= '0' && c <= '9' && digit != 0) out = digit + (c - '0');
            else out = c;
            sb.appendCodePoint(out);
            // Regional indicators next to each other would join into flags.
            if (separate && out != c) sb.append('\u200B');
        }
        return sb.toString();
    }

    private static String table(String text, String letters, boolean upsideDown) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            char l = Character.toLowerCase(c);
            sb.append(l >= 'a' && l <= 'z' ? letters.charAt(l - 'a') : c);
        }
        return upsideDown ? sb.reverse().toString() : sb.toString();
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontHolder(StylishFontItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        String text = style(position, fonts.get(position).getPreviewText());
        holder.binding.descriptionTV.setText(text);
        holder.binding.copy.setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", text));
            Toast.makeText(context, " Copied To Clipboard ", Toast.LENGTH_SHORT).show();
        });
        holder.binding.whstapp.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Whatsapp is not Installed on your Device", Toast.LENGTH_SHORT).show();
            }
        });
        holder.binding.shareText.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    static class FontHolder extends RecyclerView.ViewHolder {
        final StylishFontItemLayoutBinding binding;

        FontHolder(StylishFontItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
