/*
 * Static helpers shared across the app: fixed folder paths under the external storage root, dp and
 * pixel conversion, file copying, MIME checks, a running-service check, view animations, a gallery
 * scan and a short vibration. Copying takes two routes. copyImage with two files goes through
 * mkDirs and then the private copyFile channel transfer. copyImage and copyVideo with a Context
 * and Uri instead create a MediaStore entry and stream the bytes into it. likeFb starts whichever
 * intent getOpenFacebookIntent picks, and the public static fields are not final, so every caller
 * shares them and may reassign them.
 */
package com.sg.mivedor.unseen;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sg.mivedor.unseen.dialogs.AlertDialogHelper;

import timber.log.Timber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.channels.FileChannel;

public class Common {

    private static final String FB_PAGE = "https://www.facebook.com/examplepage/?modal=admin_todo_tour";
    private static final String TAG = "Common";

    public static final int FILE_COPIED = 1;

    /**
     * Each path is built once, when the class loads, from the external storage root plus a fixed
     * subfolder under WhatsApp/Media.
     */
    public static File whatsAppFolderImage = new File(Environment.getExternalStorageDirectory().getPath() +
            "/WhatsApp/Media/WhatsApp Images");

    public static File whatsAppFolderVideo = new File(Environment.getExternalStorageDirectory().getPath() +
            "/WhatsApp/Media/WhatsApp Video");

    public static File whatsAppFolderAudio = new File(Environment.getExternalStorageDirectory().getPath() +
            "/WhatsApp/Media/WhatsApp Audio");

    public static File whatsAppFolderVoice = new File(Environment.getExternalStorageDirectory().getPath() +
            "/WhatsApp/Media/WhatsApp Voice Notes");

    public static File whatsAppFolderDocs = new File(Environment.getExternalStorageDirectory().getPath() +
            "/WhatsApp/Media/WhatsApp Documents");


    public static File whatsAppFolderStatus = new File(Environment.getExternalStorageDirectory().getPath() +
            "/WhatsApp/Media/.Statuses");

    /**
     * The backup folders reuse the WhatsApp subfolder names under a separate root, so an image
     * backup sits at the same relative path as its source folder.
     */
    public static File ImageBackupfolder = new File(Environment.getExternalStorageDirectory().getPath() +
            "/Whats delete/Media/WhatsApp Images");

    public static File VideoBackupfolder = new File(Environment.getExternalStorageDirectory().getPath() +
            "/Whats delete/Media/WhatsApp Video");

    public static File AudiobackUpfolder = new File(Environment.getExternalStorageDirectory().getPath() +
            "/Whats delete/Media/WhatsApp Audio");

    public static File Voicebackupfolder = new File(Environment.getExternalStorageDirectory().getPath() +
            "/Whats delete/Media/WhatsApp Voice Notes");


    /**
     * The array holds the File objects the fields pointed to at class load, so reassigning one of
     * those fields later does not change this array.
     */
    public static File[] hiddenMediaFolderList = new File[]{ImageBackupfolder, VideoBackupfolder, AudiobackUpfolder, whatsAppFolderStatus, whatsAppFolderStatus};

    /**
     * These keys are plain, non-final strings whose values match their names.
     */
    public static String TYPE = "TYPE";
    public static String PATH = "PATH";
    public static String EXTRA_FILE_URI = "EXTRA_FILE_URI";

    /**
     * Starts at -1 and, being static and non-final, is one value shared by every caller until
     * someone assigns it.
     */
    public static int POSITION = -1;

    public static File statusFolder = new File(Environment.getExternalStorageDirectory().getPath() +
            "/Unseen Online Status");

    public static void aboutUs(Context context) {
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(context);
        alertDialogHelper.setTitle(R.string.app_name);
        alertDialogHelper.setMessage(context.getString(R.string.about_us_details));

        alertDialogHelper.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogHelper.show();
    }


