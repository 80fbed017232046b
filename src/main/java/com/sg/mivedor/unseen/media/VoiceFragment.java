/*
 * Lists the audio files that FileTask finds for type 0x03 in a RecyclerView and lets the user
 * select several and delete them. setupAdapter runs before loadFiles, because the file callbacks
 * add to the adapter and switch the views that setupAdapter looks up. A long press enters
 * multi-selection mode and shows the clear button, later taps toggle rows through multi_select,
 * and deselecting the last row leaves the mode. The clear button asks for confirmation, deletes
 * every selected file, resets the selection and shows the empty view if nothing remains.
 */
package com.sg.mivedor.unseen.media;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.adapters.MediaAdapter;
import com.sg.mivedor.unseen.models.MediaFile;
import com.sg.mivedor.unseen.tasks.FileTask;

import timber.log.Timber;

public class VoiceFragment extends Fragment {
    /**
     * Media type passed to FileTask.getAudioFiles; checkEmpty also logs it.
     */
    private final int type = 0x03;
    private RecyclerView recyclerView;
    private View viewNothing;
    private View clearMessages;
    private View view;
    private Context context;
    private MediaAdapter adapter;

    public static Fragment getInstance() {
        Fragment fragment = new VoiceFragment();
        Timber.d("Successfully created fragment : @%s", Integer.toHexString(fragment.hashCode()));
        return fragment;
    }

    /**
     * Shows the list when the adapter holds at least one item and otherwise shows viewNothing, so
     * exactly one of the two is visible.
     */
    private void checkEmpty() {
        if (adapter.getItemCount() > 0) {
            viewNothing.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            viewNothing.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        Timber.d("Type : " + type);
        Timber.d("Visibility : " + recyclerView.getVisibility());
    }

    private void loadFiles() {
        FileTask.getAudioFiles(context, type, new FileTask.MediaFileListener() {
            @Override
            public void onFileFound(MediaFile mediaFile) {
                Timber.d("Audio file : %s", mediaFile);
                adapter.add(mediaFile);
                // checkEmpty runs only when the first file arrives, so the list appears at once
                // without a re-check for every later file; onComplete covers the case of no files
                // at all.
                if (adapter.getItemCount() == 1) {
                    checkEmpty();
                }
            }

            @Override
            public void onComplete() {
                checkEmpty();
            }
        });
    }

    private void onDeleted(int index) {
        adapter.delete(index);
    }

    private void setupAdapter() {
        this.recyclerView = this.view.findViewById(R.id.recyclerView);
        this.viewNothing = this.view.findViewById(R.id.viewNothing);
        this.clearMessages = this.view.findViewById(R.id.clearMessages);
        this.clearMessages.setOnClickListener(this.clearMessagesClickListener);
        this.adapter = new MediaAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Change animations are turned off so rows toggled in and out of selection redraw in place
        // without the default cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) this.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setEventListener(new MediaAdapter.EventListener() {
            public void onItemClick(int position) {
                // Plain taps do nothing outside multi-selection mode; inside it they toggle the
                // tapped row.
                if (VoiceFragment.this.adapter.getMultiSelection()) {
                    VoiceFragment.this.multi_select(position);
                }
            }

            public void onItemLongClick(int position) {
                // A long press only starts the mode once, and further long presses are ignored
                // while it is active. notifyDataSetChanged then rebinds every row for the new
                // mode.
                if (!VoiceFragment.this.adapter.getMultiSelection()) {
                    VoiceFragment.this.adapter.setMultiSelection(true);
                    VoiceFragment.this.toggleClearButton(true);
                    Common.vibrate(VoiceFragment.this.context);
                    VoiceFragment.this.multi_select(position);
                    VoiceFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void toggleClearButton(boolean visible) {
        if (visible) {
            this.clearMessages.setVisibility(View.VISIBLE);
            Common.makeVisible(this.clearMessages);
            return;
        }

        this.clearMessages.setVisibility(View.GONE);
        Common.makeGone(this.clearMessages);
    }

    private final View.OnClickListener clearMessagesClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(VoiceFragment.this.context);
            builder.setTitle(VoiceFragment.this.context.getString(R.string.delete_files));
            builder.setMessage(VoiceFragment.this.context.getString(R.string.delete_files_details));
            builder.setPositiveButton(VoiceFragment.this.context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // i only advances when the current item is kept, because after onDeleted
                    // removes entry i the next one sits at i. For [a,b,c,d] with b and c selected,
                    // i stays 1 while b and then c are removed, and the loop ends on [a,d].
                    int i = 0;
                    while (i < VoiceFragment.this.adapter.getItemCount()) {
                        if (VoiceFragment.this.adapter.getItemAt(i).isSelected()) {
                            VoiceFragment.this.adapter.getItemAt(i).deleteFile();
                            VoiceFragment.this.onDeleted(i);
                            continue;
                        }
                        i++;
                    }
                    // Clearing the recycled view pool stops cached row views from being reused, so
                    // every row is created afresh after the deletions.
                    VoiceFragment.this.recyclerView.getRecycledViewPool().clear();
                    VoiceFragment.this.adapter.notifyDataSetChanged();
                    VoiceFragment.this.adapter.setMultiSelection(false);
                    VoiceFragment.this.toggleClearButton(false);
                    VoiceFragment.this.adapter.reset();
                    //Show the empty view when nothing is left
                    VoiceFragment.this.checkEmpty();
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    };

    public void multi_select(int position) {
        // Positions outside 0 to itemCount-1 are ignored.
        if (position < 0 || position >= this.adapter.getItemCount()) {
            return;
        }
        this.adapter.toggleSelection(position);
        // When the toggle leaves nothing selected, this leaves multi-selection mode the same way
        // the clear action does: rows redrawn, mode off, button hidden and selection reset.
        if (this.adapter.getSelectedItemCount() <= 0) {
            this.adapter.notifyDataSetChanged();
            this.adapter.setMultiSelection(false);
            toggleClearButton(false);
            this.adapter.reset();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice, parent, false);
    }

    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because setupAdapter looks its views up from this field rather than from a
        // parameter.
        this.view = view;
        setupAdapter();
        loadFiles();
    }
}
