/*
 * Lists images from a view model shared across the activity, opens a tapped image in
 * ImagePreviewActivity, and removes that item when the preview reports a deletion. onReady builds
 * the adapter from the list's current value, attaches the click callbacks and observes the list.
 * Taps either open a preview or, during multi-selection, toggle the item. The position of the
 * opened image is kept in a field between starting the preview and handling its result in
 * onActivityResult.
 */
package com.sg.mivedor.unseen.media.migratedtoscoped;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lw.internalmarkiting.ui.base.BaseFragment2;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentImagesBinding;
import com.sg.mivedor.unseen.media.ImagePreviewActivity;
import com.sg.mivedor.unseen.media.adapters.ImagesAdapter;
import com.sg.mivedor.unseen.models.Image;
import com.sg.mivedor.unseen.viewmodels.ImagesViewModel;

import java.util.ArrayList;

public class ImagesFragment extends BaseFragment2<FragmentImagesBinding> {
    private ImagesAdapter adapter;
    private ImagesViewModel imagesViewModel;
    /**
     * Position of the image last opened in the preview. onActivityResult reads it to choose which
     * adapter item to delete.
     */
    private int openedIndex;

    /**
     * Shows viewNothing only for 0 items and rvImages only for 1 or more, so exactly one of the
     * two is visible.
     */
    private void checkEmpty() {
        if (adapter.getItemCount() > 0) {
            binding.viewNothing.setVisibility(View.GONE);
            binding.rvImages.setVisibility(View.VISIBLE);

        } else {
            binding.viewNothing.setVisibility(View.VISIBLE);
            binding.rvImages.setVisibility(View.GONE);
        }
    }

    public static ImagesFragment newInstance() {
        return new ImagesFragment();
    }

    /**
     * Stores the position before starting the preview with request code 1, so the later result can
     * be matched to this item.
     */
    private void onClick(int index) {
        openedIndex = index;
        ImagePreviewActivity.start(this, 1, adapter.getItemAt(index));
    }

    private void onDeleted(int index) {
        adapter.delete(index);
    }

    private void toggleClearButton(boolean show) {
        if (show) {
            binding.clearMessages.setVisibility(View.VISIBLE);
            Common.makeVisible(binding.clearMessages);
        } else {
            binding.clearMessages.setVisibility(View.GONE);
            Common.makeGone(binding.clearMessages);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_images;
    }


    /**
     * Out-of-range positions are ignored. Once toggling leaves 0 items selected, the mode is
     * switched off and the adapter is reset. For example, selecting item 4 and then deselecting it
     * takes the count from 1 to 0.
     */
    public void multi_select(int position) {
        if (position >= 0 && position < adapter.getItemCount()) {
            adapter.toggleSelection(position);
            if (adapter.getSelectedItemCount() <= 0) {
                adapter.notifyDataSetChanged();
                adapter.setMultiSelection(false);
                toggleClearButton(false);
                adapter.reset();

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Deletion happens only when the request code equals CODE_DELETE and the result is
        // RESULT_OK. Any other result, such as a cancelled preview, leaves the list unchanged.
        if (requestCode == ImagePreviewActivity.CODE_DELETE && resultCode == Activity.RESULT_OK) {
            onDeleted(openedIndex);
        }
    }

    @Override
    protected void onReady() {
        // Scoping the provider to the activity means every fragment of that activity receives the
        // same ImagesViewModel instance.
        imagesViewModel = new ViewModelProvider(requireActivity(), new ImagesViewModel.ImageViewModelFactory(requireContext())).get(ImagesViewModel.class);

        ArrayList<Image> images = imagesViewModel.getImageListLive().getValue();

        // A null current value skips all setup, which leaves adapter null and registers no
        // observer.
        if (images != null) {
            adapter = new ImagesAdapter(images);
            adapter.setEventListener(new ImagesAdapter.EventListener() {
                @Override
                public void onItemClick(int position) {
                    if (adapter.getMultiSelection()) {
                        multi_select(position);
                    } else {
                        onClick(position);
                    }
                }

                @Override
                public void onItemLongClick(int position) {
                    // A long press is ignored while multi-selection is on. Otherwise it turns the
                    // mode on, shows the clear button, vibrates and selects the pressed image.
                    if (!adapter.getMultiSelection()) {
                        adapter.setMultiSelection(true);
                        toggleClearButton(true);
                        Common.vibrate(requireContext());
                        multi_select(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            binding.rvImages.setAdapter(adapter);
            // The emitted value is not used directly. Each emission only updates the empty
            // placeholder and redraws the adapter.
            imagesViewModel.getImageListLive().observe(this, (arr) -> {
                checkEmpty();
                adapter.notifyDataSetChanged();
            });
        }
    }
}
