/*
 * Shows the media files of one category, picked by the int passed to getInstance, in a
 * RecyclerView backed by MediaAdapter. onViewCreated reads that type, builds the adapter and then
 * calls loadFiles, which fills the adapter in one of three ways: FileTask for types 3 and 5, a
 * storage-access tree scan through getStatusesInBG for types 6 and 7 on API 29 and up, or
 * otherwise an RxJava listing of a folder from Common.hiddenMediaFolderList that runs on an io
 * thread and delivers items on the main thread. A long-click starts multi-selection, and the clear
 * button deletes the selected rows after a confirmation dialog. A plain tap opens a preview, and a
 * delete result from that preview removes the row. After each load or deletion, checkEmpty swaps
 * the list with the empty view.
 */
package com.sg.mivedor.unseen.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.documentfile.provider.DocumentFile;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.adapters.MediaAdapter;
import com.sg.mivedor.unseen.models.MediaFile;
import com.sg.mivedor.unseen.tasks.FileTask;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

import com.sg.mivedor.unseen.tasks.TaskObserverAdapter;
import com.sg.mivedor.unseen.utils.FileComparator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaFragment extends Fragment {


    /**
     * Argument key that getInstance writes and onViewCreated reads; a fragment created without
     * these arguments fails in onViewCreated.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    SharedPref sharedPreferences;
    /**
     * Category code read from the arguments. Types 3 and 5 load through FileTask into a linear
     * list, types 6 and 7 enable download and keep only images or videos, and any other type lists
     * every regular file of its folder.
     */
    private int type;
    private Context context;
    private View clearMessages;
    private RecyclerView recyclerView;
    private View view, viewNothing;
    private MediaAdapter adapter;
    /**
     * Only the Yes button deletes anything. After the loop, cached row views are dropped, every
     * row is rebound, selection mode ends and the clear button is hidden.
     */
    private final View.OnClickListener clearMessagesClickListener = v -> {
        AlertDialog.Builder alertDialogBuilderSync = new AlertDialog.Builder(context);
        alertDialogBuilderSync.setTitle(context.getString(R.string.delete_files));
        alertDialogBuilderSync.setMessage(context.getString(R.string.delete_files_details));
        alertDialogBuilderSync.setPositiveButton(context.getString(R.string.yes), (dialog1, id) -> {
            // the position only advances when nothing was deleted, as deleting shifts the next item into place
            int position = 0;
            while (position < adapter.getItemCount()) {
                if (adapter.getItemAt(position).isSelected()) {
                    adapter.getItemAt(position).deleteFile();
                    onDeleted(position);
                } else {
                    position++;
                }
            }
            recyclerView.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
            adapter.setMultiSelection(false);
            toggleClearButton(false);
            adapter.reset();
            checkEmpty();
        });
        alertDialogBuilderSync.setNegativeButton("Cancel", (dialog12, id) -> dialog12.dismiss());
        alertDialogBuilderSync.show();
    };
    /**
     * Set in onViewCreated before setupAdapter copies it into the adapter, so changing it later
     * has no effect on an adapter that already exists.
     */
    private boolean enableDownload = false;
    /**
     * Folder slot derived from type in loadFiles; it picks the entry of
     * Common.hiddenMediaFolderList, or on API 29+ tells fetchImages whether to collect images or
     * videos.
     */
    int index;
    /**
     * Rebuilt on each fetchImages call and handed to the adapter in one addAll when the fetch
     * completes.
     */
    private List<MediaFile> mediaFilesList;

    /**
     * Called when a load completes and again when the first item arrives, so the list replaces the
     * empty view without waiting for the whole scan.
     */
    private void checkEmpty() {
        if (adapter.getItemCount() > 0) {
            viewNothing.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            viewNothing.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Blank item inserted as a placeholder slot while ads are enabled; the adapter can tell it
     * apart from a real file.
     */
    private MediaFile getEmptyItem() {
        return new MediaFile();
    }

    /**
     * Factory that stores the type in the arguments, so the type is read back in onViewCreated and
     * survives fragment recreation.
     */
    public static Fragment getInstance(final int type) {
        Fragment fragment = new MediaFragment();
        final Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        Timber.d("Successfully created fragment : @%s", Integer.toHexString(fragment.hashCode()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the duration of a media file with MediaMetadataRetriever
     *
     * @param file Media file
     * @return Media file duration
     */
    private int getVoiceDuration(File file) {
        Uri fileUri = Uri.parse(file.getAbsolutePath());
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        metaRetriever.setDataSource(requireActivity().getApplicationContext(), fileUri);
        String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return Integer.parseInt(duration);
    }

    /**
     * Needs setupAdapter to have run first, because every path adds straight into adapter.
     */
    private void loadFiles() {
        if (type == 3 || type == 5) {
            FileTask.getAudioFiles(context, type, new FileTask.MediaFileListener() {
                @Override
                public void onComplete() {
                    checkEmpty();
                }

                @Override
                public void onFileFound(MediaFile mediaFile) {
                    Timber.d("Audio file : %s", mediaFile);
                    adapter.add(mediaFile);
                    if (adapter.getItemCount() == 1) {
                        checkEmpty();
                    }
                }
            });
            return;
        }
        Timber.d("Loading files");
        // Type to folder slot: 2 gives 1, 3 gives 2, 6 gives 3, 7 gives 4, and anything else (for
        // example 1) gives 0.
        index = type == 2 ? 1 : type == 3 ? 2 : type == 6 ? 3 : type == 7 ? 4 : 0;

        // On API 29 and up, slots 3 and 4 are read through a tree URI instead of a File. Without
        // the stored grant nothing loads and the empty view is hidden too, so the screen stays
        // blank.
        if ((index == 3 || index == 4) && StorageUtils.isSDKGreaterOR29()) {
            if (sharedPreferences.getIsScopePermissionGranted()) {
                getStatusesInBG(index);
            } else {
                viewNothing.setVisibility(View.GONE);
            }
            return;
        }


        Observable.<MediaFile>create(emitter -> {
            // listFiles returns null when the folder is missing or unreadable; the stream then
            // completes with no items, and checkEmpty shows the empty view.
            final File[] list = Common.hiddenMediaFolderList[index].listFiles();
            if (list != null) {
                // Sorting happens before any item is emitted, so the adapter order follows
                // FileComparator.
                Arrays.sort(list, FileComparator.comparator);
                for (File file : list) {
                    Timber.d("File : %s", file.getName());
                    if (!file.isDirectory()) {
                        Timber.d("Type : file");
                        MediaFile mediaFile = null;
                        if (type != 3 && type != 5) {
                            // Subdirectories are skipped. Type 6 keeps only paths Common treats as
                            // images, type 7 only videos, and other types take every file.
                            if (type == 6) {
                                if (Common.isImageFile(file.getPath())) {
                                    mediaFile = new MediaFile(type, file);
                                }
                            } else if (type == 7) {
                                if (Common.isVideoFile(file.getPath())) {
                                    mediaFile = new MediaFile(type, file);
                                }
                            } else {
                                mediaFile = new MediaFile(type, file);
                            }
                        }
                        if (mediaFile != null) {
                            emitter.onNext(mediaFile);
                        }

                    } else {
                        Timber.d("Type : folder");
                    }
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskObserverAdapter<MediaFile>() {

            @Override
            public void onComplete() {
                checkEmpty();
            }

            @Override
            public void onNext(MediaFile mediaFile) {
                adapter.add(mediaFile);
                // With ads on, a placeholder follows whenever the count plus one is a multiple of
                // 10. After 9 files the count is 9, so the placeholder lands at index 9; after 9
                // more the count is 19, so the next one lands at 19, leaving every tenth slot for
                // an ad.
                if (!App.disableAdsLifeTime && MainApplication.enableAds) {
                    if ((adapter.getItemCount() + 1) % 10 == 0) {
                        adapter.add(getEmptyItem());
                    }
                }
                if (adapter.getItemCount() == 1) {
                    checkEmpty();
                }
            }
        });
    }

    /**
     * Row that was opened in a preview, kept so onActivityResult can remove that row when the
     * preview reports a deletion.
     */
    private int openedIndex;


    /**
     * Types 1 and 6 open the image preview, 2 and 7 the video preview, 4 goes to Utils.openFile,
     * and other types do nothing. On API 29+ the stored path string is passed, which for items
     * built by fetchImages is the document URI.
     */
    private void onClick(int index) {
        final MediaFile mediaFile = adapter.getItemAt(index);
        File file = mediaFile.getFile();
        if (mediaFile.getType() == 1 || 6 == mediaFile.getType()) {
            openedIndex = index;
            String path = StorageUtils.isSDKGreaterOR29() ? mediaFile.getFilePath() : (file.getPath());
            ImagePreviewActivity.start(this, mediaFile.getType(), path);
        } else if (2 == mediaFile.getType() || 7 == mediaFile.getType()) {
            openedIndex = index;
            String path = StorageUtils.isSDKGreaterOR29() ? mediaFile.getFilePath() : (file.getPath());
            VideoPreviewActivity.start(this, mediaFile.getType(), path);
        } else if (mediaFile.getType() == 4) {
            Utils.INSTANCE.openFile(context, file);
        }
    }

    private void onDeleted(int index) {
        adapter.delete(index);
    }

    /**
     * Types 3 and 5 get a linear list. Other types reuse the layout manager already on the
     * RecyclerView, cast to GridLayoutManager, and let the adapter choose each position's span, so
     * a placeholder row can take a different width.
     */
    private void setupAdapter() {
        clearMessages.setOnClickListener(clearMessagesClickListener);
        adapter = new MediaAdapter();
        adapter.setEnableDownload(enableDownload);
        if (type == 3 || type == 5) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (gridLayoutManager != null) {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return adapter.getSpanSize(position);
                    }
                });
            }
        }

        final SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (animator != null) {
            // With change animations off, a changed row is rebound in place rather than
            // cross-faded, as happens on every selection toggle.
            animator.setSupportsChangeAnimations(false);
        }
        recyclerView.setAdapter(adapter);
        adapter.setEventListener(new MediaAdapter.EventListener() {
            @Override
            public void onItemClick(int index) {
                // While selection mode is on, a tap toggles that row instead of opening it.
                if (adapter.getMultiSelection()) {
                    multi_select(index);
                } else {
                    onClick(index);
                }
            }

            @Override
            public void onItemLongClick(int index) {
                // A long-click only starts selection mode; once selection is on, further
                // long-clicks are ignored and taps do the selecting.
                if (!adapter.getMultiSelection()) {
                    adapter.setMultiSelection(true);
                    toggleClearButton(true);
                    Common.vibrate(context);
                    multi_select(index);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void toggleClearButton(final boolean show) {
        if (show) {
            clearMessages.setVisibility(View.VISIBLE);
            Common.makeVisible(clearMessages);
        } else {
            clearMessages.setVisibility(View.GONE);
            Common.makeGone(clearMessages);
        }
    }

    @Override
    public void onAttach(Context context1) {
        super.onAttach(context1);
        // Held from attach to detach; the dialog, the loaders and SharedPref all use it, so they
        // only work while the fragment is attached.
        context = context1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before loadFiles, which reads the stored scope-permission flag from it.
        sharedPreferences =new SharedPref(context);
        this.view = view;
        type = getArguments().getInt(EXTRA_TYPE);
        if (type == 6 || type == 7) {
            enableDownload = true;
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        viewNothing = view.findViewById(R.id.viewNothing);
        clearMessages = view.findViewById(R.id.clearMessages);
        setupAdapter();
        loadFiles();
    }

    /**
     * The argument is the folder slot: 3 collects .jpg and .png as type 6, and any other value
     * collects .mp4, .3gp, .avi and .flv as type 7. Only children of the saved tree whose URI ends
     * in ".Statuses" are searched, and the extension checks are case-sensitive. Below API 29 the
     * list stays empty. Any exception, such as a missing saved path, is printed and leaves
     * whatever was collected so far.
     */
    public void fetchImages(int type) {

        mediaFilesList = new ArrayList<>();
        try {
            if (StorageUtils.isSDKGreaterOR29()) {


                DocumentFile[] files = DocumentFile.fromTreeUri(context, Uri.parse(sharedPreferences.getStatusesFolderPath())).listFiles();

                for (int count1 = 0; count1 < files.length; count1++) {

                    DocumentFile folder = files[count1];

                    if (!folder.getUri().toString().endsWith(".Statuses")) {
                        continue;
                    }

                    DocumentFile[] files_inner = folder.listFiles();
                    // newest first, as the folder listing below API 29 is
                    Arrays.sort(files_inner, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                    for (int i = 0; i < files_inner.length; i++) {

                        DocumentFile singleFile = files_inner[i];
                        String name = singleFile.getName();

                        if (type == 3) {

                            if (name == null || (!name.endsWith(".jpg") && !name.endsWith(".png")))
                                continue;

                            MediaFile mediaFile = new MediaFile();
                            mediaFile.setFilePath(singleFile.getUri().toString());
                            mediaFile.setSelected(false);
                            mediaFile.setType(6);
                            mediaFilesList.add(mediaFile);
                        } else {
                            if (name == null || (!name.endsWith(".mp4") && !name.endsWith(".3gp") && !name.endsWith(".avi") && !name.endsWith(".flv")))
                                continue;

                            MediaFile mediaFile = new MediaFile();
                            mediaFile.setFilePath(singleFile.getUri().toString());
                            mediaFile.setSelected(false);
                            mediaFile.setType(7);
                            mediaFilesList.add(mediaFile);
                        }
                    }


                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No scheduler is applied, so fetchImages and then onComplete run inside subscribe on the
     * calling thread. Nothing is emitted through onNext; the results travel in mediaFilesList.
     */
    void getStatusesInBG(int type) {
        Observable.<MediaFile>create(emitter -> {
            fetchImages(type);
            emitter.onComplete();
        }).subscribe(new Observer<MediaFile>() {


            @Override
            public void onSubscribe(Disposable subscription) {

            }

            @Override
            public void onNext(MediaFile mediaFile) {

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onComplete() {
                // While ads are on every 10th row shows an ad: leave a placeholder there, as
                // onNext does, so no status is hidden behind it.
                if (!App.disableAdsLifeTime && MainApplication.enableAds) {
                    // Example with 25 statuses: insert at 9 (size 26), then at 19 (size 27), then
                    // i becomes 29 and the loop stops, giving the same slots as the onNext path.
                    for (int i = 9; i <= mediaFilesList.size(); i += 10) {
                        mediaFilesList.add(i, getEmptyItem());
                    }
                }
                adapter.addAll(mediaFilesList);
                checkEmpty();
            }
        });


    }

    /**
     * Positions outside the adapter, such as -1 for an unbound row, are ignored. When the last
     * selection is cleared, selection mode ends and the clear button hides.
     */
    public void multi_select(int position) {
        if (position >= 0 && position < adapter.getItemCount()) {
            adapter.toggleSelection(position);
            if (adapter.getSelectedItemCount() > 0) {
            } else {
                adapter.notifyDataSetChanged();
                adapter.setMultiSelection(false);
                toggleClearButton(false);
                adapter.reset();
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CODE_DELETE with RESULT_OK removes the item at openedIndex.
        if (requestCode == VideoPreviewActivity.CODE_DELETE) {
            if (resultCode == Activity.RESULT_OK) {
                // openedIndex must still point at the same row, so the list must not change while
                // a preview is open.
                onDeleted(openedIndex);
            }
        }

    }
}
