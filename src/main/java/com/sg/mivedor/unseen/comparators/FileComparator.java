package com.sg.mivedor.unseen.comparators;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by modification time, the order of MediaFile.compareTo.
 */
public final class FileComparator {

    public static final Comparator<File> comparator = (a, b) -> Long.compare(b.lastModified(), a.lastModified());

    private FileComparator() {
    }
}
