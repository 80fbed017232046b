/*
 * Shows the audio list from a view model shared across the activity, with a placeholder when the
 * list is empty, and lets the user select items in bulk. onReady builds the adapter once from the
 * list's current value, routes taps and long presses, and observes the list to refresh the view.
 * The adapter holds the selection state: a long press starts multi-selection and shows the clear
 * button, and taps then toggle items until none are left.
 */
package com.sg.mivedor.unseen.media.migratedtoscoped;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lw.internalmarkiting.ui.base.BaseFragment2;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentAudiosBinding;
import com.sg.mivedor.unseen.media.adapters.AudiosAdapter;
import com.sg.mivedor.unseen.models.Audio;
import com.sg.mivedor.unseen.viewmodels.AudiosViewModel;

import java.util.ArrayList;

public class AudiosFragment extends BaseFragment2<FragmentAudiosBinding> {
    private AudiosAdapter adapter;
    private AudiosViewModel audiosViewModel;
    private int openedIndex;

    /**
     * The placeholder and the list are never shown together: with 0 items only viewNothing is
     * visible, and with 1 or more only rvAudios is.
     */
    private void checkEmpty() {
        if (adapter.getItemCount() > 0) {
            binding.viewNothing.setVisibility(View.GONE);
            binding.rvAudios.setVisibility(View.VISIBLE);

        } else {
            binding.viewNothing.setVisibility(View.VISIBLE);
            binding.rvAudios.setVisibility(View.GONE);
        }
    }

    public static AudiosFragment newInstance() {
        return new AudiosFragment();
    }

    /**
     * Records the tapped position and does nothing else.
     */
    private void onClick(int index) {
        openedIndex = index;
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
        return R.layout.fragment_audios;
    }


    /**
     * Positions outside 0 to count-1 are ignored. For example, a long press on item 2 selects it,
     * and tapping item 2 again brings the count to 0, which ends multi-selection, hides the clear
     * button and resets the adapter.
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
    }

    @Override
    protected void onReady() {
        // Because the provider is scoped to requireActivity, fragments of the same activity get
        // one shared view model, and it outlives recreation of this fragment.
        audiosViewModel = new ViewModelProvider(requireActivity(), new AudiosViewModel.AudioViewModelFactory(requireContext())).get(AudiosViewModel.class);
        ArrayList<Audio> audios = audiosViewModel.getAudioListLive().getValue();
        // If the list has no value yet, no adapter or observer is set up, so checkEmpty never runs
        // and the views keep their layout visibility.
        if (audios != null) {
            adapter = new AudiosAdapter(audios);
            adapter.setEventListener(new AudiosAdapter.EventListener() {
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
                    // A long press only acts outside multi-selection. It enters that mode, shows
                    // the clear button, vibrates and selects the pressed item.
                    if (!adapter.getMultiSelection()) {
                        adapter.setMultiSelection(true);
                        toggleClearButton(true);
                        Common.vibrate(requireContext());
                        multi_select(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            binding.rvAudios.setAdapter(adapter);
            // The emitted list is not passed to the adapter, so each change only re-checks
            // emptiness and asks the adapter to redraw.
            audiosViewModel.getAudioListLive().observe(this, (arr) -> {
                checkEmpty();
                adapter.notifyDataSetChanged();
            });
        }
    }
}
