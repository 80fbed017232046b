/*
 * Shows a list of images as selectable grid rows and keeps each image's selected flag and a count
 * of selected items in step with the views. The caller builds the adapter on its own list, sets an
 * EventListener to receive click and long-click positions, and turns multiSelection on before
 * calling toggleSelection. Each bind rebuilds the row's controls from the adapter's flags, so
 * changing a flag only shows once the affected rows are notified and rebound.
 */
package com.sg.mivedor.unseen.media.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.models.Image;

import java.util.ArrayList;

public final class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.BaseViewHolder> {
    /**
     * Number of images selected; only toggleSelection and reset change it.
     */
    private int count;
    /**
     * When true, toggleSelection is allowed to change items, and binding hides the download and
     * share buttons.
     */
    private boolean multiSelection;
    private EventListener eventListener;
    private boolean enableDownload;
    /**
     * The list given to the constructor, kept as is, so add, delete and selection changes also
     * show up in the caller's list.
     */
    private ArrayList<Image> fileList;

    public final boolean getEnableDownload() {
        return this.enableDownload;
    }

    public final void setEnableDownload(boolean enableDownload) {
        this.enableDownload = enableDownload;
    }

    public interface EventListener {
        void onItemClick(int i);

        void onItemLongClick(int i);
    }

    public ImagesAdapter(ArrayList<Image> arrayList) {
        this.fileList = arrayList;
    }

    /**
     * Base holder so onBindViewHolder can pass an Image without knowing the concrete row type.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public abstract void bindView(Image image);

        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public final void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public final EventListener getEventListener() {
        return this.eventListener;
    }

    public final boolean getMultiSelection() {
        return this.multiSelection;
    }

    public final void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    /**
     * Returns the image at that position; an index outside 0..size-1 throws from ArrayList.
     */
    public final Image getItemAt(int i) {
        return this.fileList.get(i);
    }

    public final int getSelectedItemCount() {
        return this.count;
    }

    @Override
    public int getItemCount() {
        return this.fileList.size();
    }

    /**
     * Clears every selection and leaves multi-selection mode; the notified rows rebind on a later
     * layout pass, so they see multiSelection already false and show their download and share
     * buttons again.
     */
    public final void reset() {
        int size = this.fileList.size();
        for (int i = 0; i < size; i++) {
            this.fileList.get(i).setSelected(false);
            notifyItemChanged(i);
        }
        this.count = 0;
        this.multiSelection = false;
    }

    /**
     * Ignored unless multiSelection is on; otherwise flips one image and adjusts count, so with
     * count 2, selecting a third gives 3 and unselecting it returns to 2.
     */
    public final void toggleSelection(int i) {
        if (this.multiSelection) {
            Image image = this.fileList.get(i);
            image.setSelected(!image.isSelected());
            this.count = image.isSelected() ? this.count + 1 : this.count - 1;
            notifyItemChanged(i);
        }
    }

    /**
     * Appends at the end and returns its index, e.g. a list of 4 becomes 5 and 4 is returned.
     */
    public final int add(Image image) {
        this.fileList.add(image);
        notifyItemInserted(this.fileList.size() - 1);
        return this.fileList.size() - 1;
    }

    /**
     * Items after i shift down by one, which is why the row listeners read the position at click
     * time.
     */
    public final void delete(int i) {
        this.fileList.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.bindView(this.fileList.get(i));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout and holder; viewType is not used.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_photo, viewGroup, false);
        return new MediaViewHolder(inflate);
    }

    /**
     * Inner class so binding can read the adapter's listener and flags.
     */
    public final class MediaViewHolder extends BaseViewHolder {
        private final ImageView ivDownload;
        private final ImageView ivShare;
        private final View viewSelected;

        /**
         * Any of these views may be missing from the layout and come back null, hence the null
         * checks in bindView.
         */
        public MediaViewHolder(View view) {
            super(view);
            this.ivDownload = view.findViewById(R.id.ivDownload);
            this.ivShare = view.findViewById(R.id.ivShare);
            this.viewSelected = view.findViewById(R.id.viewSelected);
        }

        @Override
        public void bindView(Image image) {
            Context context = this.itemView.getContext();

            // The listener is looked up when the click happens, so one set after binding is still
            // used; the position is read then too.
            this.itemView.setOnClickListener(view -> {
                EventListener eventListener = ImagesAdapter.this.getEventListener();
                if (eventListener != null) {
                    eventListener.onItemClick(getBindingAdapterPosition());
                }
            });
            this.itemView.setOnLongClickListener(view -> {
                EventListener eventListener = ImagesAdapter.this.getEventListener();
                if (eventListener != null) {
                    eventListener.onItemLongClick(getBindingAdapterPosition());
                }
                return true;
            });

            // Download shows only outside multi-selection with downloads enabled.
            ImageView imageView = this.ivDownload;
            if (imageView != null) {
                if (!getMultiSelection() && getEnableDownload()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Clicking download rebinds this row only.
                imageView.setOnClickListener(view -> {
                    ImagesAdapter.this.notifyItemChanged(getBindingAdapterPosition());

                });
            }

                // Share follows the same visibility rule as download.
                ImageView imageView1 = this.ivShare;
                if (imageView1 != null) {
                    if (!getMultiSelection() && getEnableDownload()) {
                        imageView1.setVisibility(View.VISIBLE);
                        imageView1.setOnClickListener(view -> {

                        });
                    } else {
                        imageView1.setVisibility(View.GONE);
                    }
                }

            // The checkbox and overlay both mirror the image's selected flag, so a recycled row
            // never keeps an old mark.
            if (image.isSelected()) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.checkbox)).setVisibility(View.VISIBLE);
                View view = this.viewSelected;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.checkbox)).setVisibility(View.GONE);
                View view1 = this.viewSelected;
                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }
            }
            ((LinearLayout) this.itemView.findViewById(R.id.music_layout)).setVisibility(View.GONE);
            ((AppCompatImageView) this.itemView.findViewById(R.id.image)).setVisibility(View.VISIBLE);
            // Loads through the application context, so the load is tied to the app rather than
            // one screen.
            Glide.with(context.getApplicationContext()).load(image.getUri()).into((AppCompatImageView) this.itemView.findViewById(R.id.image));
        }
    }
}
