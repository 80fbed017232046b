/*
 * Queries the device's external video collection for entries whose path contains a fixed media
 * video folder, newest first, and exposes them as LiveData. The constructor runs the query once;
 * each row becomes a Video, including its duration, that is appended to a list shared with the
 * LiveData and posted again after every append. The nested factory hands a Context to the
 * constructor on behalf of ViewModelProvider.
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

import com.sg.mivedor.unseen.models.Video;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;

public class VideosViewModel extends ViewModel {

    private final ArrayList<Video> videoList = new ArrayList<>();
    /**
     * Holds the same list instance that loadVideos appends to, so readers see rows added in place.
     */
    private final MutableLiveData<ArrayList<Video>> videoListLive = new MutableLiveData<>(videoList);

    public VideosViewModel(Context context) {
        // Because no scheduler is set, subscribe() executes loadVideos on the constructing thread
        // before the constructor returns.
        Observable.create(it -> loadVideos(context)).subscribe();
    }

    private void loadVideos(Context context) {
        final Uri videoCollection = MediaStore.Video.Media.getContentUri("external");
        final String[] projection = new String[]{
                "_id",
                "_data",
                "_size",
                "mime_type",
                "_display_name",
                "date_modified",
                "duration"
        };
        final String selection = "_data like ? ";
        // % at both ends makes LIKE accept any _data path containing this folder fragment.
        final String[] selectionArgs = new String[]{"%Android/Media/com.whatsapp/WhatsApp/Media/WhatsApp Video/%"};
        // Sorting on epoch seconds, descending, puts the newest videos first.
        final String sortOrder = "date_modified DESC";

        try (Cursor cursor = context.getContentResolver().query(videoCollection, projection, selection, selectionArgs, sortOrder)) {
            final int idColumn = cursor.getColumnIndex("_id");
            final int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            final int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
            final int displayNameColumn = cursor.getColumnIndexOrThrow("_display_name");
            final int durationColumn = cursor.getColumnIndexOrThrow("duration");

            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idColumn);
                final int size = cursor.getInt(sizeColumn);
                final String mimeType = cursor.getString(mimeTypeColumn);
                final String displayName = cursor.getString(displayNameColumn);
                // MediaStore reports duration in milliseconds, so a 90-second clip reads as 90000.
                final long duration = cursor.getLong(durationColumn);
                final Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id);

                final Video video = new Video(uri, displayName, mimeType, duration, size);
                videoList.add(video);
                // postValue defers delivery to the main thread; repeated posts before delivery
                // collapse, so observers may see only the latest state of the list.
                videoListLive.postValue(videoList);

                Timber.d("Video : %s", video);
            }
        }
    }

    public LiveData<ArrayList<Video>> getVideoListLive() {
        return videoListLive;
    }

    public static class VideoViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public VideoViewModelFactory(Context context) {
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Returns a VideosViewModel for any requested modelClass through an unchecked cast.
            return (T) new VideosViewModel(context);
        }
    }
}