    /**
     * Scales by densityDpi / 160, with the cast keeping the ratio fractional: at 480 dpi the
     * factor is 3, so 10 dp gives 30 px, and at 240 dpi integer division would give 1 instead of
     * 1.5.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Dst must have a parent directory, since a bare file name makes getParentFile return null
     * before the try. Any exception during the copy yields 0 instead of FILE_COPIED.
     * FileOutputStream truncates an existing Dst first. Each channel is closed in its own try, so
     * a failed input close still lets the output close.
     */
    private static int copyFile(File src, File Dst) {
        if (!Dst.getParentFile().exists())
            Dst.getParentFile().mkdirs();
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            if (!Dst.exists()) {
                Dst.createNewFile();
            }
            inputChannel = new FileInputStream(src).getChannel();
            outputChannel = new FileOutputStream(Dst).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
            return FILE_COPIED;

        } catch (Exception ex) {
            return 0;
        } finally {
            try {
                if (inputChannel != null)
                    inputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputChannel != null)
                    outputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * mkDirs creates dst's missing parent folders before the copy, and the result is copyFile's 1
     * or 0.
     */
    public static int copyImage(File src, File dst) {

        mkDirs(dst);

        return copyFile(src, dst);
    }

    /**
     * The method returns true only when every byte has been copied and both streams have closed
     * without error. On Android 10 and later RELATIVE_PATH takes a folder relative to shared
     * storage, such as Pictures/Unseen Images. On older versions DATA takes the absolute path
     * including the file name, so that file is created ahead of time.
     */
    public static boolean copyImage(Context context, Uri imageUri) {
        boolean isImageSaved = false;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        // The name comes from the current time in milliseconds, so two calls within the same
        // millisecond produce the same display name.
        String imageFileName = "unseen_" + System.currentTimeMillis() + ".jpg";
        String value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            value = Environment.DIRECTORY_PICTURES + File.separator + "Unseen Images";
        } else {
            value = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + File.separator + "Unseen Images"
                    + File.separator + imageFileName;

            File file = new File(value);
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
        values.put(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? MediaStore.MediaColumns.RELATIVE_PATH
                        : MediaStore.MediaColumns.DATA,
                value
        );

        // insert can return null. The output stream is then never opened, and the IOException
        // thrown inside the try sends control to the catch.
        Uri inserted = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (InputStream inputStream = resolver.openInputStream(imageUri);
             OutputStream outputStream = inserted == null ? null : resolver.openOutputStream(inserted)) {

            if (inserted == null) {
                throw new IOException("Couldn't create MediaStore entry");
            }
            byte[] buffer = new byte[1024];
            int bytesRead;

            // read returns -1 at end of stream, which stops the loop, and each pass writes at most
            // 1024 bytes.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            // Closed here, so a failed close is no success; closing again at the end is harmless.
            outputStream.close();
            inputStream.close();
            isImageSaved = true;

        } catch (IOException e) {
            e.printStackTrace();
            // The entry would stay empty in the gallery.
            if (inserted != null) resolver.delete(inserted, null, null);
        }
        return isImageSaved;
    }

    /**
     * This mirrors copyImage, but the entry goes under Movies/Unseen Videos and keeps the source's
     * extension.
     */
    public static boolean copyVideo(Context context, Uri videoUri) {
        boolean isVideoAdded = false;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        // The extension keeps its dot and is taken from the last path segment; for example,
        // ".../clip.mp4" gives ".mp4". A name without one, as a MediaStore uri has, gets ".mp4".
        String name = String.valueOf(videoUri.getLastPathSegment());
        // A null last segment becomes the string "null", which has no dot, so ".mp4" is used. For
        // "dir.v2/clip", the dot at index 3 comes before the slash at index 6, so the dot is
        // ignored and ".mp4" is used.
        String extension = name.lastIndexOf('.') > name.lastIndexOf('/') ? name.substring(name.lastIndexOf('.')) : ".mp4";
        String videoFileName = "unseen_" + System.currentTimeMillis() + extension;

        String value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            value = Environment.DIRECTORY_MOVIES + File.separator + "Unseen Videos";
        } else {
            value = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    + File.separator + "Unseen Videos"
                    + File.separator + videoFileName;

            File file = new File(value);
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The MIME type is video/mp4 whatever extension was chosen above.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoFileName);
        values.put(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? MediaStore.MediaColumns.RELATIVE_PATH
                        : MediaStore.MediaColumns.DATA,
                value
        );

        Uri inserted = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        try (InputStream inputStream = resolver.openInputStream(videoUri);
             OutputStream outputStream = inserted == null ? null : resolver.openOutputStream(inserted)) {

            if (inserted == null) {
                throw new IOException("Couldn't create MediaStore entry");
            }
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            // Closed here, so a failed close is no success; closing again at the end is harmless.
            outputStream.close();
            inputStream.close();
            isVideoAdded = true;

        } catch (IOException e) {
            e.printStackTrace();
            // The entry would stay empty in the gallery.
            if (inserted != null) resolver.delete(inserted, null, null);
        }

        return isVideoAdded;
    }

    /**
     * A missing path returns false without calling delete, and a directory is only removed when
     * File.delete succeeds on it, which requires it to be empty.
     */
    public static boolean deleteFile(String filePath) {
        File fdelete = new File(filePath);

        // delete only if the file or directory exists
        return fdelete.exists() && fdelete.delete();
    }

    /**
     * applyDimension multiplies by the display density and the result is rounded: at density
     * 2.625, 10 dp gives 26.25, which rounds to 26.
     */
    public static int dpToPx(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics()));
    }

    /**
     * The guess looks only at the name's extension and returns null when it is unknown.
     */
    public static String getMimType(String fileUrl) {
        return URLConnection.guessContentTypeFromName(fileUrl);
    }


    /**
     * getPackageInfo throws when the Facebook app is not installed. That exception, like any
     * other, falls back to the web page intent.
     */
    private static Intent getOpenFacebookIntent(Context context) {
        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")); //Trys to make intent with FB app
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(FB_PAGE)); //catches and opens a url to the desired page
        }
    }

    /**
     * For example, "a.png" guesses "image/png" and returns true, while an unknown extension gives
     * null and returns false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Matching is by fully qualified class name, and a SecurityException is logged and treated as
     * not running.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                    Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }


    /**
     * If no app can handle the intent, the exception is logged and nothing is shown.
     */
    public static void likeFb(Context context) {
        Intent facebookIntent = getOpenFacebookIntent(context);
        try {
            context.startActivity(facebookIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the animation is started, and the view's visibility property is not changed here.
     */
    public static void makeGone(View v) {
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.view_gone);
        v.startAnimation(myFadeInAnimation);
    }

    public static void makeVisible(View v) {
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.view_visible);
        v.startAnimation(myFadeInAnimation);
    }

    /**
     * mkdirs returns false both when the folder already exists and when creation fails, so the log
     * line appears only on creation. dst must have a parent, or this throws.
     */
    public static void mkDirs(File dst) {
        if (dst.getParentFile().mkdirs()) {
            Log.i(TAG, "Folder created");
        }
    }


    /**
     * The scan runs asynchronously, so the log line below is printed before the callback reports
     * the scanned path and uri.
     */
    public static void refreshGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, (path, uri) -> {
            Timber.d("Scanned " + path + ":");
            Timber.d("-> uri=%s", uri);

        });
        Timber.d("Refreshing gallery : %s", file.getPath());
    }

    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (v != null) {
            v.vibrate(100);
        }
    }

}
