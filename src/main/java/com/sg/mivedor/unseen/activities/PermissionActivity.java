/*
 * Lets the user grant each permission from its own row and shows each grant's current state on a
 * switch. showGrants re-reads the state on resume, after a runtime request returns and after any
 * activity result, so returning from a settings screen also updates the switches. A picked
 * statuses folder is kept as a persistable tree URI in SharedPref. Next checks the grants and then
 * opens the language screen on first run or the main screen otherwise.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivityPermissionBinding;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

/**
 * Asks for what the app needs: notification access, storage, drawing over other apps and, from
 * API 29, the WhatsApp statuses folder. Next goes on once notification access and storage are
 * granted.
 */
public class PermissionActivity extends ThemedActivity<ActivityPermissionBinding> {

    /**
     * Request codes for the dialogs below; only REQUEST_STATUS_FOLDER is checked when a result
     * comes back.
     */
    public static final int REQUEST_STORAGE = 101;
    public static final int REQUEST_OVERLAY = 102;
    public static final int REQUEST_STATUS_FOLDER = 103;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        // setFlags replaces any flags, leaving only NEW_TASK, so any context can start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void onReady() {
        binding.tvLanguage.setText(Repository.INSTANCE.getSelectedLanguage());
        // Notification access returns no result; onResume refreshes the switches when the user
        // comes back.
        binding.viewNotification.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        // Row and switch share one request; a tap toggles the switch at once, and showGrants sets
        // it back to the real state when the result arrives.
        View.OnClickListener storage = v -> ActivityCompat.requestPermissions(activity,
                new String[]{StorageUtils.storagePermission}, REQUEST_STORAGE);
        binding.viewStorage.setOnClickListener(storage);
        binding.storageSwitch.setOnClickListener(storage);
        // Opens the overlay setting for this package only; the result code is ignored and
        // canDrawOverlays is read again afterwards.
        binding.overlaySwitch.setOnClickListener(v -> startActivityForResult(new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY));
        View.OnClickListener statusFolder = v -> startActivityForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_STATUS_FOLDER);
        binding.viewStatusFolder.setOnClickListener(statusFolder);
        binding.cbStatusFolder.setOnClickListener(statusFolder);
        // The folder row appears only on API 29 and above.
        binding.viewStatusFolder.setVisibility(StorageUtils.isSDKGreaterOR29() ? View.VISIBLE : View.GONE);
        binding.btnNext.setOnClickListener(v -> {
            if (!Utils.hasAllPermissions(context)) {
                Toast.makeText(context, R.string.permissions_needed, Toast.LENGTH_SHORT).show();
            } else {
                if (Repository.INSTANCE.isFirstRun()) {
                    LanguageActivity.start(context);
                } else {
                    MainActivity.start(context);
                }
                // Finished so back does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showGrants();
    }

    /**
     * Each switch shows whether its grant is held now.
     */
    private void showGrants() {
        binding.storageSwitch.setChecked(Utils.hasStorageAccess(context));
        binding.overlaySwitch.setChecked(Settings.canDrawOverlays(context));
        binding.cbStatusFolder.setChecked(new SharedPref(context).getIsScopePermissionGranted());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showGrants();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or a result without a URI, leaves the stored folder and flag
        // unchanged.
        if (requestCode == REQUEST_STATUS_FOLDER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri tree = data.getData();
            // Makes read access to the tree last past this process; without it the URI stops
            // working after a restart.
            getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            SharedPref sharedPref = new SharedPref(context);
            // The tree URI is stored as a string, and the flag set next makes cbStatusFolder show
            // as checked.
            sharedPref.setStatusesFolderPath(tree.toString());
            sharedPref.setIsScopePermissionGranted(true);
        }
        showGrants();
    }
}
