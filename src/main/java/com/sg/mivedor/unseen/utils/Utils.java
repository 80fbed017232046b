/*
 * Static helpers used across the app: they resolve theme colours, format durations, check
 * notification-listener and storage permissions, share or open media files through chooser
 * intents, and cache contact profile bitmaps as PNGs under app storage for Glide to load. Profile
 * caching is split between save(), which writes a bitmap only if the cached file is missing or
 * more than a day old, and loadProfileIcon(), which reads the same file. Both find the file
 * through getProfile(), so they agree on paths. The sharing overloads form a chain from a path, to
 * a File turned into a content Uri by FileProvider, to the Uri that builds the intent.
 */
package com.sg.mivedor.unseen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.models.ChatModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Locale;

import timber.log.Timber;
import lombok.SneakyThrows;

/**
 * Instance helpers are reached through INSTANCE, because the constructor is private.
 */
public final class Utils {

    public static final Utils INSTANCE = new Utils();

    private static final String FOLDER_NAME = "Profiles";
    private static final String EXT = "png";
    private static final int QUALITY = 100;
    /**
     * 86,400,000 ms, which still fits in an int. isNew() uses it as the freshness window for
     * cached profiles.
     */
    private static final int ONE_DAY = 24 * 60 * 60 * 1000;

    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    public static final int REQUEST_CODE_NOTIFICATION = 93;

    private Utils() {
    }

