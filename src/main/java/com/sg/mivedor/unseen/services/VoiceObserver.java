package com.sg.mivedor.unseen.services;

import android.os.FileObserver;

import timber.log.Timber;

import java.io.File;

/**
 * a file observer able to report
 * changes in a specific folder
 */
public class VoiceObserver {
    //the folder to watch
    private final String pathToWatch;
    //a receiver to receive folder changes
    private final VoiceFolderListener listener;
    //the file observer
    private FileObserver observer;

    /***
     * basic constructor
     * @param pathToWatch  the folder to watch
     * @param listener     the callback to receive folder changes
     ***/
    public VoiceObserver(String pathToWatch, VoiceFolderListener listener) {
        this.pathToWatch = pathToWatch;
        this.listener = listener;
        Timber.d("New Observer for : %s", pathToWatch);
    }

    /**
     * start watching specified folder
     */
    void startObserver() {
        // Only CREATE events reach the listener, for files and folders alike.
        observer = new FileObserver(pathToWatch) {
            @Override
            public void onEvent(int event, String path) {
                // path is null for events on the watched folder itself.
                if (path == null) return;
                String subPath = pathToWatch + File.separator + path;

                // Masking strips flag bits such as IN_ISDIR, which is set when a folder is
                // created; without it a new folder would not match CREATE.
                int e = event & FileObserver.ALL_EVENTS;
                switch (e) {
                    case FileObserver.CREATE:
                        Timber.d("CREATE : %s", subPath);
                        listener.onFolderCreated(subPath);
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
        // Does nothing if startObserver was never called.
        if (observer != null) observer.stopWatching();
    }

    public interface VoiceFolderListener {
        void onFolderCreated(String path);
    }
}
