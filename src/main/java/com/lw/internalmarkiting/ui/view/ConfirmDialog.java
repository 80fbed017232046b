/*
 * Keeps at most one confirmation dialog through a single enum instance. show closes any earlier
 * dialog before building one from the confirm layout. The confirm button closes it and then runs
 * the caller's listener, while the cancel button only closes it.
 */
package com.lw.internalmarkiting.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.StyleIds;

public enum ConfirmDialog {
    INSTANCE;

    private Dialog dialog;

    /**
     * Closing first means a listener that calls show again gets a new dialog that this handler
     * will not close.
     */
    private void handleConfirm(final ConfirmListener listener, View view) {
        dismiss();

        listener.onClick();
    }

    private void handleCancel(View view) {
        dismiss();
    }
    public interface ConfirmListener {
        void onClick();
    }
    public void dismiss() {
        try {
            if (dialog != null && isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
    public void show(Context context, final ConfirmListener listener) {
        dismiss();
        dialog = new Dialog(context, StyleIds.dialog_theme);

        dialog.setContentView(LayoutIds.dialog_confirm);
        dialog.findViewById(ViewIds.btn_confirm).setOnClickListener((v) -> {
            handleConfirm(listener, v);
        });
        dialog.findViewById(ViewIds.btn_cancel).setOnClickListener((v) -> {
            handleCancel(v);
        });
        // Back or an outside tap closes the dialog without calling the listener, and lets it go.
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            // Clears the field only if it still holds this dialog, so a late callback from an
            // older dialog cannot drop a newer one.
            if (dialog == d) dialog = null;
        });
        dialog.show();

    }
}
