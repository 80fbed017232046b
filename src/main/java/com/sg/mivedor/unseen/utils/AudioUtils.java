/*
 * Collects candidate audio files from two folders held in Common. It takes every entry directly
 * inside AudiobackUpfolder. From Voicebackupfolder it takes the loose files plus the entries one
 * level inside each subfolder. The combined list is sorted with FileComparator, then cut down to
 * regular files that are non-empty and whose names do not end in .nomedia.
 */
package com.sg.mivedor.unseen.utils;

import com.sg.mivedor.unseen.Common;



import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class AudioUtils {
    /**
     * Singleton created in the static block; every member shown is static, so the instance carries
     * no state.
     */
    public static final AudioUtils INSTANCE;

    private AudioUtils() {
    }

    static {
        INSTANCE = new AudioUtils();
    }

    public static final List<File> getAllAudios() {
        List<File> audioFiles = new ArrayList<>();
        File audioBackUpFolder = Common.AudiobackUpfolder;
        audioFiles.addAll(getAudios(audioBackUpFolder));
        File[] audioFolders = Common.Voicebackupfolder.listFiles();
        if (audioFolders != null) {
            int i = 0;
            int j = audioFolders.length;
            // Top-level files are added as they are, while each subfolder contributes only its
            // direct children. Any of those children that are folders are dropped later by the
            // isFile check.
            while (i < j) {
                File folderEntry = audioFolders[i];
                if (folderEntry.isFile()) {
                    audioFiles.add(folderEntry);
                } else {
                    audioFiles.addAll(getAudios(folderEntry));
                }
                i++;
            }
        }
        // Sorting happens before filtering, so the kept files stay in the comparator's order.
        Collections.sort(audioFiles, FileComparator.comparator);
        // keep only non-empty files that are not ".nomedia" markers
        List<File> filteredFiles = new ArrayList<>();
        for (File file : audioFiles) {
            boolean keep;
            if (file.isFile()) {
                String name = file.getName();
                if ((!name.endsWith(".nomedia")) && (file.length() > 0L)) {
                    keep = true;
                } else {
                    keep = false;
                }
            } else {
                keep = false;
            }
            if (keep) {
                filteredFiles.add(file);
            }

        }
        return filteredFiles;
    }

    /**
     * Returns the direct children unsorted and unfiltered. A missing or unreadable folder gives an
     * empty list rather than null.
     */
    public static final List<File> getAudios(File file) {
        List<File> audios = new ArrayList<>();
        File[] files = file.listFiles();
        if (files != null) {
            Collections.addAll(audios, files);
        }
        return audios;
    }
}