    public static final int getColor(@NonNull Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // The true flag follows references, so an attribute that points at a colour resource gives
        // the final ARGB value. If the theme lacks the attribute, data keeps TypedValue's default
        // of 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * Days are dropped by the % 24. Minutes are padded only when hours are absent. For example,
     * 3,725,000 ms gives hrs 1, mns 2, mls 5, so "1:2:05", and 65,000 ms gives "1:05".
     */
    public static final String getFormattedMillis(long millis) {
        long mls = (millis / 1000) % 60;
        long mns = (millis / 60000) % 60;
        long hrs = (millis / (60 * 60000)) % 24;
        String format;

        if (hrs > 0) {
            format = String.format(Locale.US, "%d:%d:%02d", hrs, mns, mls);
        } else {
            format = String.format(Locale.US, "%d:%02d", mns, mls);
        }
        return format;
    }

    public static final String getFormattedSec(long sec) {
        return getFormattedMillis(sec * 1000);
    }

    /**
     * Maps a contact key to filesDir/Profiles/<key.hashCode()>.png and creates the folders on
     * demand. Keys with equal hashCodes map to the same file, and a negative hash keeps its minus
     * sign in the name.
     */
    private File getProfile(Context context, String key) {
        File dir = new File(context.getFilesDir() + "");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File dirImages = new File(dir, FOLDER_NAME);
        if (!dirImages.exists()) {
            dirImages.mkdirs();
        }
        return new File(dirImages, String.valueOf(key.hashCode()) + ".png");
    }

    public static final boolean hasAllPermissions(@NonNull Context context) {
        return hasNotificationAccess(context) && hasStorageAccess(context);
    }

    public static final boolean hasNotificationAccess(@Nullable Context context) {
        // A null context counts as no access. Otherwise access is granted only when this package
        // is among the enabled notification listeners.
        return context == null ? false : NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static final boolean hasStorageAccess(@NonNull Context context) {
        // StorageUtils supplies the runtime permission name, so the check follows whichever
        // permission it selects.
        String storagePermission = StorageUtils.storagePermission;
        return ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isNew(File profile) {
        // Uses the file's modification time, so each rewrite in save() restarts the one-day
        // window.
        long deltaMillis = System.currentTimeMillis() - profile.lastModified();
        return deltaMillis < ONE_DAY;
    }

    public static final void shareAudioFile(@NonNull Context context, @NonNull Uri audioUri) {
        INSTANCE.shareFile(context, "audio", context.getString(R.string.share_audio), audioUri);
    }

    public static final void shareAudioFile(@NonNull Context context, @NonNull String filePath) {
        INSTANCE.shareFile(context, "audio", context.getString(R.string.share_audio), filePath);
    }

    private void shareFile(@NonNull Context context, @NonNull String type, @NonNull String title, @NonNull Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK on the inner intent, READ_URI grant, so the receiving app can open the content
        // Uri.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType(type + "/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    private void shareFile(@NonNull Context context, @NonNull String type, @NonNull String title, @NonNull File file) {
        // A missing file is ignored silently, and no chooser is shown. The authority string must
        // match the FileProvider declared for the app.
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, "com.sg.mivedor.unseen.provider", file);
            shareFile(context, type, title, uri);
        }
    }

    private void shareFile(@NonNull Context context, @NonNull String type, @NonNull String title, @NonNull String path) {
        File file = new File(path);
        shareFile(context, type, title, file);
    }

    public static final void shareImage(@NonNull Context context, @NonNull Uri uri) {
        INSTANCE.shareFile(context, "image", context.getString(R.string.share_image), uri);
    }

    public static final void shareImage(@NonNull Context context, @NonNull String filePath) {
        INSTANCE.shareFile(context, "image", context.getString(R.string.share_image), filePath);
    }

    public static final void shareVideoFile(@NonNull Context context, @NonNull Uri videoUri) {
        INSTANCE.shareFile(context, "video", context.getString(R.string.share_video), videoUri);
    }

    public static final void shareVideoFile(@NonNull Context context, @NonNull String filePath) {
        INSTANCE.shareFile(context, "video", context.getString(R.string.share_video), filePath);
    }

    /**
     * A null model leaves the ImageView unchanged. Otherwise Glide loads whatever file getProfile
     * resolves for the name and shows ic_profile while loading.
     */
    public final void loadProfileIcon(@NonNull ImageView ivProfile, @Nullable ChatModel model) {
        if (model != null) {
            File profile = getProfile(ivProfile.getContext(), model.getName());
            Glide.with(ivProfile.getContext())
                    .load(profile)
                    .placeholder(R.drawable.ic_profile)
                    .into(ivProfile);
        }
    }

    public final void openFile(@NonNull Context context, @NonNull File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file's MIME type comes from Common.getMimType on its path. The same call is repeated
        // for the intent's type.
        Timber.d(" %s", Common.getMimType(file.getPath()));
        intent.setDataAndType(Uri.fromFile(file), Common.getMimType(file.getPath()));
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reset the VM policy so that the file:// URI can be handed to other apps
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        // The VM policy is process-wide, so the empty policy stays in force for the rest of the
        // process, not only for this call.
        StrictMode.setVmPolicy(vmPolicy);

        Intent target = Intent.createChooser(intent, "Open File");
        // NEW_TASK on the chooser lets a non-Activity context start it.
        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
    }

    public final void openNotificationActivity(@NonNull Activity activity) {
        Intent intent = new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The outcome comes back to the activity's onActivityResult tagged with
        // REQUEST_CODE_NOTIFICATION (93).
        activity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION);
    }

    @SneakyThrows
    public final void save(@NonNull Context context, @NonNull String name, @Nullable Bitmap bitmap) {
        File profile = null;
        try {
            profile = getProfile(context, name);
            // A profile written less than a day ago is kept, so repeated calls within a day do no
            // disk work.
            if (profile.exists() && isNew(profile)) {
                return;
            }
            // A null bitmap writes nothing and leaves any stale file in place.
            if (bitmap != null) {
                FileOutputStream outputStream = new FileOutputStream(profile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, outputStream);
                    outputStream.flush();
                } finally {
                    // close runs even when compress or flush fails, so the stream is not leaked.
                    outputStream.close();
                }
            }
        } catch (FileNotFoundException e) {
        }
    }

    public final void showToast(@NonNull String msg) {
        // Uses the application context from MainApplication, so callers need no Context, and the
        // toast is not tied to an activity.
        Toast.makeText(MainApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
