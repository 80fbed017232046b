/*
 * Shows a list of audio clips as RecyclerView rows, each with a seek bar, elapsed or total time, a
 * relative modified time, a play/pause button and a popup menu to share or delete. Selection flags
 * live on each Audio, while the adapter keeps the selected count and whether selection mode is on.
 * Row clicks and long clicks are passed to an optional EventListener by adapter position. Playback
 * goes through SoundManager, and the adapter remembers the playing row's position in
 * currentPlaying so that only that row can show a pause icon; other rows are refreshed by
 * rebinding through notifyItemChanged.
 */
package com.sg.mivedor.unseen.media.adapters;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.models.Audio;
import com.sg.mivedor.unseen.utils.SoundManager;
import com.sg.mivedor.unseen.utils.Utils;

import com.github.zawadz88.materialpopupmenu.MaterialPopupMenu;
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder;
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilderKt;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.ocpsoft.prettytime.PrettyTime;

public final class AudiosAdapter extends RecyclerView.Adapter<AudiosAdapter.BaseViewHolder> {

    /**
     * The caller's list is stored as given, so add, delete and selection changes made here act on
     * that same list object.
     */
    ArrayList<Audio> fileList;

    private boolean enableDownload;
    private EventListener eventListener;
    private final PrettyTime prettyTime;
    private boolean multiSelection;
    /**
     * Number of selected items, kept up to date by toggleSelection and zeroed by reset rather than
     * recounted from the list.
     */
    private int count;
    /**
     * Adapter position of the row whose clip was last started, or -1 when none; it is compared
     * with each holder's binding position to decide the play/pause icon.
     */
    private int currentPlaying = -1;

    public AudiosAdapter(ArrayList<Audio> fileList) {
        this.fileList = fileList;
        prettyTime = new PrettyTime();
    }

    /**
     * Appends at the end and returns the new index: with three items, the clip lands at index 3,
     * and rows 3 is announced and returned.
     */
    public final int add(Audio mediaFile) {
        this.fileList.add(mediaFile);
        this.notifyItemInserted(CollectionsKt.getLastIndex(fileList));
        return CollectionsKt.getLastIndex(fileList);
    }

    /**
     * Example: with currentPlaying at 5, deleting row 2 shifts it to 4, while deleting row 5
     * clears it to -1 so no row shows pause.
     */
    public final void delete(int position) {
        this.fileList.remove(position);
        notifyItemRemoved(position);
        // Later rows move up by one, and the playing row's position with them.
        if (position < this.currentPlaying) this.currentPlaying--;
        else if (position == this.currentPlaying) this.currentPlaying = -1;
    }

    public final boolean getEnableDownload() {
        return this.enableDownload;
    }

    public final EventListener getEventListener() {
        return this.eventListener;
    }

    public final Audio getItemAt(int position) {
        return this.fileList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fileList.size();
    }

    public final boolean getMultiSelection() {
        return this.multiSelection;
    }

    public final int getSelectedItemCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(AudiosAdapter.BaseViewHolder holder, int position) {
        holder.bindView(this.fileList.get(position));
    }

