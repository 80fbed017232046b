/*
 * Plays one video in a VideoView and offers share, save and delete through a SpeedDialView. A
 * caller opens it with start(), which puts a Video parcelable and a type into the intent and waits
 * for a result under CODE_DELETE. onReady reads both back, filling the video field that every
 * action uses. Deleting asks for confirmation, removes the file by path or through the
 * ContentResolver, and returns RESULT_OK. If a delete on API 29+ throws
 * RecoverableSecurityException, the system prompt is launched, and onActivityResult repeats the
 * delete once the user allows it.
 */
package com.sg.mivedor.unseen.media;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.leinardi.android.speeddial.SpeedDialView;
import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ThemedActivity;
import com.sg.mivedor.unseen.models.Video;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

import java.io.File;

public class VideoPreviewActivity extends ThemedActivity {
    /**
     * Request code the opening fragment sees in its onActivityResult; setResult(RESULT_OK) is only
     * called after a successful delete.
     */
    public static final int CODE_DELETE = 111;
    /**
     * Request code for the user-consent prompt launched from deleteFile; onActivityResult matches
     * it to repeat the delete.
     */
    public static final int STORAGE_PERMISSION_REQ_CODE = 12;
    VideoView videoView;
    private Video video;

    private void deleteFile(Uri videoUri) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // A file Uri (legacy storage) has no provider to delete through.
            if (ContentResolver.SCHEME_FILE.equals(videoUri.getScheme())) {
                new File(videoUri.getPath()).delete();
            } else {
                resolver.delete(videoUri, null, null);
            }
            // setResult must come before finish so the result reaches the fragment that started
            // this screen with CODE_DELETE.
            setResult(RESULT_OK);
            finish();
        } catch (SecurityException securityException) {
            // On API 29+ the exception's user action carries an IntentSender that asks the user
            // for write access; the answer comes back through onActivityResult under
            // STORAGE_PERMISSION_REQ_CODE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (securityException instanceof RecoverableSecurityException) {
                    RecoverableSecurityException e = (RecoverableSecurityException) securityException;
                    IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                    try {
                        startIntentSenderForResult(intentSender, STORAGE_PERMISSION_REQ_CODE, null
                                , 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                } else {
                    // Any other SecurityException on API 29+ is rethrown unchecked and leaves the
                    // dialog callback instead of being caught here.
                    throw new RuntimeException(securityException.getMessage(), securityException);
                }
            } else {
                showToast("Cannot delete this image");
            }
        }
    }

    private void deleteVideoDialog() {
        new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(R.string.delete_entry)
                .setMessage(R.string.delete_entry_message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    deleteFile(video.getUri());
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void saveVideo() {
        // On API 29+ a successful copy closes the screen. Below that, the destination path is
        // rebuilt from Common.statusFolder and the source name, and it is used only for the toast
        // text and the gallery refresh.
        if (StorageUtils.isSDKGreaterOR29()) {
            boolean success = Common.copyVideo(context, video.getUri());
            if (success) {
                Toast.makeText(context, "Video Saved!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            File oldFile = new File(video.getUri().getPath());
            File newFile = new File(Common.statusFolder, oldFile.getName());
            boolean success = Common.copyVideo(context, video.getUri());
            if (success) {
                Toast.makeText(context, "Video Saved : " + newFile.getPath(), Toast.LENGTH_SHORT).show();
                Common.refreshGallery(context, newFile);
            }
        }
    }

    public static void start(Fragment fragment, int type, Video video) {
        Intent intent = new Intent(fragment.requireContext(), VideoPreviewActivity.class);
        intent.putExtra(Common.TYPE, type);
        intent.putExtra(Common.EXTRA_FILE_URI, video);
        fragment.startActivityForResult(intent, CODE_DELETE);
    }

    public static void start(Fragment fragment, int type, String videoPath) {
        Uri videoUri;
        if (StorageUtils.isSDKGreaterOR29()) {
            videoUri = Uri.parse(videoPath);
        } else {
            File videoFile = new File(videoPath);
            videoUri = Uri.fromFile(videoFile);
        }
        // This activity reads only the Uri of the Video; the other fields are left empty or zero.
        Video newVideo = new Video(videoUri, "", "", 0L, 0);
        start(fragment, type, newVideo);
    }

    @Override
    public int getResId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //User has granted access to the file: delete it again
        if (resultCode == RESULT_OK && requestCode == STORAGE_PERMISSION_REQ_CODE) {
            deleteFile(video.getUri());
        }
    }

    @Override
    public void onReady() {
        videoView = findViewById(R.id.videoView);
        video = getIntent().getParcelableExtra(Common.EXTRA_FILE_URI);
        // Type defaults to 1 when the extra is absent; type 2 leaves out the Save action further
        // down.
        int type = getIntent().getIntExtra(Common.TYPE, 1);
        videoView.setVideoURI(video.getUri());
        // When playback ends, finish is handed to InterstitialAdHelper.showAdThenRun rather than
        // called directly.
        videoView.setOnCompletionListener(mp -> {
            InterstitialAdHelper.showAdThenRun(activity, () -> finish());
        });
        videoView.requestFocus();
        videoView.setMediaController(new MediaController(context));
        videoView.start();
        SpeedDialView speedDialView = findViewById(R.id.speedDial);

        // Handled ids return true, and any other id returns false to report it as not handled.
        // Save is also routed through InterstitialAdHelper.showAdThenRun before saveVideo runs.
        speedDialView.setOnActionSelectedListener(actionItem -> {
            switch (actionItem.getId()) {
                case R.id.save:
                    InterstitialAdHelper.showAdThenRun(activity, () -> {
                        saveVideo();
                    });
                    return true;
                case R.id.re_post:
                    Utils.shareVideoFile(context, video.getUri());
                    return true;
                case R.id.delete:
                    deleteVideoDialog();
                    return true;
            }
            return false;
        });

        speedDialView.addActionItem(SpeedDialHelper.getShareAction(context));
        if(type != 2){
            speedDialView.addActionItem(SpeedDialHelper.getSaveAction(context));
        }
        speedDialView.addActionItem(SpeedDialHelper.getDeleteAction(context));
    }
}
