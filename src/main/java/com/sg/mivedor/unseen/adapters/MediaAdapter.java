/*
 * Feeds a RecyclerView grid from a list of MediaFile entries, choosing a row layout and holder
 * from each file's type and putting an ad row at fixed intervals when ads are on. Photo, video and
 * document rows use MediaViewHolder, which draws thumbnails, selection marks and download/share
 * buttons. Audio rows use AudioViewHolder, which adds inline playback through SoundManager and a
 * share/delete popup menu. Both holders report taps and long presses by adapter position to an
 * optional EventListener, and the caller drives selection through toggleSelection and reset. The
 * multiSelection and enableDownload flags are read on each bind, so a change shows only after the
 * affected rows are notified.
 */
package com.sg.mivedor.unseen.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder;
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilderKt;
import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.models.MediaFile;
import com.sg.mivedor.unseen.utils.SoundManager;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import timber.log.Timber;

import org.ocpsoft.prettytime.PrettyTime;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.BaseViewHolder> {

    /**
     * Interval between ad rows; getItemViewType uses it as the modulus for the one-based position.
     */
    public final static int LIST_AD_DELTA = 10;
    /**
     * Negative so it lies outside the 1 to 7 file types that onCreateViewHolder maps to layouts.
     */
    private static final int TYPE_AD = -1;

    /**
     * Adapter position of the row whose playback was last started, or -1 before any and once that
     * row is deleted.
     */
    private int currentPlaying = -1;
    /**
     * One formatter shared by all audio rows to show each file's last-modified time relative to
     * now.
     */
    private final PrettyTime prettyTime = new PrettyTime();
    /**
     * Backing list; index i is adapter position i, including positions drawn as ads, so an ad row
     * still holds a file that is counted but not shown.
     */
    ArrayList<MediaFile> fileList = new ArrayList<>();
    /**
     * While true, toggleSelection takes effect, download and share buttons are hidden, and the
     * audio overflow menu does not open.
     */
    private boolean multiSelection = false;
    /**
     * Running count of selected files, changed only by toggleSelection and zeroed by reset.
     */
    private int count;
    /**
     * May be null; then taps and long presses are ignored, though long presses are still consumed.
     */
    private EventListener eventListener;
    /**
     * When false, bindView hides both the download and the share buttons.
     */
    private boolean enableDownload;

    public boolean getEnableDownload() {
        return this.enableDownload;
    }

    public void setEnableDownload(boolean enableDownload) {
        this.enableDownload = enableDownload;
    }

    // Every LIST_AD_DELTA-th row shows an ad instead of its media item, unless ads are disabled.
    @Override 
    public int getItemViewType(int i) {
        // With ads on, i = 9 gives (9 + 1) % 10 == 0, so positions 9, 19, 29 return TYPE_AD.
        // disableAdsLifeTime takes precedence over enableAds, so when it is set no position is an
        // ad.
        return App.disableAdsLifeTime ? this.fileList.get(i).getType() : (MainApplication.enableAds && (i + 1) % LIST_AD_DELTA == 0) ? TYPE_AD : this.fileList.get(i).getType();
    }

    @Override 
    public int getItemCount() {
        return this.fileList.size();
    }


    public MediaFile getItemAt(int i) {
        return this.fileList.get(i);
    }

    @Override 
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        BaseViewHolder baseViewHolder;
        // Types 1 and 6 get the photo layout, 2 and 7 the video layout, and 3 and 5 the audio
        // layout with its own holder. Type 4 and any other value use the generic media_item
        // layout.
        switch (viewType) {
            case TYPE_AD:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ad_small, viewGroup, false);
                baseViewHolder = new AdViewHolder(itemView);
                break;
            case 1:
            case 6:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_photo, viewGroup, false);
                baseViewHolder = new MediaViewHolder(itemView);
                break;
            case 2:
            case 7:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video, viewGroup, false);
                baseViewHolder = new MediaViewHolder(itemView);
                break;
            case 3:
            case 5:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_audio, viewGroup, false);
                baseViewHolder = new AudioViewHolder(itemView);
                break;
            case 4:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.media_item, viewGroup, false);
                baseViewHolder = new MediaViewHolder(itemView);
                break;
            // Unknown types still get a MediaViewHolder, whose bindView returns early for them
            // without changing the views.
            default:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.media_item, viewGroup, false);
                baseViewHolder = new MediaViewHolder(itemView);
                break;
        }
        return baseViewHolder;
    }

    public boolean getMultiSelection() {
        return this.multiSelection;
    }

    public void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    public EventListener getEventListener() {
        return this.eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Returns the position of the new file, which is always the last index because it is appended.
     */
    public int add(MediaFile mediaFile) {
        this.fileList.add(mediaFile);
        notifyItemInserted(CollectionsKt.getLastIndex(this.fileList));
        return CollectionsKt.getLastIndex(this.fileList);
    }

    /**
     * Redraws the whole list rather than the added range. Returns the new last index, or -1 when
     * both the list and the input are empty.
     */
    public int addAll(List<? extends MediaFile> list) {
        this.fileList.addAll(list);
        notifyDataSetChanged();
        return CollectionsKt.getLastIndex(this.fileList);
    }

    @Override 
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // Ad rows are never bound, so the MediaFile at that index goes undrawn.
        if (getItemViewType(i) != TYPE_AD) {
            baseViewHolder.bindView(this.fileList.get(i));
        }
    }

    // Ad rows take the full width of the three-column grid.
    public int getSpanSize(int i) {
        return getItemViewType(i) == TYPE_AD ? 3 : 1;
    }

    public final int getSelectedItemCount() {
        return this.count;
    }

    /**
     * Does nothing unless multi-selection is on. It flips the file's flag and redraws just that
     * row.
     */
    public final void toggleSelection(int i) {
        if (this.multiSelection) {
            MediaFile mediaFile = this.fileList.get(i);
            mediaFile.setSelected(!mediaFile.isSelected());
            // Example: two files selected and a third is toggled on, count goes from 2 to 3;
            // toggling it again brings it back to 2.
            this.count = mediaFile.isSelected() ? this.count + 1 : this.count - 1;
            notifyItemChanged(i);
        }
    }

    /**
     * Clears every file's selection and leaves multi-selection mode, so later toggleSelection
     * calls are ignored until setMultiSelection(true).
     */
    public final void reset() {
        int size = this.fileList.size();
        for (int i = 0; i < size; i++) {
            this.fileList.get(i).setSelected(false);
            // Each row is notified separately so bound rows rebind and hide their selection marks.
            notifyItemChanged(i);
        }
        this.count = 0;
        this.multiSelection = false;
    }

    /**
     * Example: with currentPlaying at 5, delete(2) moves it to 4, delete(5) sets it to -1, and
     * delete(7) leaves it at 5.
     */
    public final void delete(int i) {
        // Later files shift down by one, and the playing row's position with them.
        this.fileList.remove(i);
        notifyItemRemoved(i);
        if (i < this.currentPlaying) this.currentPlaying--;
        else if (i == this.currentPlaying) this.currentPlaying = -1;
    }

    /**
     * Common base so one adapter can hold ad, media and audio holders; bindView is called only for
     * non-ad positions.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public abstract void bindView(MediaFile mediaFile);
    }

    /**
     * Positions passed here come from getBindingAdapterPosition at the moment of the click.
     */
    public interface EventListener {
        void onItemClick(int i);

        void onItemLongClick(int i);
    }

    public final class AdViewHolder extends BaseViewHolder {
        public AdViewHolder(View view) {
            super(view);
            // Clears any click handling so ad rows do not report taps to the EventListener.
            view.setOnClickListener(null);
            view.setOnLongClickListener(null);
        }

        // Ad rows have no media to bind.
        @Override 
        public void bindView(MediaFile mediaFile) {
        }
    }

    public final class MediaViewHolder extends BaseViewHolder {
        /**
         * These three views are looked up once and may be null when the inflated layout lacks
         * them, so each use checks for null.
         */
        private final ImageView ivDownload;
        private final ImageView ivShare;
        private final View viewSelected;

        public MediaViewHolder(View view) {
            super(view);
            this.ivDownload = view.findViewById(R.id.ivDownload);
            this.ivShare = view.findViewById(R.id.ivShare);
            this.viewSelected = view.findViewById(R.id.viewSelected);
        }

        /**
         * Recycled holders keep whatever the last bind set, so every visibility and listener this
         * method touches is set again for the new file, branch by branch.
         */
        @Override 
        public void bindView(final MediaFile mediaFile) {
            final Context context = this.itemView.getContext();
            final File file = mediaFile.getFile();
            // Listeners are set on each bind, so a click on a recycled holder reports its current
            // position, not the position it was created for.
            this.itemView.setOnClickListener(new View.OnClickListener() { 
                @Override 
                public final void onClick(View view) {
                    MediaAdapter.MediaViewHolder.onItemClicked(MediaAdapter.this, MediaViewHolder.this, view);
                }
            });
            this.itemView.setOnLongClickListener(new View.OnLongClickListener() { 
                @Override 
                public final boolean onLongClick(View view) {
                    return MediaAdapter.MediaViewHolder.onItemLongClicked(MediaAdapter.this, MediaViewHolder.this, view);
                }
            });
            ImageView imageView = this.ivDownload;
            if (imageView != null) {
                // The download button is hidden during multi-selection or when downloads are off.
                // Otherwise it shows a tick once the file is downloaded.
                if (MediaAdapter.this.getMultiSelection() || !MediaAdapter.this.getEnableDownload()) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(mediaFile.isDownloaded() ? R.drawable.ic_tick : R.drawable.ic_download);
                }
                // The click listener is attached even when the button is hidden, and
                // onDownloadClicked ignores files already downloaded.
                imageView.setOnClickListener(new View.OnClickListener() { 
                    @Override 
                    public final void onClick(View view) {
                        MediaAdapter.MediaViewHolder.onDownloadClicked(mediaFile, MediaAdapter.this, MediaViewHolder.this, view);
                    }
                });
            }
            ImageView imageView2 = this.ivShare;
            if (imageView2 != null) {
                // Share needs multi-selection off, downloads enabled and
                // StorageUtils.isSDKGreaterOR29() false; any one failing hides it.
                if (MediaAdapter.this.getMultiSelection() || !MediaAdapter.this.getEnableDownload() || StorageUtils.isSDKGreaterOR29()) {
                    imageView2.setVisibility(View.GONE);
                } else {
                    imageView2.setVisibility(View.VISIBLE);
                    // The listener is only replaced when the button is shown, so a hidden button
                    // may keep a listener from an earlier bind.
                    imageView2.setOnClickListener(new View.OnClickListener() { 
                        @Override 
                        public final void onClick(View view) {
                            MediaAdapter.MediaViewHolder.onShareClicked(mediaFile, MediaViewHolder.this, view);
                        }
                    });
                }
            }
            // Expects every layout used by this holder to contain a checkbox view, since it is
            // used without a null check.
            if (mediaFile.isSelected()) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.checkbox)).setVisibility(View.VISIBLE);
                View view = this.viewSelected;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.checkbox)).setVisibility(View.GONE);
                View view2 = this.viewSelected;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
            int type = mediaFile.getType();
            // Types 1 and 2 load a thumbnail from the file path. The play overlay is hidden for
            // images and otherwise shown by the last statement of this method.
            if (type == 1 || type == 2) {
                ((LinearLayout) this.itemView.findViewById(R.id.music_layout)).setVisibility(View.GONE);
                ((AppCompatImageView) this.itemView.findViewById(R.id.image)).setVisibility(View.VISIBLE);
                String name = file.getName();
                // Glide is asked to load only when the name contains a dot, so a name without an
                // extension keeps whatever image the holder last showed.
                if (StringsKt.contains(name, ".", false)) {
                    Glide.with(context.getApplicationContext()).load(file.getPath()).into((AppCompatImageView) this.itemView.findViewById(R.id.image));
                }
                // Returning here skips the final statement, which would show the play overlay.
                // Example: "clip.mp4" falls through and the overlay shows.
                if (Common.isImageFile(file.getPath())) {
                    ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.GONE);
                    return;
                }
            } else if (type == 3 || type == 5) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.GONE);
                ((AppCompatImageView) this.itemView.findViewById(R.id.image)).setVisibility(View.GONE);
                ((LinearLayout) this.itemView.findViewById(R.id.music_layout)).setVisibility(View.VISIBLE);
                ((AppCompatTextView) this.itemView.findViewById(R.id.audio_name)).setText(file.getName());
                return;
            } else if (type == 4) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.GONE);
                ((AppCompatImageView) this.itemView.findViewById(R.id.image)).setVisibility(View.GONE);
                String name = file.getName();
                // The match is case-sensitive, so "report.pdf" gets the PDF icon while
                // "report.PDF" and "notes.docx" get the document icon.
                int docIcon = StringsKt.endsWith(name, ".pdf", false) ? R.drawable.ic_pdf_104818 : R.drawable.ic_doc_a_104861;
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivDoc)).setImageResource(docIcon);
                ((LinearLayout) this.itemView.findViewById(R.id.music_layout)).setVisibility(View.VISIBLE);
                ((AppCompatTextView) this.itemView.findViewById(R.id.audio_name)).setText(file.getName());
                return;
            } else if (type != 6 && type != 7) {
                return;
            } else {
                // When the SDK check holds, the file path is parsed as a Uri string and loaded
                // through Glide, and the play overlay depends only on the path text.
                if (StorageUtils.isSDKGreaterOR29()) {
                    ((LinearLayout) this.itemView.findViewById(R.id.music_layout)).setVisibility(View.GONE);
                    ((AppCompatImageView) this.itemView.findViewById(R.id.image)).setVisibility(View.VISIBLE);
                    String filePath = mediaFile.getFilePath();
                    if (StringsKt.contains(filePath, ".", false)) {
                        Glide.with(context.getApplicationContext()).load(Uri.parse(mediaFile.getFilePath())).into((AppCompatImageView) this.itemView.findViewById(R.id.image));
                    }
                    // Example: a path containing ".jpg" or ".png" hides the overlay; one ending in
                    // ".mp4" shows it.
                    if (!StringsKt.contains(filePath, ".jpg", false)) {
                        if (!StringsKt.contains(filePath, ".png", false)) {
                            ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.GONE);
                    return;
                }
                ((LinearLayout) this.itemView.findViewById(R.id.music_layout)).setVisibility(View.GONE);
                ((AppCompatImageView) this.itemView.findViewById(R.id.image)).setVisibility(View.VISIBLE);
                String name = file.getName();
                if (StringsKt.contains(name, ".", false)) {
                    Glide.with(context.getApplicationContext()).load(file.getPath()).into((AppCompatImageView) this.itemView.findViewById(R.id.image));
                }
                if (Common.isImageFile(file.getPath())) {
                    ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.GONE);
                    return;
                }
            }
            ((AppCompatImageView) this.itemView.findViewById(R.id.play_item)).setVisibility(View.VISIBLE);
        }

        /**
         * Shared by both tap listeners; it forwards the holder's current position, which can be
         * RecyclerView.NO_POSITION while the row is being removed.
         */
        private static final void onItemClicked(MediaAdapter mediaAdapter, MediaViewHolder mediaViewHolder, View view) {
            EventListener eventListener = mediaAdapter.getEventListener();
            if (eventListener != null) {
                eventListener.onItemClick(mediaViewHolder.getBindingAdapterPosition());
            }
        }

        /**
         * Returns true in both branches, so a long press is consumed and no normal click follows,
         * even with no listener.
         */
        private static final boolean onItemLongClicked(MediaAdapter mediaAdapter, MediaViewHolder mediaViewHolder, View view) {
            EventListener eventListener = mediaAdapter.getEventListener();
            if (eventListener != null) {
                eventListener.onItemLongClick(mediaViewHolder.getBindingAdapterPosition());
                return true;
            }
            return true;
        }

        /**
         * A second tap on an already downloaded file does nothing.
         */
        private static final void onDownloadClicked(MediaFile mediaFile, MediaAdapter mediaAdapter, MediaViewHolder mediaViewHolder, View view) {
            if (mediaFile.isDownloaded()) {
                return;
            }
            mediaFile.saveStatus();
            // Rebinding the row makes bindView redraw the button from the file's isDownloaded
            // state.
            mediaAdapter.notifyItemChanged(mediaViewHolder.getBindingAdapterPosition());
        }

        private static final void onShareClicked(MediaFile mediaFile, MediaViewHolder mediaViewHolder, View view) {
            mediaFile.shareFile(mediaViewHolder.itemView.getContext());
        }
    }

    public final class AudioViewHolder extends BaseViewHolder {
        /**
         * Unlike MediaViewHolder, these views are used without null checks, so the audio layout
         * must provide both.
         */
        private final View ivMore;
        private final View viewSelected;

        public AudioViewHolder(View view) {
            super(view);
            this.viewSelected = view.findViewById(R.id.viewSelected);
            this.ivMore = view.findViewById(R.id.ivMore);
        }

        /**
         * Theme colors are read once per opening and captured by the builder callbacks that build
         * the menu.
         */
        private final void showMenu(View view, final MediaFile mediaFile) {
            final Context context = view.getContext();
            final int labelColor = Utils.getColor(context, R.attr.colorMenuText);
            final int iconColor = Utils.getColor(context, R.attr.colorMenuIcon);
            MaterialPopupMenuBuilderKt.popupMenu(new Function1() { 
                @Override 
                public final Object invoke(Object obj) {
                    MediaAdapter.AudioViewHolder.buildPopupMenu(context, labelColor, iconColor, mediaFile, AudioViewHolder.this, (MaterialPopupMenuBuilder) obj);
                    return Unit.INSTANCE;
                }
            }).show(context, view);
        }

        /**
         * Sets the popup style, adds the one section built by buildMenuSection, and anchors the
         * dropdown to the end side of the tapped view.
         */
        private static final Unit buildPopupMenu(final Context context, final int labelColor, final int iconColor, final MediaFile mediaFile, final AudioViewHolder audioViewHolder, MaterialPopupMenuBuilder builder) {
            builder.setStyle(R.style.popup);
            builder.section(new Function1() { 
                @Override 
                public final Object invoke(Object obj) {
                    return MediaAdapter.AudioViewHolder.buildMenuSection(context, labelColor, iconColor, mediaFile, audioViewHolder, (MaterialPopupMenuBuilder.SectionHolder) obj);
                }
            });
            builder.setDropdownGravity(Gravity.END);
            return Unit.INSTANCE;
        }

        /**
         * Adds Share above Delete; the menu shows them in the order they are added.
         */
        private static final Unit buildMenuSection(final Context context, final int labelColor, final int iconColor, final MediaFile mediaFile, final AudioViewHolder audioViewHolder, MaterialPopupMenuBuilder.SectionHolder section) {
            section.item(new Function1() { 
                @Override 
                public final Object invoke(Object obj) {
                    return MediaAdapter.AudioViewHolder.buildShareItem(labelColor, iconColor, context, mediaFile, (MaterialPopupMenuBuilder.ItemHolder) obj);
                }
            });
            section.item(new Function1() { 
                @Override 
                public final Object invoke(Object obj) {
                    return MediaAdapter.AudioViewHolder.buildDeleteItem(labelColor, iconColor, mediaFile, audioViewHolder, context, (MaterialPopupMenuBuilder.ItemHolder) obj);
                }
            });
            return Unit.INSTANCE;
        }

        /**
         * Both items use the same label and icon colors, so the menu follows the current theme.
         */
        private static final Unit buildShareItem(int labelColor, int iconColor, final Context context, final MediaFile mediaFile, MaterialPopupMenuBuilder.ItemHolder item) {
            item.setLabelRes(R.string.share);
            item.setIcon(R.drawable.ic_share_pop);
            item.setLabelColor(labelColor);
            item.setIconColor(iconColor);
            item.setCallback(new Function0() { 
                @Override 
                public final Object invoke() {
                    return MediaAdapter.AudioViewHolder.shareAudio(context, mediaFile);
                }
            });
            return Unit.INSTANCE;
        }

        /**
         * Passes the file-system path, not a Uri, to Utils.shareAudioFile.
         */
        private static final Unit shareAudio(Context context, MediaFile mediaFile) {
            String path = mediaFile.getFile().getPath();
            Utils.shareAudioFile(context, path);
            return Unit.INSTANCE;
        }

        /**
         * The delete callback captures this holder, so the row removed is the one the holder is
         * bound to when the item is chosen.
         */
        private static final Unit buildDeleteItem(int labelColor, int iconColor, final MediaFile mediaFile, final AudioViewHolder audioViewHolder, final Context context, MaterialPopupMenuBuilder.ItemHolder item) {
            item.setLabelRes(R.string.delete);
            item.setIcon(R.drawable.ic_delete_pop);
            item.setLabelColor(labelColor);
            item.setIconColor(iconColor);
            item.setCallback(new Function0() { 
                @Override 
                public final Object invoke() {
                    return audioViewHolder.deleteAudio(mediaFile, audioViewHolder, context);
                }
            });
            return Unit.INSTANCE;
        }

        /**
         * The position is read when the delete runs, so earlier removals above this row are
         * already accounted for.
         */
        private final Unit deleteAudio(MediaFile mediaFile, AudioViewHolder audioViewHolder, Context context) {
            mediaFile.deleteFile();
            // The file is deleted from storage before the list entry is removed.
            MediaAdapter.this.delete(audioViewHolder.getBindingAdapterPosition());
            // The confirmation toast appears after both the file and the list entry are gone.
            Toast.makeText(context, context.getString(R.string.audio_deleted), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }

        @Override 
        public void bindView(final MediaFile mediaFile) {
            // Each bind restores the row from mediaFile. The time label comes from the file's
            // last-modified date, the seek bar's maximum is the duration in milliseconds, and the
            // duration label shows the saved progress when above 0, otherwise the file's duration
            // text.
            this.viewSelected.setVisibility(mediaFile.isSelected() ? View.VISIBLE : View.GONE);
            this.itemView.setOnClickListener(new View.OnClickListener() { 
                @Override 
                public final void onClick(View view) {
                    MediaAdapter.AudioViewHolder.onItemClicked(MediaAdapter.this, AudioViewHolder.this, view);
                }
            });
            this.itemView.setOnLongClickListener(new View.OnLongClickListener() { 
                @Override 
                public final boolean onLongClick(View view) {
                    return MediaAdapter.AudioViewHolder.onItemLongClicked(MediaAdapter.this, AudioViewHolder.this, view);
                }
            });
            this.ivMore.setOnClickListener(new View.OnClickListener() { 
                @Override 
                public final void onClick(View view) {
                    MediaAdapter.AudioViewHolder.onMoreClicked(MediaAdapter.this, AudioViewHolder.this, mediaFile, view);
                }
            });
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvTime)).setText(MediaAdapter.this.prettyTime.format(new Date(mediaFile.getFile().lastModified())));
            ((AppCompatSeekBar) this.itemView.findViewById(R.id.sbAudio)).setMax(mediaFile.getDurationInMillis());
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvDuration)).setText(mediaFile.getCurrentDuration() > 0 ? Utils.getFormattedMillis(mediaFile.getCurrentDuration()) : mediaFile.getDuration());
            // The pause icon shows only when this row is the one last started and SoundManager
            // reports it is still playing; otherwise the play icon shows.
            if (MediaAdapter.this.currentPlaying == getBindingAdapterPosition() && SoundManager.isPlaying()) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivPlay)).setImageResource(R.drawable.ic_pause_audio);
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivPlay)).setImageResource(R.drawable.ic_play_audio);
            }
            ((AppCompatSeekBar) this.itemView.findViewById(R.id.sbAudio)).setProgress(mediaFile.getCurrentDuration());
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivPlay)).setOnClickListener(new View.OnClickListener() { 
                @Override 
                public final void onClick(View view) {
                    MediaAdapter.AudioViewHolder.onPlayClicked(MediaAdapter.this, AudioViewHolder.this, mediaFile, view);
                }
            });
        }

        /**
         * Same forwarding as the media holder's tap handler, but for audio rows.
         */
        private static final void onItemClicked(MediaAdapter mediaAdapter, AudioViewHolder audioViewHolder, View view) {
            EventListener eventListener = mediaAdapter.getEventListener();
            if (eventListener != null) {
                eventListener.onItemClick(audioViewHolder.getBindingAdapterPosition());
            }
        }

        /**
         * Consumes the long press whether or not a listener is set, so the row's tap listener does
         * not also fire.
         */
        private static final boolean onItemLongClicked(MediaAdapter mediaAdapter, AudioViewHolder audioViewHolder, View view) {
            EventListener eventListener = mediaAdapter.getEventListener();
            if (eventListener != null) {
                eventListener.onItemLongClick(audioViewHolder.getBindingAdapterPosition());
                return true;
            }
            return true;
        }

        /**
         * The menu is suppressed in multi-selection so taps there act only as selection.
         */
        private static final void onMoreClicked(MediaAdapter mediaAdapter, AudioViewHolder audioViewHolder, MediaFile mediaFile, View view) {
            if (mediaAdapter.getMultiSelection()) {
                return;
            }
            audioViewHolder.showMenu(view, mediaFile);
        }

        // Toggles playback of this row; starting it first refreshes the row that was playing before.
        private static final void onPlayClicked(final MediaAdapter mediaAdapter, final AudioViewHolder audioViewHolder, final MediaFile mediaFile, View view) {
            // A tap on the row that is playing now stops it and redraws it with the play icon.
            if (mediaAdapter.currentPlaying == audioViewHolder.getBindingAdapterPosition() && SoundManager.isPlaying()) {
                SoundManager.stop();
                mediaAdapter.notifyItemChanged(mediaAdapter.currentPlaying);
                return;
            }
            // Redraws the row that played before so it drops its pause icon. Example: row 3 is
            // playing and row 7 is tapped; row 3 is refreshed, then currentPlaying becomes 7.
            if (mediaAdapter.currentPlaying != -1) {
                mediaAdapter.notifyItemChanged(mediaAdapter.currentPlaying);
            }
            mediaAdapter.currentPlaying = audioViewHolder.getBindingAdapterPosition();
            // Playback starts from the seek bar's progress, which bindView restored from the
            // file's saved position, so a track resumes where it left off.
            SoundManager.play(mediaFile.getFile(), ((AppCompatSeekBar) audioViewHolder.itemView.findViewById(R.id.sbAudio)).getProgress(), new SoundManager.OnMediaListener() { 
                @Override
                public void onMediaFinished() {
                    // Resets the saved position so the next play starts from the beginning and the
                    // rebind shows the full duration.
                    mediaFile.setCurrentDuration(0);
                    Timber.d("onMediaFinished : " + ((AppCompatSeekBar) audioViewHolder.itemView.findViewById(R.id.sbAudio)).getProgress());
                    mediaAdapter.notifyItemChanged(audioViewHolder.getBindingAdapterPosition());
                }

                @Override
                public void onMediaStarted() {
                    Timber.d("onMediaStarted");
                    // Rebinding after the start lets bindView show the pause icon, since
                    // SoundManager now reports playing.
                    mediaAdapter.notifyItemChanged(audioViewHolder.getBindingAdapterPosition());
                }

                @Override
                public void onProgressChanged(int progress) {
                    // The holder may have been recycled for another file's row while this one
                    // plays; that row keeps its own views, and a rebind restores this one's.
                    boolean onItsRow = audioViewHolder.getBindingAdapterPosition() == mediaAdapter.currentPlaying;
                    if (onItsRow)
                        ((AppCompatSeekBar) audioViewHolder.itemView.findViewById(R.id.sbAudio)).setProgress(progress);
                    // The position is saved on the file even when the holder shows another row, so
                    // a later rebind shows the right progress.
                    mediaFile.setCurrentDuration(progress);
                    if (onItsRow)
                        ((AppCompatTextView) audioViewHolder.itemView.findViewById(R.id.tvDuration)).setText(Utils.getFormattedMillis(progress));
                    Timber.d("onProgressChanged : " + progress);
                }
            });
        }
    }
}
