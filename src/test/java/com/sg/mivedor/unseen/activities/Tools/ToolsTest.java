/*
 * Exercises the four text tools under Robolectric. Each test opens a tool, fills its fields
 * through type(), presses its action button and advances the main looper clock. It then checks the
 * output text, the started Intent, a toast or the clipboard. idle() moves virtual time forward, so
 * delayed posts in the screens also run; goBack() closes each tool the same way and expects it to
 * be finishing.
 */
package com.sg.mivedor.unseen.activities.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.sg.mivedor.unseen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Shared application context; its package manager and clipboard service are the ones the
     * tested activities see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Text is set with setText, not key events. The focus steps that follow let a screen that
     * reads the current focus find this field.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        // Typing leaves the focus in the field (Robolectric's activity keeps its own record of it).
        a.findViewById(id).requestFocus();
        shadowOf(a).setCurrentFocus(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes item 0 of the primary clip as text. If nothing was copied, getPrimaryClip returns
        // null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void goBack(Activity a) {
        a.findViewById(R.id.goback).performClick();
        // One second of looper time lets any delayed close run before isFinishing is checked.
        idle(1000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void directChatOpensWhatsAppWithTheFullNumber() {
        // Registers a package named com.whatsapp with the shadow package manager, so the screen's
        // installed check passes.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        DirectChat a = Robolectric.setupActivity(DirectChat.class);
        ((CountryCodePicker) a.findViewById(R.id.ccp)).setCountryForPhoneCode(92);
        type(a, R.id.phonenumber, "3001234567");
        type(a, R.id.messages, "Hi there & bye");
        a.findViewById(R.id.sendbutton).performClick();
        idle(1200);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The message is percent-encoded: spaces become %20 and & becomes %26, so the ampersand
        // cannot split the query string.
        assertEquals("https://api.whatsapp.com/send?phone=923001234567&text=Hi%20there%20%26%20bye", intent.getDataString());
        goBack(a);
    }

    @Test
    public void directChatRefusesAnEmptyNumberAndSaysWhenWhatsAppIsMissing() {
        // No package is installed in this test, so a valid number must still start nothing.
        DirectChat a = Robolectric.setupActivity(DirectChat.class);
        type(a, R.id.messages, "Hi");
        a.findViewById(R.id.sendbutton).performClick();
        // An empty number is rejected on the field itself with an error set, before any Intent is
        // built.
        assertNotNull(((EditText) a.findViewById(R.id.phonenumber)).getError());
        type(a, R.id.phonenumber, "3001234567");
        a.findViewById(R.id.sendbutton).performClick();
        idle(1200);
        // Null means nothing was started; the toast is the only outcome.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Whatsapp is not Installed on your Device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textRepeaterRepeatsOnNewLinesAndCopies() {
        Textrepeater a = Robolectric.setupActivity(Textrepeater.class);
        // Repeat count 3 with new lines on. Each copy is followed by a newline, the last one
        // included, so "ab" becomes "ab\nab\nab\n".
        type(a, R.id.repeat, "3");
        ((CompoundButton) a.findViewById(R.id.newLine)).setChecked(true);
        type(a, R.id.enter_text, "ab");
        a.findViewById(R.id.generateText).performClick();
        idle(1000);
        assertEquals("ab\nab\nab\n", text(a, R.id.repeat_text));
        a.findViewById(R.id.copyRepeateText).performClick();
        // The copy button puts the same text on the clipboard, trailing newline included.
        assertEquals("ab\nab\nab\n", clipboard());
        goBack(a);
    }

    @Test
    public void stylishTextShowsEveryStyleAndCopiesARow() {
        StylishText a = Robolectric.setupActivity(StylishText.class);
        type(a, R.id.stylishTextFont, "Hello");
        a.findViewById(R.id.generatestylishText).performClick();
        idle(1000);
        RecyclerView list = a.findViewById(R.id.fontItem);
        // The adapter is cast to the raw ViewHolder type so createViewHolder and bindViewHolder
        // can be called by hand below.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // There are 31 styles. Each must change the input, and the set size checks that all 31
        // outputs also differ from one another.
        assertEquals(31, adapter.getItemCount());
        Set<String> texts = new HashSet<>();
        RecyclerView.ViewHolder row2 = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound by hand so every position is checked, not only the
            // rows a RecyclerView would lay out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String shown = ((TextView) holder.itemView.findViewById(R.id.descriptionTV)).getText().toString();
            assertNotEquals("Hello", shown);
            texts.add(shown);
            // Row 2 is kept so its copy button can be clicked after the loop.
            if (i == 2) row2 = holder;
        }
        assertEquals(31, texts.size());
        row2.itemView.findViewById(R.id.copy).performClick();
        assertEquals("\uD835\uDC6F\uD835\uDC86\uD835\uDC8D\uD835\uDC8D\uD835\uDC90", clipboard()); // bold italic
        goBack(a);
    }

    /** Rows of a 5x5 letter: '#' is the emoji, '.' an empty cell. */
    private static String letter(String emoji, String... rows) {
        // Each row becomes one line, and the extra newline after the last row leaves a blank line
        // that separates one letter block from the next.
        StringBuilder sb = new StringBuilder();
        for (String row : rows) sb.append(row.replace(".", TexttoEmoji.EMPTY_CELL).replace("#", emoji)).append('\n');
        return sb.append('\n').toString();
    }

    @Test
    public void textToEmojiDrawsBlockLettersOfTheEmoji() {
        TexttoEmoji a = Robolectric.setupActivity(TexttoEmoji.class);
        type(a, R.id.message, "HI");
        a.findViewById(R.id.genrate_emoji).performClick();
        // With text but no emoji nothing is drawn; a toast asks for both inputs instead.
        assertEquals("", text(a, R.id.Text_Emoji));
        assertEquals("Enter Text and Emoji Please", ShadowToast.getTextOfLatestToast());

        String heart = "\u2764\uFE0F";
        type(a, R.id.Enter_Emoji, heart);
        a.findViewById(R.id.genrate_emoji).performClick();
        String expected = letter(heart, "#...#", "#...#", "#####", "#...#", "#...#")
                + letter(heart, "#####", "..#..", "..#..", "..#..", "#####");
        assertEquals(expected, text(a, R.id.Text_Emoji));
        a.findViewById(R.id.copyRepeateText).performClick();
        assertEquals(expected, clipboard());
        // Clear empties the output field.
        a.findViewById(R.id.clear).performClick();
        assertEquals("", text(a, R.id.Text_Emoji));
        goBack(a);
    }
}
