/*
 * Full-screen image viewer opened for a result by a fragment: start packs the Image and a type
 * into the intent, and onReady reads them back, loads the picture with Glide and builds the
 * speed-dial actions. Deleting asks for confirmation, then deleteFile removes the file or
 * MediaStore entry; if the system demands user consent, the consent screen is launched and
 * onActivityResult repeats the delete once it is granted.
 */
package com.sg.mivedor.unseen.media;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.leinardi.android.speeddial.SpeedDialView;
import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ThemedActivity;
import com.sg.mivedor.unseen.models.Image;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

import java.io.File;

/**
 * Shows one image full size with share, save and delete actions; the image counterpart of
 * VideoPreviewActivity.
 */
public class ImagePreviewActivity extends ThemedActivity {
    public static final int CODE_DELETE = 111;
    public static final int STORAGE_PERMISSION_REQ_CODE = 12;
    /**
     * Set in onReady from the intent extra; the delete, save and share paths all read it, so they
     * work only after onReady.
     */
    private Image image;

    /**
     * A file Uri (legacy storage) is deleted from disk, a content Uri through the resolver. On
     * success the caller gets RESULT_OK under CODE_DELETE and removes the row.
     */
    private void deleteFile(Uri imageUri) {
        try {
            boolean deleted;
            if (ContentResolver.SCHEME_FILE.equals(imageUri.getScheme())) {
                deleted = new File(imageUri.getPath()).delete();
            } else {
                deleted = context.getContentResolver().delete(imageUri, null, null) > 0;
            }
            if (deleted) {
                setResult(RESULT_OK);
                finish();
            } else {
                showToast("Cannot delete this image");
            }
        } catch (SecurityException securityException) {
            // On Android 10 and later a content Uri owned by another app throws
            // RecoverableSecurityException; its action intent asks the user for access, and a
            // granted result comes back under STORAGE_PERMISSION_REQ_CODE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && securityException instanceof RecoverableSecurityException) {
                RecoverableSecurityException e = (RecoverableSecurityException) securityException;
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                try {
                    startIntentSenderForResult(intentSender, STORAGE_PERMISSION_REQ_CODE, null
                            , 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendIntentException) {
                    // If the consent screen cannot be sent, the failure is only logged and no
                    // toast is shown.
                    sendIntentException.printStackTrace();
                }
            } else {
                showToast("Cannot delete this image");
            }
        }
    }

    private void deleteImageDialog() {
        // Only the positive button deletes; the negative button does nothing but close the dialog.
        new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(R.string.delete_entry)
                .setMessage(R.string.delete_entry_message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> deleteFile(image.getUri()))
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void saveImage() {
        // A toast appears only when Common.copyImage reports success; a failed copy shows nothing
        // here.
        if (Common.copyImage(context, image.getUri())) {
            Toast.makeText(context, "Image Saved!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Started for a result with CODE_DELETE, so the caller can tell that a delete happened.
     */
    public static void start(Fragment fragment, int type, Image image) {
        Intent intent = new Intent(fragment.requireContext(), ImagePreviewActivity.class);
        intent.putExtra(Common.TYPE, type);
        intent.putExtra(Common.EXTRA_FILE_URI, image);
        // The request code is CODE_DELETE, so the calling fragment sees RESULT_OK under it after
        // deleteFile succeeds.
        fragment.startActivityForResult(intent, CODE_DELETE);
    }

    /**
     * On SDK 29 and later imagePath is a Uri string, below it a file path.
     */
    public static void start(Fragment fragment, int type, String imagePath) {
        Uri imageUri = StorageUtils.isSDKGreaterOR29() ? Uri.parse(imagePath) : Uri.fromFile(new File(imagePath));
        // Name and MIME type are empty and duration and size zero, since only the Uri is known
        // here.
        start(fragment, type, new Image(imageUri, "", "", 0L, 0));
    }

    @Override
    public int getResId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user granted access to the file: delete it again.
        if (resultCode == RESULT_OK && requestCode == STORAGE_PERMISSION_REQ_CODE) {
            // Retries with the same Uri; with access granted, the resolver delete can now succeed.
            deleteFile(image.getUri());
        }
    }

    @Override
    public void onReady() {
        ImageView imageView = findViewById(R.id.image);
        image = getIntent().getParcelableExtra(Common.EXTRA_FILE_URI);
        // Type 1 is WhatsApp's own image, so only statuses (6) offer Save.
        int type = getIntent().getIntExtra(Common.TYPE, 1);
        Glide.with(context).load(image.getUri()).into(imageView);
        SpeedDialView speedDialView = findViewById(R.id.speedDial);

        speedDialView.setOnActionSelectedListener(actionItem -> {
            switch (actionItem.getId()) {
                case R.id.save:
                    // Save runs through InterstitialAdHelper.showAdThenRun, with saveImage as the
                    // action to run.
                    InterstitialAdHelper.showAdThenRun(activity, this::saveImage);
                    return true;
                case R.id.re_post:
                    // A file goes out through the app's FileProvider.
                    if (ContentResolver.SCHEME_FILE.equals(image.getUri().getScheme())) {
                        Utils.shareImage(context, image.getUri().getPath());
                    } else {
                        Utils.shareImage(context, image.getUri());
                    }
                    return true;
                case R.id.delete:
                    deleteImageDialog();
                    return true;
            }
            // Returning false leaves any other action id unhandled.
            return false;
        });

        // Items are added in the order share, then save unless type is 1, then delete.
        speedDialView.addActionItem(SpeedDialHelper.getShareAction(context));
        if (type != 1) {
            speedDialView.addActionItem(SpeedDialHelper.getSaveAction(context));
        }
        speedDialView.addActionItem(SpeedDialHelper.getDeleteAction(context));
    }
}
