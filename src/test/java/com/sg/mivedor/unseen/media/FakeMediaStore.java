/*
 * Backs tests with an in-memory content provider that answers MediaStore-style URIs. Each row is a
 * ContentValues in rows, tagged with the collection taken from its URI's first two path segments
 * and given an _id from one counter shared by all collections, so within one provider ids do not
 * repeat across images, video and audio. add inserts a row and creates a cache file for it, which
 * openFile later opens. query filters by collection and by the first selection argument, read as a
 * LIKE pattern. Tests register the provider under the media authority so the app's resolver calls
 * reach it.
 */
package com.sg.mivedor.unseen.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Test-only MediaStore ("media" authority): rows per collection, a "_data like ?" selection,
 * "date_modified DESC" order, inserts and a file behind every row.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Public so tests can count or inspect rows directly; insert and delete are the only provider
     * methods that change it.
     */
    public final List<ContentValues> rows = new ArrayList<>();
    /** Thrown by the next delete, as MediaStore does for a row another app owns. */
    public SecurityException refuseDelete;
    private long nextId = 1;

    /** Adds a row to the collection of uri (e.g. MediaStore.Images.Media.EXTERNAL_CONTENT_URI). */
    public Uri add(Uri collection, String path, long dateModifiedSec, long duration) {
        ContentValues v = new ContentValues();
        v.put("_data", path);
        v.put("_display_name", new File(path).getName());
        v.put("mime_type", "application/octet-stream");
        v.put("_size", 1);
        v.put("date_modified", dateModifiedSec);
        v.put("duration", duration);
        // The insert comes first because it yields the id, and the id names the backing file.
        Uri row = insert(collection, v);
        try {
            // Gives the row a real file on disk, so openFile can return a descriptor for it.
            fileOf(row).createNewFile();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return row;
    }

    private static String collectionOf(Uri uri) {
        List<String> s = uri.getPathSegments();
        return s.get(0) + "/" + s.get(1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues v : rows) {
            // Rows of other collections are skipped, so a query on the audio URI never returns
            // image rows.
            if (!v.getAsString("collection").equals(collectionOf(uri))) continue;
            if (selectionArgs != null && selectionArgs.length > 0) {
                // The selection string itself is ignored; only the first argument counts, as a
                // LIKE pattern in which % matches anything. Quoting the argument and turning each
                // % into \E.*\Q keeps everything else literal: %/Media/% becomes
                // \Q\E.*\Q/Media/\E.*\Q\E, which matches any path that contains /Media/.
                String regex = Pattern.quote(selectionArgs[0]).replace("%", "\\E.*\\Q");
                if (!Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(v.getAsString("_data")).matches()) continue;
            }
            found.add(v);
        }
        // Only this exact order string sorts, newest date_modified first; any other string leaves
        // rows in insertion order.
        if ("date_modified DESC".equals(sortOrder)) {
            found.sort((a, b) -> Long.compare(b.getAsLong("date_modified"), a.getAsLong("date_modified")));
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues v : found) {
            Object[] row = new Object[projection.length];
            // Cells are copied by column name from the projection; a name the row lacks gives null
            // in that cell.
            for (int i = 0; i < projection.length; i++) row[i] = v.get(projection[i]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copies the caller's values so that later changes on the caller's side do not reach the
        // stored row.
        ContentValues v = new ContentValues(values);
        long id = nextId++;
        v.put("_id", id);
        v.put("collection", collectionOf(uri));
        rows.add(v);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SecurityException refused = refuseDelete;
        refuseDelete = null;
        if (refused != null) throw refused;
        // Only the id at the end of the URI is used and the collection is not checked; the result
        // is 1 when a row with that id existed and 0 otherwise.
        long id = ContentUris.parseId(uri);
        return rows.removeIf(v -> v.getAsLong("_id") == id) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The file that holds the bytes of a row. */
    public File fileOf(Uri uri) {
        // Relies on getContext, so it works only after the provider is attached, as
        // Robolectric.setupContentProvider does.
        return new File(getContext().getCacheDir(), "media_" + ContentUris.parseId(uri));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns mode strings such as r or rw into the descriptor's flags.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
