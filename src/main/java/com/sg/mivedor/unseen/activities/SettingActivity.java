/*
 * Shows the settings screen: rows of switches plus actions for theme, language, clearing messages
 * and going back. onReady binds the views and the SharedPref helper, then initSettings loads each
 * switch from SharedPref or Repository and only afterwards attaches the click and check listeners.
 * A row tap toggles its switch, and that toggle reaches onCheckedChanged, which writes the new
 * value to its SharedPref key or Repository setter, so every write happens in one method. The
 * chat-head switch also depends on the system overlay permission, which is requested through
 * system Settings and read back in onActivityResult.
 */
package com.sg.mivedor.unseen.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivitySettingBinding;

import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends ThemedActivity<ActivitySettingBinding>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onReady before initSettings reads from it; null until then.
     */
    SharedPref sharedPref;
    /**
     * Bound in onReady. onCheckedChanged tells these apart only by view id, so the ids there must
     * match the ones bound.
     */
    private SwitchCompat switchGalleryDuplication, switchHideData, switchVideosBackup,
            switchImagesBackup, switchNotificationMode,
            switchStatusBackUp, switchVoiceNotesBackup,
            switchAudioBackup, switchDocumentsBackup, switchChatHead, switchDarkMode;

    /**
     * Plain launch; no result is expected back.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private void enablePassword(boolean isEnable) {
        if (Repository.INSTANCE.getPassword() == null) {
            SetPasswordActivity.start(this);
        } else {
            Repository.INSTANCE.setPasswordEnabled(isEnable);
        }
    }

    private void initSettings() {
        // Switches are filled before setSwitchListeners registers the change listeners, so loading
        // the initial state writes nothing back. Unset backup keys default to on.
        switchChatHead.setChecked(Repository.INSTANCE.isChatHeadEnabled());
        switchGalleryDuplication
                .setChecked(sharedPref.getBoolean(SharedPref.GALLERY_DUPLICATION, true));
        switchNotificationMode.setChecked(Repository.INSTANCE.isNotificationEnabled());
        switchHideData.setChecked(sharedPref.getBoolean(SharedPref.HIDE_DATA, true));
        switchImagesBackup
                .setChecked(sharedPref.getBoolean(SharedPref.IS_IMAGE_BACKUP_ALLOWED, true));
        switchVideosBackup
                .setChecked(sharedPref.getBoolean(SharedPref.IS_VIDEO_BACKUP_ALLOWED, true));
        switchAudioBackup
                .setChecked(sharedPref.getBoolean(SharedPref.IS_AUDIO_BACKUP_ALLOWED, true));
        switchDocumentsBackup
                .setChecked(sharedPref.getBoolean(SharedPref.IS_DOC_BACKUP_ALLOWED, true));
        switchStatusBackUp
                .setChecked(sharedPref.getBoolean(SharedPref.IS_STATUS_BACKUP_ALLOWED, true));
        switchVideosBackup
                .setChecked(sharedPref.getBoolean(SharedPref.IS_VIDEO_BACKUP_ALLOWED, true));
        switchVoiceNotesBackup
                .setChecked(sharedPref.getBoolean(SharedPref.IS_VOICE_BACKUP_ALLOWED, true));
        // Dark mode is the only SharedPref-backed switch that defaults to off when its key is
        // unset.
        switchDarkMode.setChecked(sharedPref.getBoolean(SharedPref.ENABLE_DARK_MODE, false));
        // Label and flag show Repository's current language, the same choice whose locale onReady
        // uses for layout direction.
        binding.tvLanguage.setText(Repository.INSTANCE.getSelectedLanguage());
        binding.ivSelectedFlag.setImageResource(Repository.INSTANCE.getSelectedFlag());
        setOnClickListener();
        setOnCheckChangeListener();
        setSwitchListeners();
    }

    private void openPasswordActivity() {
        if (Repository.INSTANCE.getPassword() == null)
            SetPasswordActivity.start(this);
        else
            ChangePasswordActivity.start(this);
    }

    /**
     * The overlay-permission action and Settings.canDrawOverlays exist from API 23. The package:
     * URI opens this app's own entry rather than the full list of apps.
     */
    @SuppressLint("InlinedApi")
    private void requestOverlayPermission() {
        final Intent overlayPermission = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        overlayPermission.setData(Uri.parse("package:" + getPackageName()));

        // The grant is not carried in the result code; onActivityResult rereads canDrawOverlays
        // when this request code comes back.
        startActivityForResult(overlayPermission, UnseenFunction.OVERLAY_PERMISSION);
    }

    /**
     * Attaches this activity to all eleven switches. From here on, any setChecked that changes a
     * state, whether from a direct tap, a row click or onActivityResult, is saved through
     * onCheckedChanged.
     */
    private void setSwitchListeners() {

        switchAudioBackup.setOnCheckedChangeListener(this);
        switchDocumentsBackup.setOnCheckedChangeListener(this);
        switchGalleryDuplication.setOnCheckedChangeListener(this);
        switchHideData.setOnCheckedChangeListener(this);
        switchNotificationMode.setOnCheckedChangeListener(this);
        switchVideosBackup.setOnCheckedChangeListener(this);
        switchImagesBackup.setOnCheckedChangeListener(this);
        switchDarkMode.setOnCheckedChangeListener(this);
        switchChatHead.setOnCheckedChangeListener(this);
        switchStatusBackUp.setOnCheckedChangeListener(this);
        switchVoiceNotesBackup.setOnCheckedChangeListener(this);
    }

    private void setOnCheckChangeListener() {
    }

    /**
     * Every listed row forwards to onClick: switch rows toggle there, while clearMessages, back,
     * layoutTheme and layoutLanguage perform actions.
     */
    private void setOnClickListener() {
        findViewById(R.id.layoutGalleryDuplication).setOnClickListener(this);
        findViewById(R.id.layoutHideData).setOnClickListener(this);
        findViewById(R.id.layoutImages).setOnClickListener(this);
        findViewById(R.id.layoutVideos).setOnClickListener(this);
        findViewById(R.id.layoutVoiceNote).setOnClickListener(this);
        findViewById(R.id.layoutDarkMode).setOnClickListener(this);
        findViewById(R.id.layoutChatHead).setOnClickListener(this);
        findViewById(R.id.layoutNotificationMode).setOnClickListener(this);
        findViewById(R.id.layoutStatus).setOnClickListener(this);
        findViewById(R.id.layoutAudio).setOnClickListener(this);
        findViewById(R.id.layoutDocuments).setOnClickListener(this);
        findViewById(R.id.clearMessages).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.layoutTheme).setOnClickListener(this);
        findViewById(R.id.layoutLanguage).setOnClickListener(this);
    }

    /**
     * Reads the live system grant on each call; used both before requesting the permission and
     * after returning from the settings screen.
     */
    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public int getResId() {
        return R.layout.activity_setting;
    }

    /**
     * setChecked notifies the listener only when the state actually changes, so setChatHeadEnabled
     * is also called directly to store the grant even when the switch already matched. Example:
     * the switch is off and the user declines, so the grant is false; no listener call happens,
     * but Repository still gets false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UnseenFunction.OVERLAY_PERMISSION) {
            boolean canDrawOverlays = canDrawOverlays();
            switchChatHead.setChecked(canDrawOverlays);
            Repository.INSTANCE.setChatHeadEnabled(canDrawOverlays);
        }
    }

    /**
     * Dispatches by view id to the store each switch was loaded from in initSettings: chat head
     * and notification go to Repository, the other nine to SharedPref keys. Dark mode is only
     * stored here; nothing in this class recolours the screen.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView.getId() == R.id.switchAudioBackup) {
            sharedPref.putBoolean(SharedPref.IS_AUDIO_BACKUP_ALLOWED, isChecked);
        } else if (buttonView.getId() == R.id.switchDarkMode) {
            sharedPref.putBoolean(SharedPref.ENABLE_DARK_MODE, isChecked);
        } else if (buttonView.getId() == R.id.switchChatHead) {
            Repository.INSTANCE.setChatHeadEnabled(isChecked);
        } else if (buttonView.getId() == R.id.switchNotificationMode) {
            Repository.INSTANCE.setNotificationEnabled(isChecked);
        } else if (buttonView.getId() == R.id.switchDocumentsBackup) {
            sharedPref.putBoolean(SharedPref.IS_DOC_BACKUP_ALLOWED, isChecked);
        } else if (buttonView.getId() == R.id.switchGalleryDuplication) {
            sharedPref.putBoolean(SharedPref.GALLERY_DUPLICATION, isChecked);
        } else if (buttonView.getId() == R.id.switchHideData) {
            sharedPref.putBoolean(SharedPref.HIDE_DATA, isChecked);
        } else if (buttonView.getId() == R.id.switchImagesBackup) {
            sharedPref.putBoolean(SharedPref.IS_IMAGE_BACKUP_ALLOWED, isChecked);
        } else if (buttonView.getId() == R.id.switchStatusBackUp) {
            sharedPref.putBoolean(SharedPref.IS_STATUS_BACKUP_ALLOWED, isChecked);
        } else if (buttonView.getId() == R.id.switchVoiceNotesBackup) {
            sharedPref.putBoolean(SharedPref.IS_VOICE_BACKUP_ALLOWED, isChecked);
        } else if (buttonView.getId() == R.id.switchVideosBackup) {
            sharedPref.putBoolean(SharedPref.IS_VIDEO_BACKUP_ALLOWED, isChecked);
        }
    }

    /**
     * Switch rows call setChecked with the opposite of the current state, and onCheckedChanged
     * then saves the new value.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layoutDarkMode:
                switchDarkMode.setChecked(!switchDarkMode.isChecked());
                break;

            // Without the overlay grant, a tap only opens the permission screen and leaves the
            // switch alone; onActivityResult later sets it to match the grant. With the grant it
            // toggles like the other rows.
            case R.id.layoutChatHead:
                if (!canDrawOverlays()) {
                    requestOverlayPermission();
                } else {
                    switchChatHead.setChecked(!switchChatHead.isChecked());
                }
                break;

            case R.id.layoutNotificationMode:
                switchNotificationMode.setChecked(!switchNotificationMode.isChecked());
                break;

            // Gallery duplication and hide-data toggle only after OK in a confirmation dialog;
            // Cancel dismisses with no change.
            case R.id.layoutGalleryDuplication:
                AlertDialog.Builder builderGallery = new AlertDialog.Builder(this);
                builderGallery.setTitle(R.string.turn_off_gallery);
                builderGallery.setMessage(R.string.turn_off_gallery_details);
                builderGallery.setPositiveButton(R.string.ok, (dialog, id) -> {
                    switchGalleryDuplication
                            .setChecked(!switchGalleryDuplication.isChecked());
                    dialog.dismiss();
                });
                builderGallery.setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss());
                builderGallery.show();
                break;

            case R.id.layoutHideData:
                AlertDialog.Builder builderDeleted = new AlertDialog.Builder(this);
                builderDeleted.setTitle(R.string.hide_view_deleted);
                builderDeleted.setMessage(R.string.hide_view_deleted_details);
                builderDeleted.setPositiveButton(R.string.ok, (dialog, id) -> {
                    switchHideData.setChecked(!switchHideData.isChecked());
                    dialog.dismiss();
                });
                builderDeleted.setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss());
                builderDeleted.show();
                break;

            case R.id.layoutImages:
                switchImagesBackup.setChecked(!switchImagesBackup.isChecked());
                break;

            case R.id.layoutVideos:
                switchVideosBackup.setChecked(!switchVideosBackup.isChecked());
                break;

            case R.id.layoutVoiceNote:
                switchVoiceNotesBackup.setChecked(!switchVoiceNotesBackup.isChecked());
                break;

            case R.id.layoutStatus:
                switchStatusBackUp.setChecked(!switchStatusBackUp.isChecked());
                break;

            case R.id.layoutAudio:
                switchAudioBackup.setChecked(!switchAudioBackup.isChecked());
                break;

            case R.id.layoutDocuments:
                switchDocumentsBackup.setChecked(!switchDocumentsBackup.isChecked());
                break;

            case R.id.clearMessages:
                AlertDialog.Builder builderDelete = new AlertDialog.Builder(this);
                builderDelete.setMessage(R.string.clear_chat_history_details);
                builderDelete.setTitle(R.string.clear_chat_history);
                builderDelete.setPositiveButton(R.string.yes, (dialog, id) -> {
                    // Room refuses queries on the main thread.
                    Completable.fromAction(Repository.INSTANCE::deleteALlMessages)
                            .subscribeOn(Schedulers.io()).subscribe();
                    // The dialog closes at once; deletion carries on in the background on the io
                    // scheduler.
                    dialog.dismiss();
                });
                builderDelete.setNegativeButton(R.string.no,
                        (dialog, id) -> dialog.dismiss());
                builderDelete.show();
                break;

            // Closes settings without setting a result.
            case R.id.back:
                finish();
                break;

            case R.id.layoutTheme:
                ThemeSelectionActivity.start(context);
                break;
            case R.id.layoutLanguage:
                LanguageActivity.start(context);
                break;
        }
    }

    /**
     * Needs binding and context already set, since every line here uses them. Layout is mirrored
     * right-to-left only when the selected locale's language code equals that of new Locale("ur");
     * any other language gets left-to-right.
     */
    @Override
    public void onReady() {
        if (Repository.INSTANCE.getSelectedLanguageLocale().getLanguage()
                .equals(new Locale("ur").getLanguage())) {
            binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Switches must be bound and sharedPref created before initSettings, which reads both.
        switchNotificationMode = findViewById(R.id.switchNotificationMode);
        switchDarkMode = findViewById(R.id.switchDarkMode);
        switchChatHead = findViewById(R.id.switchChatHead);
        switchGalleryDuplication = findViewById(R.id.switchGalleryDuplication);
        switchHideData = findViewById(R.id.switchHideData);
        switchImagesBackup = findViewById(R.id.switchImagesBackup);
        switchVideosBackup = findViewById(R.id.switchVideosBackup);
        switchVoiceNotesBackup = findViewById(R.id.switchVoiceNotesBackup);
        switchStatusBackUp = findViewById(R.id.switchStatusBackUp);
        switchAudioBackup = findViewById(R.id.switchAudioBackup);
        switchDocumentsBackup = findViewById(R.id.switchDocumentsBackup);
        sharedPref = new SharedPref(context);
        initSettings();
    }
}
