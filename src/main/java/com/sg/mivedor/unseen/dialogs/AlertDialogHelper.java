package com.sg.mivedor.unseen.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog builder (Common.aboutUs); it builds and shows like AlertDialog.Builder.
 */
public class AlertDialogHelper extends AlertDialog.Builder {

    public AlertDialogHelper(Context context) {
        super(context);
    }
}
