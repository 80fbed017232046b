/*
 * Queries the device's external audio collection for entries whose file path contains a fixed
 * media folder, newest first, and exposes them as LiveData. The constructor runs the query once;
 * each row becomes an Audio appended to a list that the LiveData also holds, and the value is
 * posted again after every append. The nested factory carries a Context into the constructor so
 * ViewModelProvider can build the model.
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

import com.sg.mivedor.unseen.models.Audio;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;

public class AudiosViewModel extends ViewModel {

    private final ArrayList<Audio> audioList = new ArrayList<>();
    /**
     * Starts out holding the same list object that the loader appends to, so observers always
     * receive that one instance rather than a copy.
     */
    private final MutableLiveData<ArrayList<Audio>> audioListLive = new MutableLiveData<>(audioList);

    public AudiosViewModel(Context context) {
        // With no scheduler given, subscribe() runs the lambda on the calling thread, so the whole
        // query completes inside the constructor and the emitter is never used.
        Observable.create(it -> loadAudios(context)).subscribe();
    }

    private void loadAudios(Context context) {
        final Uri audioCollection = MediaStore.Audio.Media.getContentUri("external");
        final String[] projection = new String[]{
                "_id",
                "_data",
                "_size",
                "mime_type",
                "_display_name",
                "date_modified",
                "duration"
        };
        // The argument has % on both ends, so LIKE matches any path that contains the folder
        // fragment anywhere, whatever storage root comes before it.
        final String selection = "_data like ? ";
        final String[] selectionArgs = new String[]{"%Android/Media/com.whatsapp/WhatsApp/Media/%"};
        // date_modified holds seconds since the epoch, so newer files come first.
        final String sortOrder = "date_modified DESC";

        try (Cursor cursor = context.getContentResolver()
                .query(audioCollection, projection, selection, selectionArgs, sortOrder)) {
            final int idColumn = cursor.getColumnIndex("_id");
            final int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            final int pathColumn = cursor.getColumnIndexOrThrow("_data");
            final int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
            final int displayNameColumn = cursor.getColumnIndexOrThrow("_display_name");
            final int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
            final int durationColumn = cursor.getColumnIndexOrThrow("duration");

            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idColumn);
                final int size = cursor.getInt(sizeColumn);
                final String displayName = cursor.getString(displayNameColumn);
                final String mimeType = cursor.getString(mimeTypeColumn);
                final String path = cursor.getString(pathColumn);
                final long duration = cursor.getLong(durationColumn);
                final long dateModified = cursor.getLong(dateModifiedColumn);
                // Builds each row's content URI from its _id; for example, id 42 appends "/42" to
                // the external audio collection URI.
                final Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id);

                final Audio audio = new Audio(uri, displayName, mimeType, duration, size, dateModified);
                audioList.add(audio);
                // postValue hands the value to the main thread, and several posts made before that
                // thread runs collapse into one, so observers may first see the list after many
                // rows were added.
                audioListLive.postValue(audioList);

                Timber.d("Audio path : %s", path);
            }
        }
    }

    public LiveData<ArrayList<Audio>> getAudioListLive() {
        return audioListLive;
    }

    public static class AudioViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public AudioViewModelFactory(Context context) {
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds an AudiosViewModel whatever modelClass is asked for; the cast to T is
            // unchecked.
            return (T) new AudiosViewModel(context);
        }
    }
}
