/*
 * Shows one chat, found by its package and sender name, and keeps the list and the open-chat
 * marker in step with the screen's lifecycle. onReady wires the toolbar, the copy and delete
 * icons, the list and the reply row, then observes a live query that refills the adapter on every
 * change. onResume records pack and name in static fields for isChatOpen and marks the chat read
 * on an io thread; onPause clears them. sendReply fires the stored reply action and saves the
 * text, which the live query then shows as a new row.
 */
package com.sg.mivedor.unseen.activities;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.adapters.DetailsChatAdapter;
import com.sg.mivedor.unseen.billing.Action;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.services.NLService;

import java.util.ArrayList;

import butterknife.ButterKnife;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * One chat's messages, newest at the bottom, with a reply row when the capture service holds a
 * quick-reply action for the chat. The chat counts as open (see isChatOpen) while this screen is
 * in front, and its messages are marked read then.
 */
public class ChatActivity extends ThemedActivity<ViewDataBinding> implements DetailsChatAdapter.OnDetailsClickListener {

    /**
     * Keys shared by getStartIntent and onReady; the name and pack read back there select the chat
     * and title the toolbar.
     */
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_PACK = "pack";
    private static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    private static final String WHATSAPP = "com.whatsapp";

    /**
     * Static so isChatOpen can answer without an instance; they hold a value only between onResume
     * and onPause of this screen.
     */
    private static String openPack;
    private static String openName;

    EditText etReply;
    View viewReply;
    View ivReply;
    View btnWhatsAppReply;

    private String name;
    private String pack;
    private DetailsChatAdapter adapter;
    private RecyclerView recyclerView;
    private View ivCopy;
    private View ivDelete;

    /**
     * start passes false for fromNotification; any other caller can build the same intent with
     * true.
     */
    public static Intent getStartIntent(Context context, String name, String pack, boolean fromNotification) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_PACK, pack);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, fromNotification);
        return intent;
    }

    public static void start(Context context, ChatModel chat) {
        context.startActivity(getStartIntent(context, chat.getName(), chat.getPack(), false));
    }

    /**
     * Null on either side yields false, and while no chat screen is resumed openName is null, so
     * for example isChatOpen("p", "Ann") is true only while the screen for ("p", "Ann") is in
     * front.
     */
    public static boolean isChatOpen(String pack, String name) {
        return name != null && name.equals(openName) && pack != null && pack.equals(openPack);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onReady() {
        // Runs before the views below are used.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra(EXTRA_NAME);
        pack = getIntent().getStringExtra(EXTRA_PACK);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(name);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ivCopy = findViewById(R.id.ivCopy);
        ivDelete = findViewById(R.id.ivDelete);
        ivCopy.setOnClickListener(v -> copySelection());
        // adapter is assigned a few lines down, before any tap can reach this listener.
        ivDelete.setOnClickListener(v -> adapter.delete());

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows fill from the bottom, so a short chat sits against the reply row instead of the
        // toolbar.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; the live query below supplies the rows.
        adapter = new DetailsChatAdapter(this, new ArrayList<>());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Decided once, from the reply actions keyed by name alone; an action that arrives later
        // does not show the row until the screen is rebuilt.
        viewReply.setVisibility(NLService.replyActions.containsKey(name) ? View.VISIBLE : View.GONE);

        // Oldest first, so the newest message is the last row.
        Repository.INSTANCE.findAllLive(pack, name).observe(this, list -> {
            if (list == null) return;
            // The adapter gets its own list rather than the one the live query emitted.
            adapter.updateList(new ArrayList<>(list));
            // Guarded because an empty list has no last index; with 5 messages this scrolls to
            // position 4.
            if (list.size() > 0) recyclerView.scrollToPosition(list.size() - 1);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        openPack = pack;
        openName = name;
        // The database write runs on an io thread, away from the main thread.
        Completable.fromAction(() -> Repository.INSTANCE.markAsRead(pack, name))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        openPack = null;
        openName = null;
    }

    @Override
    public void onBackPressed() {
        // While rows are selected, back only clears the selection; the null check covers a back
        // press before onReady built the adapter.
        if (adapter != null && adapter.isMultipleSelectedEnabled()) {
            adapter.unSelectAll();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onMultipleSelectionToggle(boolean enabled) {
        // Copy and delete are shown only while multi-selection is on.
        ivCopy.setVisibility(enabled ? View.VISIBLE : View.GONE);
        ivDelete.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void copySelection() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the chat name; the text is the selected messages joined by the
        // adapter.
        clipboard.setPrimaryClip(ClipData.newPlainText(name, adapter.getSelectedItemsAsText()));
        showToast(getString(R.string.messages_copied));
    }

    /**
     * Sends the typed text through the chat's quick-reply action and keeps it as a sent message.
     */
    void sendReply() {
        String text = etReply.getText().toString().trim();
        Action action = NLService.replyActions.get(name);
        // A blank reply, or a chat with no stored action, sends nothing and leaves the field as
        // typed.
        if (text.isEmpty() || action == null) return;
        try {
            action.sendReply(context, text);
        } catch (PendingIntent.CanceledException e) {
            showToast(getString(R.string.reply_failed));
            return;
        }
        ChatModel model = new ChatModel();
        // The id is the send time in milliseconds.
        model.setId(System.currentTimeMillis());
        model.setName(name);
        model.setText(text);
        model.setPack(pack);
        model.setSent(true);
        // Marked read so the user's own reply does not count as unread.
        model.setRead(1);
        Completable.fromAction(() -> Repository.INSTANCE.saveTrackUploadedFile(model))
                .subscribeOn(Schedulers.io())
                .subscribe();
        // Cleared only after the reply went out.
        etReply.setText("");
    }

    /**
     * Opens WhatsApp, where the user picks up this chat.
     */
    void sendMessage() {
        // Null when the package named by WHATSAPP is not installed or has no launcher activity.
        Intent intent = getPackageManager().getLaunchIntentForPackage(WHATSAPP);
        if (intent == null) {
            showToast(getString(R.string.whatsapp_not_installed));
            return;
        }
        startActivity(intent);
    }
}
