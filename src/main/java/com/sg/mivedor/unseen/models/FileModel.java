/*
 * Groups a list of MediaItem entries under one int type; each MediaItem pairs a File with a
 * checked flag that starts false, and newMediaItem returns an empty item to fill through setmFile.
 */
package com.sg.mivedor.unseen.models;

import java.io.File;
import java.util.List;

public class FileModel {
    public List<MediaItem> files;
    public int type;

    public static MediaItem newMediaItem() {
        return new MediaItem();
    }

    public static class MediaItem {
        File mFile;
        boolean isChecked = false;

        public MediaItem() {
        }

        public File getmFile() {
            return mFile;
        }

        public void setmFile(File mFile) {
            this.mFile = mFile;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

}
