/*
 * Gathers audio files on a background thread and reports each one, with its duration, to a
 * listener on the main thread. getAudioFiles takes the sorted, filtered list from
 * AudioUtils.getAllAudios and reads each file's length through getVoiceDuration. It emits one
 * MediaFile per file, and the observer forwards each item to onFileFound, then calls onComplete
 * after the last one. getAllFiles builds the same items from a single directory's immediate files.
 */
package com.sg.mivedor.unseen.tasks;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.sg.mivedor.unseen.models.MediaFile;
import com.sg.mivedor.unseen.utils.AudioUtils;
import com.sg.mivedor.unseen.utils.Utils;

import com.sg.mivedor.unseen.utils.FileComparator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;


public class FileTask {

    public interface MediaFileListener {
        void onFileFound(MediaFile mediaFile);
        void onComplete();
    }

    /**
     * Emits only the directory's direct children, sorted by FileComparator, and skips
     * subdirectories without descending into them. A path that is not a readable directory makes
     * listFiles return null, so nothing is emitted. It never completes the emitter, so the caller
     * must.
     */
    private static void getAllFiles(Context context, int type, final File file, final ObservableEmitter<MediaFile> emitter) {
        final File[] files = file.listFiles();
        if (files != null) {
            Arrays.sort(files, FileComparator.comparator);

            for (final File f : files) {
                if (!f.isDirectory()) {
                    int durationMillis = getVoiceDuration(context,f);
                    String duration = Utils.getFormattedMillis(durationMillis);
                    emitter.onNext(new MediaFile(type, f,durationMillis ,duration));
                }
            }
        }
    }

    /**
     * Duration reads run on the io scheduler because each one opens the file. Callbacks arrive on
     * the main thread, so the listener may update views. A file whose duration cannot be read is
     * reported as 0 ms and formatted by Utils.getFormattedMillis like any other.
     */
    public static void getAudioFiles(Context context, int type, final MediaFileListener fileListener) {
        Observable.<MediaFile>create(emitter -> {
                List<File> files = AudioUtils.getAllAudios();
                for (final File f : files) {
                    int durationMillis = getVoiceDuration(context,f);
                    String duration = Utils.getFormattedMillis(durationMillis);
                    emitter.onNext(new MediaFile(type, f,durationMillis ,duration));
                }

            // Completion is signalled only after the loop, so the listener's onComplete always
            // follows the last onFileFound.
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserverAdapter<MediaFile>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        fileListener.onComplete();
                    }

                    @Override
                    public void onNext(MediaFile file) {
                        super.onNext(file);
                        fileListener.onFileFound(file);
                    }
                });
    }
    /**
     * Returns the METADATA_KEY_DURATION value, which is in milliseconds, or 0 for a file whose
     * duration can't be read.
     */
    private static int getVoiceDuration(Context context,File file){
        // Parsing a bare absolute path gives a Uri with no scheme, which setDataSource(Context,
        // Uri) treats as a plain file path.
        Uri uri = Uri.parse(file.getAbsolutePath());

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(context.getApplicationContext(), uri);
            // extractMetadata can return null, which makes parseInt throw NumberFormatException.
            // That exception is a RuntimeException, so it lands in the 0 branch, as does a failure
            // from setDataSource on an unreadable file.
            return Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release runs on every path, so the retriever is freed even when opening or parsing
            // failed.
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
