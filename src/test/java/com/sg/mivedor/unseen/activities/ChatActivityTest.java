/*
 * Opens ChatActivity on a stored conversation and checks several behaviours. These are its rows,
 * read marking and open-chat tracking, a reply through a stored notification action, and copying
 * and deleting a selection. It also checks the ad row in DetailsChatAdapter and the WhatsApp
 * button. setUp installs OffMain and stores four messages, three for "Anna" on "com.whatsapp" and
 * one for "Bob"; tearDown clears the static reply actions and the OffMain hooks. Database reads go
 * through OffMain.io, and the main looper is idled whenever the screen must catch up with work it
 * posted.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.OffMain;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.adapters.DetailsChatAdapter;
import com.sg.mivedor.unseen.billing.Action;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.services.NLService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private Context context;

    @Before
    public void setUp() {
        // Installed before any save, so every Repository call below runs off the main thread.
        OffMain.install();
        context = RuntimeEnvironment.getApplication();
        // The ids 1000 to 4000 set the order: the sent message at 2000 falls between Anna's first
        // and third.
        MainActivityTest.save(1000L, "Anna", "first");
        ChatModel sent = new ChatModel();
        sent.setId(2000L);
        sent.setName("Anna");
        sent.setText("mine");
        sent.setPack("com.whatsapp");
        // Sent and read, so it is Anna's own message and not counted as unread.
        sent.setSent(true);
        sent.setRead(1);
        // io takes a Callable, so the save is wrapped and returns null.
        OffMain.io(() -> {
            Repository.INSTANCE.saveTrackUploadedFile(sent);
            return null;
        });
        MainActivityTest.save(3000L, "Anna", "third");
        MainActivityTest.save(4000L, "Bob", "other chat");
    }

    @After
    public void tearDown() {
        // replyActions is static; an action left in it would make later tests show the reply row.
        NLService.replyActions.clear();
        OffMain.reset();
    }

    /**
     * Launches through getStartIntent for Anna on "com.whatsapp", then idles so the posted rows
     * are in place.
     */
    private ActivityController<ChatActivity> launch() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.getStartIntent(context, "Anna", "com.whatsapp", true)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private List<View> rows(ChatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A 4000-pixel height leaves room for every row; the list only makes views for rows that
        // fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private String text(View row) {
        return ((TextView) row.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void showsThatChatMarksItReadAndIsOpenWhileInFront() {
        ChatModel chat = OffMain.io(() -> Repository.INSTANCE.getLastMessage("com.whatsapp", "Anna"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the chat through the start method that takes a message, here the last one stored
        // for Anna.
        ChatActivity.start(host, chat);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity activity = controller.get();

        List<View> rows = rows(activity);
        // Bob's message is not in this chat, so three rows show, in id order.
        assertEquals(3, rows.size());
        assertEquals("first", text(rows.get(0)));
        assertEquals("mine", text(rows.get(1)));
        assertEquals("third", text(rows.get(2)));
        ConstraintLayout.LayoutParams sent = (ConstraintLayout.LayoutParams) rows.get(1).findViewById(R.id.rlText).getLayoutParams();
        ConstraintLayout.LayoutParams received = (ConstraintLayout.LayoutParams) rows.get(0).findViewById(R.id.rlText).getLayoutParams();
        // The sent row is pinned to the parent's end and the received row to its start.
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, sent.endToEnd);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, received.startToStart);

        // Opening the chat marks Anna's messages read; Bob's single message stays unread.
        assertEquals(0, (int) OffMain.io(() -> Repository.INSTANCE.getUnreadCount("com.whatsapp", "Anna")));
        assertEquals(1, (int) OffMain.io(() -> Repository.INSTANCE.getUnreadCount("com.whatsapp", "Bob")));
        assertTrue(ChatActivity.isChatOpen("com.whatsapp", "Anna"));
        assertFalse(ChatActivity.isChatOpen("com.whatsapp", "Bob"));
        // Pausing, without finishing, is enough to mark the chat closed.
        controller.pause();
        assertFalse(ChatActivity.isChatOpen("com.whatsapp", "Anna"));
    }

    @Test
    public void replyFiresTheStoredActionAndKeepsASentRow() throws Exception {
        Intent target = new Intent("reply");
        // FLAG_MUTABLE lets the fill-in intent carry the RemoteInput results when the action is
        // sent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, target, PendingIntent.FLAG_MUTABLE);
        RemoteInput input = new RemoteInput.Builder("key_text").build();
        Notification.Action action = new Notification.Action.Builder(null, "Reply", pendingIntent).addRemoteInput(input).build();
        // Stored under the contact name, which is where the reply button looks it up.
        NLService.replyActions.put("Anna", new Action(action));

        ChatActivity activity = launch().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewReply).getVisibility());
        ((EditText) activity.findViewById(R.id.etReply)).setText("see you");
        activity.findViewById(R.id.ivReply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the reply action's intent, with the typed text under the
        // RemoteInput key.
        Intent fired = broadcasts.get(broadcasts.size() - 1);
        assertEquals("see you", RemoteInput.getResultsFromIntent(fired).getCharSequence("key_text").toString());
        List<ChatModel> all = OffMain.io(() -> Repository.INSTANCE.findAll("Anna"));
        // The reply is also stored as the newest row, marked sent.
        ChatModel last = all.get(all.size() - 1);
        assertEquals("see you", last.getText());
        assertTrue(last.isSent());
    }

    @Test
    public void noReplyRowWithoutAction() {
        ChatActivity activity = launch().get();
        // With no stored action the reply row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.viewReply).getVisibility());
    }

    @Test
    public void copyAndDeleteASelection() {
        ChatActivity activity = launch().get();
        List<View> rows = rows(activity);
        // A long click starts selection on the first row and a plain click adds the third; copy
        // joins the selected texts, each followed by a newline.
        rows.get(0).performLongClick();
        rows.get(2).performClick();
        activity.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first\nthird\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Rows are read again because the views may have been rebound after the copy.
        rows = rows(activity);
        rows.get(0).performLongClick();
        rows.get(2).performClick();
        activity.findViewById(R.id.ivDelete).performClick();
        // A layout pass while the deletion runs still shows the rows the list was told of.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.requestLayout();
        rows(activity);
        // Until the looper runs the posted deletion, positions 1 and 2 still show "mine" and
        // "third".
        assertEquals("mine", text(list.findViewHolderForAdapterPosition(1).itemView));
        assertEquals("third", text(list.findViewHolderForAdapterPosition(2).itemView));
        // After idling only the sent row is left, on screen and in the database.
        shadowOf(Looper.getMainLooper()).idle();
        rows(activity);
        assertEquals("mine", text(list.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(1, list.getAdapter().getItemCount());
        List<ChatModel> left = OffMain.io(() -> Repository.INSTANCE.findAll("Anna"));
        assertEquals(1, left.size());
        assertEquals("mine", left.get(0).getText());
    }

    @Test
    public void adPlaceholderKeepsItsRowWhenMessagesBeforeItAreDeleted() {
        ChatActivity activity = launch().get();
        List<ChatModel> messages = new ArrayList<>();
        // Builds 25 messages with ids from 10000 and texts m0 to m24.
        for (int i = 0; i < 25; i++) {
            ChatModel model = new ChatModel();
            model.setId(10_000L + i);
            model.setText("m" + i);
            messages.add(model);
        }
        DetailsChatAdapter adapter = new DetailsChatAdapter(activity, messages); // the ad at 15
        // The view type of an ordinary message row, kept for comparison.
        int chatType = adapter.getItemViewType(0);
        messages.get(0).setSelected(true);
        // Deletes one message that comes before the ad row.
        adapter.delete();
        shadowOf(Looper.getMainLooper()).idle();
        // Afterwards position 14 is not a message row and position 15 is one again.
        assertNotEquals(chatType, adapter.getItemViewType(14));
        assertEquals(chatType, adapter.getItemViewType(15));

        // Selects the first 11 entries of the list the adapter was given, for a second deletion.
        for (int i = 0; i < 11; i++) messages.get(i).setSelected(true);
        adapter.delete();
        shadowOf(Looper.getMainLooper()).idle();
        // No assertion follows: the test passes if removeAd returns without throwing.
        adapter.removeAd(); // 14 entries left: the ad's first index is past the end
    }

    @Test
    public void openWhatsAppOrSayItIsMissing() {
        ChatActivity activity = launch().get();
        activity.findViewById(R.id.btnWhatsAppReply).performClick();
        // With no launcher activity for "com.whatsapp", the button shows the not-installed toast.
        assertEquals(context.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());

        ComponentName home = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(home);
        // A MAIN/LAUNCHER filter makes the package resolve as a launchable app.
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(home, new IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_LAUNCHER);
        }});
        shadowOf(Looper.getMainLooper()).idle(); // the debounced button takes taps again
        activity.findViewById(R.id.btnWhatsAppReply).performClick();
        // The second tap starts an activity in the WhatsApp package.
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
