/*
 * Queries the device's external image collection for entries whose path contains a fixed media
 * images folder, newest first, and exposes them as LiveData. The constructor runs the query once,
 * turning each row into an Image that is appended to a list shared with the LiveData and posted
 * again after each append. The nested factory supplies the Context that ViewModelProvider cannot
 * pass itself.
 */
package com.sg.mivedor.unseen.viewmodels;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sg.mivedor.unseen.models.Image;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;

public class ImagesViewModel extends ViewModel {

    private final ArrayList<Image> imageList = new ArrayList<>();
    /**
     * Wraps the very list the loader fills, so every posted value is the same object, mutated in
     * place.
     */
    private final MutableLiveData<ArrayList<Image>> imageListLive = new MutableLiveData<>(imageList);

    public ImagesViewModel(Context context) {
        // subscribe() without a scheduler runs loadImages synchronously on the thread that creates
        // the model, so construction waits for the whole query.
        Observable.create(it -> loadImages(context)).subscribe();
    }

    private void loadImages(Context context) {
        final Uri imageCollection = MediaStore.Images.Media.getContentUri("external");
        final String[] projection = new String[]{
                "_id",
                "_data",
                "_size",
                "mime_type",
                "_display_name",
                "date_modified"
        };
        final String selection = "_data like ? ";
        // The surrounding % wildcards let LIKE match this folder fragment at any position in the
        // _data path.
        final String[] selectionArgs = new String[]{"%Android/Media/com.whatsapp/WhatsApp/Media/WhatsApp Images/%"};
        // date_modified is in epoch seconds, so the most recently changed images are listed first.
        final String sortOrder = "date_modified DESC";

        try (Cursor cursor = context.getContentResolver()
                .query(imageCollection, projection, selection, selectionArgs, sortOrder)) {
            // Only four of the projected columns are read; _data and date_modified are fetched but
            // unused here.
            final int idColumn = cursor.getColumnIndex("_id");
            final int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            final int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
            final int displayNameColumn = cursor.getColumnIndexOrThrow("_display_name");

            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idColumn);
                final int size = cursor.getInt(sizeColumn);
                final String mimeType = cursor.getString(mimeTypeColumn);
                final String displayName = cursor.getString(displayNameColumn);
                final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id);

                final Image image = new Image(uri, displayName, mimeType, 0, size);
                imageList.add(image);
                // Posts after each row; pending posts merge before the main thread runs, so
                // observers can receive fewer updates than there are rows.
                imageListLive.postValue(imageList);

                Timber.d("Image : %s", image);
            }
        }
    }

    public LiveData<ArrayList<Image>> getImageListLive() {
        return imageListLive;
    }

    public static class ImageViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public ImageViewModelFactory(Context context) {
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {

            // Always returns an ImagesViewModel, unchecked-cast to T, regardless of modelClass.
            return (T) new ImagesViewModel(context);
        }
    }
}
