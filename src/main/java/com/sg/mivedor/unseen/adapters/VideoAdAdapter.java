/*
 * Shows a fixed number of rows, one per video, and ticks the first watchedAds of them.
 * updateWatchedAds stores the new count and rebinds every row. A tap passes the row's current
 * adapter position to the callback.
 */
package com.sg.mivedor.unseen.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.databinding.LayoutVideoAdBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row per video to watch; the rows already watched are ticked. A tap hands the row's position
 * to onItemClick.
 */
public class VideoAdAdapter extends RecyclerView.Adapter<VideoAdAdapter.ViewHolder> {

    /**
     * Fixed when the adapter is created; only watchedAds changes later.
     */
    private final int count;
    private final Function1<? super Integer, Unit> onItemClick;
    /**
     * Starts at 0, so no row is ticked until updateWatchedAds runs; a value of count or more ticks
     * every row.
     */
    private int watchedAds;

    public VideoAdAdapter(int count, Function1<? super Integer, Unit> onItemClick) {
        this.count = count;
        this.onItemClick = onItemClick;
    }

    public void updateWatchedAds(int watchedAds) {
        this.watchedAds = watchedAds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutVideoAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With watchedAds 2, rows 0 and 1 are ticked and the rest are not.
        holder.binding.tick.setChecked(position < watchedAds);
        // The position is read at tap time rather than captured at bind time; it can be
        // RecyclerView.NO_POSITION (-1) while a layout is pending.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutVideoAdBinding binding;

        ViewHolder(LayoutVideoAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