    @Override
    public AudiosAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_audio, viewGroup, false);
        return new AudiosAdapter.AudioViewHolder(view);
    }

    /**
     * Clears every item's selection flag and rebinds each row, zeroes the selected count, then
     * leaves selection mode.
     */
    public final void reset() {
        int size = this.fileList.size();
        for (int i = 0; i < size; i++) {
            this.fileList.get(i).setSelected(false);
            this.notifyItemChanged(i);
        }
        this.count = 0;

        this.multiSelection = false;
    }

    public final void setEnableDownload(boolean enableDownload) {
        this.enableDownload = enableDownload;
    }

    public final void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public final void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    /**
     * Has no effect outside selection mode; otherwise it flips the item's flag and moves the count
     * with it, e.g. a count of 2 becomes 3 when an unselected item is toggled on.
     */
    public final void toggleSelection(int position) {
        if (this.multiSelection) {
            Audio mediaFile = this.fileList.get(position);
            mediaFile.setSelected(!mediaFile.isSelected());
            this.count = mediaFile.isSelected() ? this.count + 1 : this.count - 1;
            this.notifyItemChanged(position);
        }

    }

    /**
     * Receives the row's binding adapter position; clicks are dropped when no listener is set.
     */
    public interface EventListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindView(Audio audio);
    }

    public final class AudioViewHolder extends AudiosAdapter.BaseViewHolder {
        /**
         * Only these two views are cached; the seek bar, text views and play icon are looked up
         * with findViewById each time they are used.
         */
        private final View ivMore;
        private final View viewSelected;

        public AudioViewHolder(View itemView) {
            super(itemView);

            this.viewSelected = itemView.findViewById(R.id.viewSelected);
            this.ivMore = itemView.findViewById(R.id.ivMore);
        }


        private void onItemViewClick(AudiosAdapter adapter, AudiosAdapter.AudioViewHolder holder, View view) {
            EventListener listener = adapter.getEventListener();
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }

        }


        /**
         * Returns true even with no listener, which consumes the long press so Android does not
         * also fire the row's click.
         */
        private boolean onItemViewLongClick(AudiosAdapter adapter, AudiosAdapter.AudioViewHolder holder, View view) {
            EventListener listener = adapter.getEventListener();
            if (listener != null) {
                listener.onItemLongClick(holder.getBindingAdapterPosition());
            }

            return true;
        }


        /**
         * In selection mode the more button does nothing, so the menu cannot delete or share while
         * items are being picked.
         */
        private void onMoreClick(AudiosAdapter adapter, AudiosAdapter.AudioViewHolder holder, Audio audio, View it) {
            if (!adapter.getMultiSelection()) {
                holder.showMenu(it, audio);
            }

        }


        /**
         * Tapping the row that is currently playing stops it; any other tap, including on this row
         * while stopped, starts playback here from the seek bar's current progress, so a bar left
         * at 12000 resumes that clip at that value.
         */
        private void onPlayClick(AudiosAdapter adapter, AudiosAdapter.AudioViewHolder holder, Audio audio, View view) {
            if (adapter.currentPlaying == holder.getBindingAdapterPosition() && SoundManager.isPlaying()) {
                SoundManager.stop();
                holder.setPlayIcon();
            } else {
                // Rebinding the old row lets its icon return to play, because the new
                // currentPlaying is already set by the time the rebind runs.
                if (adapter.currentPlaying != -1) {
                    adapter.notifyItemChanged(adapter.currentPlaying);
                }

                adapter.currentPlaying = holder.getBindingAdapterPosition();
                // The callbacks capture this holder and this Audio, so they keep updating the clip
                // even if the holder is later bound to another row.
                SoundManager.play(audio.getUri(), ((AppCompatSeekBar) holder.itemView.findViewById(R.id.sbAudio)).getProgress(), new SoundManager.OnMediaListener() {
                    @Override
                    public void onMediaFinished() {
                        // A zero position makes the next bind show the clip's full formatted
                        // duration instead of an elapsed time.
                        audio.setCurrentDuration(0L);
                        if (holder.getBindingAdapterPosition() == adapter.currentPlaying)
                            ((AppCompatSeekBar) holder.itemView.findViewById(R.id.sbAudio)).setProgress(0);
                        Timber.d("onMediaFinished : " + ((AppCompatSeekBar) holder.itemView.findViewById(R.id.sbAudio)).getProgress());
                        holder.setPlayIcon();
                    }

                    @Override
                    public void onMediaStarted() {
                        Timber.d("onMediaStarted");
                        holder.setPlayIcon();
                    }

                    @Override
                    public void onProgressChanged(int progress) {
                        // The holder may have been recycled for another clip's row while this one
                        // plays; that row keeps its own views.
                        boolean onItsRow = holder.getBindingAdapterPosition() == adapter.currentPlaying;
                        if (onItsRow)
                            ((AppCompatSeekBar) holder.itemView.findViewById(R.id.sbAudio)).setProgress(progress);
                        // The position is stored on the Audio whether or not this holder still
                        // shows the clip, so a later bind restores the bar and time text.
                        long duration = progress;
                        audio.setCurrentDuration(duration);
                        if (onItsRow)
                            ((AppCompatTextView) holder.itemView.findViewById(R.id.tvDuration)).setText(Utils.getFormattedMillis(duration));
                        Timber.d("onProgressChanged : " + progress);
                        // Rechecked on every tick so the icon follows SoundManager's playing
                        // state.
                        holder.setPlayIcon();
                    }
                });
            }

        }

        /**
         * Shows pause only when this holder's position equals currentPlaying and SoundManager
         * reports playback; every other case shows play.
         */
        final void setPlayIcon() {
            if (AudiosAdapter.this.currentPlaying == this.getBindingAdapterPosition() && SoundManager.isPlaying()) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivPlay)).setImageResource(R.drawable.ic_pause_audio);
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivPlay)).setImageResource(R.drawable.ic_play_audio);
            }
        }


        /**
         * Builds a styled popup with a share item always and a delete item only on older releases,
         * coloured from the theme's menu attributes and anchored at the tapped view.
         */
        private final void showMenu(final View view, final Audio audio) {
            Context context = view.getContext();
            int labelColor = Utils.getColor(view.getContext(), R.attr.colorMenuText);
            int iconColor = Utils.getColor(view.getContext(), R.attr.colorMenuIcon);
            MaterialPopupMenu popup = MaterialPopupMenuBuilderKt.popupMenu(popupMenu -> {
                popupMenu.setStyle(R.style.popup);
                popupMenu.section(section -> {
                    section.item(item -> {
                        item.setLabelRes(R.string.share);
                        item.setIcon(R.drawable.ic_share_pop);
                        item.setLabelColor(labelColor);
                        item.setIconColor(iconColor);
                        item.setCallback(() -> {
                            Utils.shareAudioFile(context, audio.getUri());
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });

                    Function1<MaterialPopupMenuBuilder.ItemHolder, Unit> deleteOption = item -> {
                        item.setLabelRes(R.string.delete);
                        item.setIcon(R.drawable.ic_delete_pop);
                        item.setLabelColor(labelColor);
                        item.setIconColor(iconColor);
                        item.setCallback(() -> {
                            // The row is removed only when the file deletion reports success, and
                            // its position is read when the item is chosen, so earlier removals
                            // are taken into account.
                            if (audio.deleteFile()) {
                                AudiosAdapter.this.delete(AudioViewHolder.this.getBindingAdapterPosition());
                                Toast.makeText(context, context.getString(R.string.audio_deleted), Toast.LENGTH_SHORT).show();
                            }
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    // Deleting is only offered below Android 10 (API 29).
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        section.item(deleteOption);
                    }

                    return Unit.INSTANCE;
                });
                popupMenu.setDropdownGravity(Gravity.END);
                return Unit.INSTANCE;
            });
            popup.show(context, view);
        }

        @Override
        public void bindView(final Audio audio) {
            // Listeners are set again on every bind because each one captures the Audio bound this
            // time.
            int visibility = audio.isSelected() ? View.VISIBLE : View.GONE;
            this.viewSelected.setVisibility(visibility);
            this.itemView.setOnClickListener(view -> onItemViewClick(AudiosAdapter.this, AudioViewHolder.this, view));
            this.itemView.setOnLongClickListener(view -> onItemViewLongClick(AudiosAdapter.this, AudioViewHolder.this, view));
            this.ivMore.setOnClickListener(view -> onMoreClick(AudiosAdapter.this, AudioViewHolder.this, audio, view));
            // MediaStore's date_modified is in seconds.
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvTime)).setText(AudiosAdapter.this.prettyTime.format(new Date(audio.getLastModified() * 1000L)));
            ((AppCompatSeekBar) this.itemView.findViewById(R.id.sbAudio)).setMax((int) audio.getDuration());
            // The seek bar max is set before its progress below, since a progress above the old
            // max would be clamped; the duration text shows elapsed time once a clip has a
            // position and the full length otherwise.
            if (audio.getCurrentDuration() > 0L) {
                ((AppCompatTextView) this.itemView.findViewById(R.id.tvDuration)).setText(Utils.getFormattedMillis(audio.getCurrentDuration()));
            } else {
                ((AppCompatTextView) this.itemView.findViewById(R.id.tvDuration)).setText(audio.getFormattedDuration());
            }

            // Runs on each bind so a recycled holder drops a pause icon left from the row it
            // showed before.
            this.setPlayIcon();
            ((AppCompatSeekBar) this.itemView.findViewById(R.id.sbAudio)).setProgress((int) audio.getCurrentDuration());
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivPlay)).setOnClickListener(view -> onPlayClick(AudiosAdapter.this, AudioViewHolder.this, audio, view));


        }
    }
}
