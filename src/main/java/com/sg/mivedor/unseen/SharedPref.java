/*
 * Wraps one SharedPreferences file named PRIVATE in private mode, with typed getters and setters
 * for a few fixed keys plus generic boolean access. All writes go through a single editor made in
 * the constructor, and each one is applied asynchronously.
 */
package com.sg.mivedor.unseen;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    /**
     * These keys are meant for getBoolean and putBoolean callers, and the stored values persist
     * across app restarts.
     */
    public static String IS_IMAGE_BACKUP_ALLOWED = "ImageBackupAllowed";
    public static String IS_VIDEO_BACKUP_ALLOWED = "VideoBackupAllowed";
    public static String IS_AUDIO_BACKUP_ALLOWED = "AudioBackupAllowed";
    public static String IS_VOICE_BACKUP_ALLOWED = "VoiceBackupAllowed";
    public static String IS_DOC_BACKUP_ALLOWED = "DocBackupAllowed";
    public static String IS_STATUS_BACKUP_ALLOWED = "StatusBackupAllowed";
    public static String HIDE_DATA = "GalleryDuplication";
    public static String GALLERY_DUPLICATION = "GalleryDuplication";
    private static final String PRIVATE = "PRIVATE";
    private static final String TITLE = "TITLE";
    private static final String STATUS_PERMISSION = "status_permission";
    private static final String STATUS_FOLDER_PATH = "statuses_folder_path";
    public static String ENABLE_DARK_MODE = "ENABLE_DARK_MODE";
    private final SharedPreferences sharedPreference;
    /**
     * The one editor is reused, so each put applies immediately rather than waiting for a batch.
     */
    private final SharedPreferences.Editor editor;

    public SharedPref(Context context) {
        this.sharedPreference = context.getSharedPreferences(PRIVATE, Context.MODE_PRIVATE);
        this.editor = sharedPreference.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreference.getBoolean(key, defaultValue);
    }


    public boolean getIsScopePermissionGranted() {
        return sharedPreference.getBoolean(STATUS_PERMISSION, false);
    }

    public String getStatusesFolderPath() {
        // The value is "" until setStatusesFolderPath stores one.
        return sharedPreference.getString(STATUS_FOLDER_PATH, "");
    }

    /**
     * The value is "" when no title has been stored.
     */
    public String getTitle() {
        return sharedPreference.getString(TITLE, "");
    }

    public void putBoolean(String key, boolean isChecked) {
        // apply writes to disk in the background, while later reads through this instance already
        // see the new value.
        editor.putBoolean(key, isChecked).apply();
    }

    public void setIsScopePermissionGranted(boolean isGranted) {
        editor.putBoolean(STATUS_PERMISSION, isGranted).apply();
    }

    public void setStatusesFolderPath(String folderPath) {
        editor.putString(STATUS_FOLDER_PATH, folderPath).apply();
    }
}
