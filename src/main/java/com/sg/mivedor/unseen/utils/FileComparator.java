package com.sg.mivedor.unseen.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first, as MediaFile.compareTo orders the media lists.
 */
public final class FileComparator {
    public static final Comparator<File> comparator = (a, b) -> Long.compare(b.lastModified(), a.lastModified());

    private FileComparator() {
    }
}
