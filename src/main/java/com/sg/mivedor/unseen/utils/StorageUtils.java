/*
 * Picks the storage permission to request for the device's API level: READ_MEDIA_IMAGES from API
 * 33, READ_EXTERNAL_STORAGE on 29 to 32, and WRITE_EXTERNAL_STORAGE below 29.
 */
package com.sg.mivedor.unseen.utils;

import android.Manifest;
import android.os.Build;

public class StorageUtils {

    /**
     * Both fields are evaluated once, when the class loads, and storagePermission falls back to
     * permission below API 33.
     */
    public final static String permission = isSDKGreaterOR29() ? Manifest.permission.READ_EXTERNAL_STORAGE   :  Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final static String storagePermission = isSDKGreaterOR33() ? Manifest.permission.READ_MEDIA_IMAGES   :  permission;

    public static boolean isSDKGreaterOR29() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isSDKGreaterOR33() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

}
