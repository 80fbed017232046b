/*
 * Shows the chat overview list, where ad rows are not stored in the list but computed from
 * positions, so every lookup first converts an adapter position to a list index. Each content row
 * shows a chat's name, a relative time built from its id, a profile image, a preview or welcome
 * text and an unread count. Extra views are revealed when a premium flag is set in shared
 * preferences. A long press enters multi-select mode and later clicks toggle chats; the mode ends
 * when selectedSize reaches zero or clearMultipleSelection runs. Outside the mode, a click reports
 * the chat's list index through OnItemClick.
 */
package com.sg.mivedor.unseen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.utils.Utils;
import com.sg.mivedor.unseen.utils.VibrationHelper;

import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Chat overview list with an ad row at every LIST_AD_DELTA-th adapter position while ads are on.
 * Adapter positions therefore differ from list indices; getRealPosition converts between them.
 */
public class MainChatAdapter extends RecyclerView.Adapter<MainChatAdapter.BaseHolder> {

    private static final int TYPE_AD = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int LIST_AD_DELTA = 10;
    private static final boolean ATTACH_TO_ROOT = false;
    public static ChatModel AD_ITEM;
    /**
     * The same list object as the caller's, so clearList empties it for both.
     */
    private final List<ChatModel> list;
    private final Context context;
    /**
     * Formats a chat's id as a relative time in bindView.
     */
    private final PrettyTime prettyTime;
    private final OnItemClick listener;
    private boolean multipleSelectedEnabled;
    /**
     * Counts chats toggled on since the mode started.
     */
    private int selectedSize;

