/*
 * Shows one conversation's messages in a RecyclerView. While ads are on and the conversation is
 * long enough, it inserts a null placeholder into the caller's own list where an ad row goes.
 * Holders read their message from the shared list at their binding position, so the inner holders
 * share the list, the placeholder and the selection state with the adapter. A long press enters
 * multi-select mode, and each later click toggles a message; selectedSize tracks how many are
 * selected, and reaching zero ends the mode. delete, getSelectedItemsAsText and unSelectAll each
 * end the mode and report it through OnDetailsClickListener.
 */
package com.sg.mivedor.unseen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.WhatsAppMediaActivity;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.utils.VibrationHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailsChatAdapter extends RecyclerView.Adapter<DetailsChatAdapter.BaseHolder> {

    private static final int TYPE_CHAT_ITEM = 1;
    private static final int TYPE_AD_ITEM = 0;
    /**
     * The placeholder is a null entry, so every lookup of it compares against null and every path
     * that reads a message skips nulls.
     */
    private static final ChatModel AD_ITEM = null;
    public static final boolean ATTACH_TO_ROOT = false;
    /**
     * Number of messages that follow the placeholder when it is inserted.
     */
    private static final int ITEMS_AFTER_AD = 10;
    /**
     * WRAP_CONTENT params are built once; each bind copies them before setting margins, so no two
     * rows share one params object.
     */
    private final RelativeLayout.LayoutParams params;
    /**
     * Bubble margins in pixels, cut down to int from the float dimension resources.
     */
    private final int top;
    private final int bottom;
    private final int left;
    /**
     * -1 means no placeholder was inserted; otherwise it is the index where it was inserted, which
     * later deletions before it can make stale.
     */
    private int AD_INDEX = -1;
    private boolean multipleSelectedEnabled = false;
    private final Context context;
    private List<ChatModel> chatList;
    private OnDetailsClickListener listener;
    /**
     * Counts messages toggled on since the mode started; it is adjusted by toggles and never
     * recomputed from the list.
     */
    private int selectedSize;

    public DetailsChatAdapter(Context context, List<ChatModel> chatList) {
        this.context = context;
        this.chatList = chatList;

        /*
         * Adding Placeholder Ad Item on deciding index
         * */
        if (!App.disableAdsLifeTime && MainApplication.enableAds && chatList.size() > ITEMS_AFTER_AD) {
            // With 25 messages the index is 15, so the null goes before the last 10 messages and
            // the list grows to 26. The list passed in is modified directly, so it must accept
            // add.
            int index = chatList.size() - ITEMS_AFTER_AD;
            AD_INDEX = index;
            chatList.add(AD_INDEX, AD_ITEM);
        }

        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        Resources resources = context.getResources();
        top = ((int) resources.getDimension(R.dimen.chat_bubble_top_margin));
        bottom = ((int) resources.getDimension(R.dimen.chat_bubble_bottom_margin));
        left = ((int) resources.getDimension(R.dimen.chat_bubble_left_margin));
    }

    private BaseHolder getAdHolder(ViewGroup parent) {
        return new AdHolder(LayoutInflater.from(context).
                inflate(R.layout.chat_ad_item, parent, ATTACH_TO_ROOT));
    }

    private ChatHolder getChatHolder(ViewGroup parent) {
        return new ChatHolder(LayoutInflater.from(context).
                inflate(R.layout.layout_details_chat_item, parent, ATTACH_TO_ROOT));
    }

    /**
     * Removes every selected message from storage on the io scheduler, then from the list on the
     * main thread, which the view reads; then notifies the view and leaves multi-select mode.
     */
    public void delete() {
        // The selected messages are copied now, on the calling thread, so the io work deletes
        // exactly these even if the selection changes before it runs.
        final List<Integer> removedItems = new ArrayList<>();
        final List<ChatModel> selectedItems = new ArrayList<>();
        for (ChatModel model : chatList)
            if (model != null && model.isSelected()) selectedItems.add(model);

        // Repository deletion runs on the io scheduler; list changes and notifications happen on
        // the main thread in onComplete.
        Observable.<Void>create(emitter -> {
            for (ChatModel model : selectedItems)
                Repository.INSTANCE.deleteTrack(model);

            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Void>() {
            @Override
            public void onComplete() {
                int index = 0;

                // The index only advances past entries that are kept, so neighbouring selected
                // messages are all removed. With 2 and 3 selected, removing 2 shifts the next one
                // to 2, so removedItems holds 2 and 2, which matches notifying the removals one at
                // a time.
                while (index < chatList.size()) {
                    ChatModel model = chatList.get(index);

                    if (model != null && model.isSelected()) {
                        chatList.remove(index);
                        removedItems.add(index);
                    } else index++;
                }

                multipleSelectedEnabled = false;
                selectedSize = 0;
                if (listener != null)
                    listener.onMultipleSelectionToggle(false);
                // Notifications follow the removal order, so each index is valid for the list as
                // it stood at that step.
                for (Integer removed : removedItems)
                    notifyItemRemoved(removed);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Void value) {
            }

            // Errors are ignored: if deleteTrack throws, onComplete never runs, the list and
            // selection are kept, and the mode stays on.
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With ads off, the placeholder is bound as a chat item, and ChatHolder.onBind hides it
        // because it is null. It is found by its null entry, as deletions before it move it.
        if (!MainApplication.enableAds)
            return TYPE_CHAT_ITEM;
        else if (position > 0 && chatList.get(position) == AD_ITEM)
            return TYPE_AD_ITEM;

        // A null at position 0 also ends up here and is hidden by ChatHolder.onBind.
        return TYPE_CHAT_ITEM;
    }

    /**
     * Joins the text of every selected message in list order, each followed by a newline: "hi" and
     * "ok" give "hi\nok\n", and no selection gives an empty string. Each joined message is
     * unselected and its row refreshed, then the mode ends.
     */
    public String getSelectedItemsAsText() {
        final StringBuilder builder = new StringBuilder();

        for (int index = 0; index < chatList.size(); index++) {
            ChatModel model = chatList.get(index);

            if (model != null && model.isSelected()) {
                builder.append(model.getText()).append("\n");
                model.setSelected(false);
                notifyItemChanged(index);
            }
        }

        multipleSelectedEnabled = false;
        selectedSize = 0;

        if (listener != null)
            listener.onMultipleSelectionToggle(false);

        return builder.toString();
    }

    public boolean isMultipleSelectedEnabled() {
        return multipleSelectedEnabled;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The position argument is not passed on; each holder looks up its own model by binding
        // position.
        holder.onBind();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_CHAT_ITEM gets the ad layout.
        if (viewType == TYPE_CHAT_ITEM)
            return getChatHolder(parent);

        return getAdHolder(parent);
    }

    /**
     * Removes the placeholder only if the entry at AD_INDEX is still the null ad item. AD_INDEX
     * keeps its value afterwards, so a later call finds a message there, or the list already ends
     * before it, and does nothing.
     */
    public void removeAd() {
        // -1 means the constructor inserted no placeholder.
        if (AD_INDEX < 0)
            return;

        if (AD_INDEX < chatList.size()) {
            ChatModel model = chatList.get(AD_INDEX);

            if (model == AD_ITEM) {
                chatList.remove(AD_INDEX);
                notifyItemRemoved(AD_INDEX);
            }
        }
    }

    public void setListener(OnDetailsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every selected message and refreshes only those rows; the listener hears that the
     * mode ended even when nothing was selected.
     */
    public void unSelectAll() {
        for (int index = 0; index < chatList.size(); index++) {
            ChatModel model = chatList.get(index);

            if (model != null && model.isSelected()) {
                model.setSelected(false);
                notifyItemChanged(index);
            }
        }

        multipleSelectedEnabled = false;
        selectedSize = 0;

        if (listener != null)
            listener.onMultipleSelectionToggle(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<ChatModel> list) {
        // The new list gets no placeholder and AD_INDEX is left as it was, so removeAd checks that
        // old index against the new list.
        chatList = list;
        notifyDataSetChanged();
    }

    /**
     * Non-static, so holders reach the adapter's list, listener and selection state.
     */
    abstract class BaseHolder extends RecyclerView.ViewHolder {

        BaseHolder(@NonNull final View itemView) {
            super(itemView);
        }

        abstract void onBind();
    }

    class AdHolder extends DetailsChatAdapter.BaseHolder {

        AdHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onBind() {
            // Hides an existing ad row if ads are switched off after it was created.
            itemView.setVisibility(MainApplication.enableAds ? View.VISIBLE : View.GONE);
        }
    }

    class ChatHolder extends DetailsChatAdapter.BaseHolder {

        TextView text;
        View viewSelected;
        ConstraintLayout mainLayout;
        RelativeLayout rlText;

        ChatHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.message);
            viewSelected = itemView.findViewById(R.id.viewSelected);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            rlText = itemView.findViewById(R.id.rlText);
        }

        private void showSelected() {
            // Shows the selection overlay for the model at this holder's current binding position.
            int index = getBindingAdapterPosition();
            ChatModel model = chatList.get(index);
            viewSelected.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        }

        @SuppressLint("NotifyDataSetChanged")
        private void toggleSelection() {
            // Flips the message's selection and redraws only this holder's overlay, without an
            // adapter notification. Two selections followed by two deselections take selectedSize
            // to 2, 1, then 0, and zero ends the mode and tells the listener.
            int index = getBindingAdapterPosition();
            ChatModel model = chatList.get(index);

            model.setSelected(!model.isSelected());
            showSelected();

            if (model.isSelected()) selectedSize++;
            else selectedSize--;

            if (selectedSize == 0) {
                multipleSelectedEnabled = false;
                if (listener != null)
                    listener.onMultipleSelectionToggle(false);
            }
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onBind() {
            ChatModel model = chatList.get(getBindingAdapterPosition());

            // The ad placeholder is hidden rather than drawn when it is bound here, which happens
            // when ads are off or it sits at position 0.
            if (model == null) {
                itemView.setVisibility(View.GONE);
            } else {
                // New params on every bind, so a recycled view loses the constraint it had for the
                // other side: sent messages align to the parent's end and received ones to its
                // start.
                ConstraintLayout.LayoutParams
                        params = new ConstraintLayout.LayoutParams
                        (ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

                //Sent Message
                if (model.isSent()) {
                    params.endToEnd = (ConstraintLayout.LayoutParams.PARENT_ID);
                    text.setBackgroundResource(R.drawable.chat_sent_message_bg);
                } else {
                    params.startToStart = (ConstraintLayout.LayoutParams.PARENT_ID);

                    // Deleted received messages get their own background; sent messages always use
                    // the sent background.
                    if (model.isDeleted()) {
                        text.setBackgroundResource(R.drawable.chat_message_deleted_bg);
                    } else {
                        text.setBackgroundResource(R.drawable.chat_message_bg);
                    }
                }
                rlText.setLayoutParams(params);

                // A recycled view may have been hidden as a placeholder, so its visibility is
                // restored here.
                itemView.setVisibility(View.VISIBLE);
                text.setText(model.getText());
                showSelected();

                // Only the last message gets a bottom margin, on its own copy of the shared params.
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(DetailsChatAdapter.this.params);
                if (getBindingAdapterPosition() == chatList.size() - 1) {
                    textParams.setMargins(left, top, 0, bottom);
                } else {
                    textParams.setMargins(left, top, 0, 0);
                }
                text.setLayoutParams(textParams);


                // A long press enters the mode, notifying and vibrating only on entry, then
                // toggles this message, so the first long press selects it and sets selectedSize
                // to 1.
                itemView.setOnLongClickListener(v -> {
                    if (!multipleSelectedEnabled) {
                        multipleSelectedEnabled = true;

                        if (listener != null)
                            listener.onMultipleSelectionToggle(true);

                        VibrationHelper.vibrate(context);
                    }

                    toggleSelection();
                    return true;
                });

                // The click handler captures the model from this bind.
                itemView.setOnClickListener(v -> {
                    if (multipleSelectedEnabled)
                        toggleSelection();
                    else {
                        // Outside multi-select, type 2 opens the media screen with 1 and type 3
                        // opens it with 2. The audio text check is a separate test, so a message
                        // matching both a type and the text opens two screens.
                        if (model.getType() == 2) {
                            WhatsAppMediaActivity.start(context, 1);
                        }
                        if (model.getType() == 3) {
                            WhatsAppMediaActivity.start(context, 2);
                        }
                        if (model.getText().contains("\uD83C\uDFA4 Voice message (") || model.getText().contains("\uD83C\uDFB5 Audio (")) {
                            WhatsAppMediaActivity.start(context, 3);
                        }
                    }
                });
            }
        }
    }

    /*
     * Listener
     * */
    public interface OnDetailsClickListener {

        /**
         * Called with true when a long press starts multi-select, and with false whenever the mode
         * ends.
         */
        void onMultipleSelectionToggle(boolean enabled);
    }
}
