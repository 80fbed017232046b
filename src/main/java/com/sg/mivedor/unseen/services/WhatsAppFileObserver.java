package com.sg.mivedor.unseen.services;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.FileObserver;

import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.BackupFileModel;
import com.sg.mivedor.unseen.models.Constant;
import com.sg.mivedor.unseen.models.MediaFile;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.io.File;

/**
 * a file observer able to report
 * changes in a specific folder
 */
public class WhatsAppFileObserver {

    public static final String OPUS = ".opus";
    public static final String MP3 = ".mp3";
    private Context context;
    //the folder to watch
    private String pathToWatch;
    //a receiver to receive folder changes
    private FileBackupListener listener;
    //the file observer
    private FileObserver observer;

    private String folderName;

    private int type;

    private SharedPref pref;
    private String key;

    /**
     * basic constructor
     *
     * @param pathToWatch the folder to watch
     */
    private WhatsAppFileObserver(Context context, String pathToWatch, int type, SharedPref pref, String key, FileBackupListener listener) {
        this.context = context;
        this.pathToWatch = pathToWatch;
        this.type = type;
        this.pref = pref;
        this.key = key;
        this.listener = listener;
        // The last path segment, e.g. "Media" for ".../WhatsApp/Media".
        folderName = new File(pathToWatch).getName();
        Timber.d("New Observer for : %s", pathToWatch);
    }

    /**
     * The gallery is scanned only when HIDE_DATA is stored as false; the scanner infers each
     * file's type.
     */
    private void refreshGallery(File file, int type) {
        final MediaFile mediaFile = new MediaFile(file, type);

        if (!pref.getBoolean(SharedPref.HIDE_DATA, true)) {
            Timber.d("Refreshing gallery : %s", file.getPath());
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getPath()},
                    null, null);
        }
    }

    /**
     * Copy the file from source to destination
     *
     * @param pathSrc the path to the file source
     */
    private void uploadFile(String pathSrc) {
        // Backup is on unless this key's preference is stored as false.
        if (!pref.getBoolean(key, true)) return;

        File source = new File(pathSrc);

        // Only the first "WhatsApp" in the full path changes, e.g. ".../WhatsApp/Media/a.opus"
        // becomes ".../Whats delete/Media/a.mp3". replaceFirst reads its first argument as a
        // regex; these letters carry no special meaning.
        String name = pathSrc.replaceFirst("WhatsApp", "Whats delete");

        // Every ".opus" in the path is replaced, not only the extension.
        if (name.contains(OPUS)) {
            name = name.replace(OPUS, MP3);
        }

        File target = new File(name);

        Timber.d("New file name : " + target.getName());

        int copy = Common.copyImage(source, target);
        Timber.d("Copy %s", copy);

        // The tracking record is saved whatever copyImage returned, marked uploaded only when the
        // copy succeeded; the gallery refresh and the listener run only when it returned 1.
        BackupFileModel m = new BackupFileModel();
        m.setPath(source.getPath());
        m.setName(source.getName());
        m.setUploaded(copy == Common.FILE_COPIED);
        Observable.create(emitter -> Repository.INSTANCE.saveTrackUploadedFile(m)).subscribeOn(Schedulers.io()).subscribe();

        if (copy == Common.FILE_COPIED) {
            int type = this.type;
            // status backups are split into video and image types
            if (type == Constant.MEDIA_TYPE_STATUS) {
                if (Common.isVideoFile(target.getPath())) {
                    type = Constant.MEDIA_TYPE_STATUS_VIDEO;
                } else {
                    type = Constant.MEDIA_TYPE_STATUS_IMAGE;
                }
            }
            refreshGallery(target, type);
            if (listener != null) {
                listener.onFileBackupComplete(target);
            }
        }
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * start watching specified folder
     */
    public void startObserver() {
        observer = new FileObserver(pathToWatch) {
            @Override
            public void onEvent(int event, String path) {
                if (path == null) return;
                // path is relative to the watched folder.
                String subPath = pathToWatch + File.separator + path;

                // A file created in the folder and one moved into it both start a backup; one
                // written in place is copied again once closed, so its backup holds all of it.
                if (event == FileObserver.MOVED_TO || event == FileObserver.CREATE || event == FileObserver.CLOSE_WRITE) {
                    uploadFile(subPath);
                    Timber.d("New file found :%s", subPath);
                } else if (event == FileObserver.DELETE) {
                    File f = new File(subPath.replaceFirst("WhatsApp", "Whats delete"));
                    Timber.d("Recovered file :%s", f);
                }
                // Logging only; the backup decision was made above.
                int e = event & FileObserver.ALL_EVENTS;
                switch (e) {
                    case FileObserver.ACCESS:
                        Timber.d("ACCESS : %s", subPath);
                        break;
                    case FileObserver.MODIFY:
                        Timber.d("MODIFY : %s", subPath);
                        break;
                    case FileObserver.ATTRIB:
                        Timber.d("ATTRIB : %s", subPath);
                        break;
                    case FileObserver.CLOSE_WRITE:
                        Timber.d("CLOSE_WRITE : %s", subPath);
                        break;
                    case FileObserver.CLOSE_NOWRITE:
                        Timber.d("CLOSE_NOWRITE : %s", subPath);
                        break;
                    case FileObserver.OPEN:
                        Timber.d("OPEN : %s", subPath);
                        break;
                    case FileObserver.MOVED_FROM:
                        Timber.d("MOVED_FROM : %s", subPath);
                        break;
                    case FileObserver.MOVED_TO:
                        Timber.d("MOVED_TO : %s", subPath);
                        break;
                    case FileObserver.CREATE:
                        Timber.d("CREATE : %s", subPath);
                        break;
                    case FileObserver.DELETE:
                        Timber.d("DELETE : %s", subPath);
                        break;
                    case FileObserver.DELETE_SELF:
                        Timber.d("DELETE_SELF : %s", subPath);
                        break;
                    case FileObserver.MOVE_SELF:
                        Timber.d("MOVE_SELF : %s", subPath);
                        break;
                }
            }
        };
        observer.startWatching();
    }

    /**
     * stop watching the observer
     */
    public void stopObserver() {
        if (observer != null) observer.stopWatching();
    }

    public interface FileBackupListener {
        void onFileBackupComplete(File file);
    }

    /**
     * Unset fields stay null or 0. The listener is optional because uploadFile checks it, but pref
     * must be set before any event arrives, since uploadFile reads it first.
     */
    public static class Builder {
        private String pathToWatch;
        private FileBackupListener listener;
        private int type;
        private SharedPref pref;
        private String key;
        private Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public WhatsAppFileObserver build() {
            return new WhatsAppFileObserver(context, pathToWatch, type, pref, key, listener);
        }

        public Builder pathToWatch(String pathToWatch) {
            this.pathToWatch = pathToWatch;
            return this;
        }

        public Builder setListener(FileBackupListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPref(SharedPref pref, String key) {
            this.pref = pref;
            this.key = key;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }
    }
}