    public MainChatAdapter(Context context, List<ChatModel> list, OnItemClick itemClickListener) {
        this.context = context;
        this.list = list;

        prettyTime = new PrettyTime();
        listener = itemClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearMultipleSelection() {
        // Resets the mode and count and tells the listener even when no mode was on. The listener
        // is called without a null check, so one must be supplied to the constructor.
        multipleSelectedEnabled = false;
        selectedSize = 0;


        for (int index = 0; index < list.size(); index++) {
            final ChatModel model = list.get(index);

            if (model.isSelected()) {
                model.setSelected(false);
            }
        }
        // List indexes are not adapter positions once ad rows sit between the chats.
        notifyDataSetChanged();

        listener.onMultipleSelectionToggle(false);
    }

    @Override
    public int getItemCount() {
        // With ads off, or LIST_AD_DELTA items or fewer, there are no ad rows. Otherwise every
        // LIST_AD_DELTA-th position is one and the last row is a chat: 25 chats add
        // (25 - 2) / 9 = 2 ad rows, giving 27 positions; 92 chats add 10, giving 102.
        final int adItemsCount = MainApplication.enableAds && list.size() > 0 && list.size() > LIST_AD_DELTA ?
                (list.size() - 2) / (LIST_AD_DELTA - 1) : 0;
        return list.size() + adItemsCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is never an ad, so with ads on the ad rows are at 10, 20, 30 and so on.
        if (MainApplication.enableAds && position > 0 && position % LIST_AD_DELTA == 0) {
            return TYPE_AD;
        } else return TYPE_CONTENT;
    }

    /**
     * Removes the ad items placed before the given position
     *
     * @param position position of full list
     * @return actual index in chat list
     */
    public int getRealPosition(int position) {
        // Valid only for content positions. Position 13 has one ad before it and maps to index 12;
        // position 21 has two and maps to index 19. With ads off, no ad comes before it.
        final int adItemsBefore = MainApplication.enableAds ? position / LIST_AD_DELTA : 0;

        return position - adItemsBefore;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Ad rows are not bound; content positions are converted, so position 11 binds list index
        // 10.
        if (getItemViewType(position) == TYPE_CONTENT)
            holder.bindView(list.get(getRealPosition(position)));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows inflate the small ad layout, and every other row gets the chat layout.
        return viewType == TYPE_AD ? new AD_HOLDER(
                LayoutInflater.from(context).inflate(R.layout.layout_ad_small, parent, ATTACH_TO_ROOT))
                : new MyHolder(LayoutInflater.from(context).inflate(R.layout.layout_main_chat_item, parent, ATTACH_TO_ROOT));
    }

    /**
     * Ends multi-select and returns true if it was on; otherwise it changes nothing and returns
     * false.
     */
    public boolean removeMultiSelection() {
        if (multipleSelectedEnabled) {
            clearMultipleSelection();
            return true;
        }
        return false;
    }

    abstract static class BaseHolder extends RecyclerView.ViewHolder {
        BaseHolder(View itemView) {
            super(itemView);
        }

        abstract void bindView(ChatModel chatModel);
    }

    static class AD_HOLDER extends BaseHolder {

        AD_HOLDER(@NonNull View itemView) {
            super(itemView);

            // Ad rows respond to no clicks or long presses.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        }

        @Override
        void bindView(ChatModel chatModel) {
        }
    }

    class MyHolder extends BaseHolder implements View.OnClickListener, View.OnLongClickListener {

        View viewSelected;

        TextView ivCount, tvTime, name, text, buttonStartTracking;
        ImageView ivProfile;

        /**
         * The last model bound, used by toggleSelection and replaced on each bind.
         */
        private ChatModel chatModel;

        MyHolder(View itemView) {
            super(itemView);

            viewSelected = itemView.findViewById(R.id.viewSelected);
            ivCount = itemView.findViewById(R.id.ivCount);
            tvTime = itemView.findViewById(R.id.tvTime);
            name = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
            buttonStartTracking = itemView.findViewById(R.id.buttonStartTracking);
            ivProfile = itemView.findViewById(R.id.ivProfile);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @SuppressLint("NotifyDataSetChanged")
        private void toggleSelection() {
            // Flips the bound chat's selection and refreshes this row through its adapter
            // position, which already counts ad rows. When the count reaches zero, the mode ends.
            chatModel.setSelected(!chatModel.isSelected());
            notifyItemChanged(getBindingAdapterPosition());

            if (chatModel.isSelected()) selectedSize++;
            else selectedSize--;

            if (selectedSize == 0) {
                multipleSelectedEnabled = false;
                listener.onMultipleSelectionToggle(false);
            }
        }

        @Override
        public void bindView(final ChatModel chatModel) {
            // A null model leaves the row showing whatever it was bound with before.
            if (chatModel == null)
                return;

            this.chatModel = chatModel;

            // The id is read as epoch milliseconds to build the relative time text.
            final String timeString = prettyTime.format(new Date(chatModel.getId()));
            tvTime.setText(timeString);
            name.setText(chatModel.getName());

            // Premium status is read on every bind. When it is false, nothing here hides these
            // views, so their state comes from the layout or from earlier binds.
            SharedPreferences pref = context.getSharedPreferences("PREFERENCES", 0);
            boolean isPremium = pref.getBoolean("premium", false);
            if (isPremium) {
                ivCount.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                buttonStartTracking.setVisibility(View.GONE);
            }
            // The welcome chat gets the app icon and a fixed welcome string, and its time is
            // hidden.
            if (chatModel.isFromUnseenTeam()) {
                Glide.with(ivProfile.getContext().getApplicationContext()).load(R.drawable.icon).into(ivProfile);

                text.setText(R.string.welcome_message);
                tvTime.setVisibility(View.INVISIBLE);
                buttonStartTracking.setVisibility(View.GONE);
            } else {
                Utils.INSTANCE.loadProfileIcon(ivProfile, chatModel);
                text.setText(chatModel.getText());
                tvTime.setVisibility(View.VISIBLE);
            }


            if (chatModel.isSelected()) viewSelected.setVisibility(View.VISIBLE);
            else viewSelected.setVisibility(View.GONE);

            // The count badge is shown only for counts above zero.
            if (chatModel.getCount() > 0) {
                ivCount.setVisibility(View.VISIBLE);
                ivCount.setText(chatModel.getCountFormatted());
            } else ivCount.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // The listener is set on itemView, so this acts only if the row's root view has the
            // relativeLayout id.
            if (v.getId() == R.id.relativeLayout) {
                if (multipleSelectedEnabled) {
                    toggleSelection();
                } else {
                    // Reports the list index rather than the adapter position, so the ad rows
                    // before this chat are subtracted.
                    listener.onItemClicked(getRealPosition(getAdapterPosition()));
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Entering the mode notifies and vibrates once; the long-pressed chat is then toggled,
            // leaving selectedSize at 1.
            if (!multipleSelectedEnabled) {
                multipleSelectedEnabled = true;
                listener.onMultipleSelectionToggle(true);
                VibrationHelper.vibrate(context);
            }

            toggleSelection();
            return true;
        }
    }

    /*
     * Listener
     * */

    public interface OnItemClick {

        /**
         * Receives an index into the chat list, not an adapter position.
         */
        void onItemClicked(int positionInList);

        void onMultipleSelectionToggle(boolean enabled);
    }

}
