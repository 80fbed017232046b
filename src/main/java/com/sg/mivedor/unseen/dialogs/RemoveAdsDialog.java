/*
 * Shows a remove-ads prompt while Repository still allows it. The static show method checks the
 * app's ad flags, creates an instance, registers it as an observer of the activity's lifecycle and
 * then builds the dialog. Each of the three buttons tells Repository to stop showing the prompt
 * and closes it; only ok also runs the caller's callback. The lifecycle hook closes a
 * still-visible dialog when the activity is destroyed.
 */
package com.sg.mivedor.unseen.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.DialogRemoveAdsBinding;

public class RemoveAdsDialog implements LifecycleObserver {

    public interface OnClickListener{void onClick();}

    /**
     * Null until showDialog runs; isShowing treats null as not showing.
     */
    private Dialog dialog;

    private final OnClickListener onClickListener;

    public RemoveAdsDialog(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private static RemoveAdsDialog createDialog(OnClickListener onClickListener) {
        return new RemoveAdsDialog(onClickListener);

    }

    private void dismiss(){
        if (isShowing()){
            this.dialog.dismiss();

        }
    }
    private boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }


    public static void show(AppCompatActivity activity, OnClickListener onClickListener){
        // Each gate returns before an instance exists, so no observer is registered when the
        // prompt is skipped.
        if (App.disableAdsLifeTime) return;
        if (!MainApplication.enableAds ) return;
        if (!Repository.INSTANCE.shouldShowRemoveDialog()) return;
        RemoveAdsDialog dialog = createDialog(onClickListener);
        activity.getLifecycle().addObserver(dialog);
        dialog.showDialog(activity);
    }

    private void showDialog(Context context) {
        // Stops this instance from building a second window while its first is still on screen.
        if (isShowing()) {
            return;
        }
        dialog = new Dialog(context);
        DialogRemoveAdsBinding binding = DialogRemoveAdsBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Back is intercepted and turned into cancel. Unlike the buttons, this path does not call
        // disableShowRemoveDialog.
        dialog.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                di.cancel();
                return true;
            }
            return false;
        });

        binding.ok.setOnClickListener(view -> {
            Repository.INSTANCE.disableShowRemoveDialog();
            dismiss();
            if (onClickListener!=null){onClickListener.onClick();}

        });
        binding.tvDismiss.setOnClickListener(view -> {
            Repository.INSTANCE.disableShowRemoveDialog();
            dismiss();
        });
        binding.cancel.setOnClickListener(view -> {
            Repository.INSTANCE.disableShowRemoveDialog();
            dismiss();
            });
        this.dialog.setCancelable(false);

        // The card takes 70% of the full screen width, e.g. 1080 px gives 756. Gravity then
        // centres it in its FrameLayout parent.
        int width = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 0.7f);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.mainLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        // The context is cast to Activity, so callers must pass one. Nothing is shown once that
        // activity is finishing.
        if (!((Activity) context).isFinishing()) {this.dialog.show();}
        binding.mainLayout.setLayoutParams(layoutParams);
        Window window = this.dialog.getWindow();
        // A transparent window background means only the inflated layout draws, not the default
        // dialog backdrop.
        if (window != null) {window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));}
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){dismiss();}
}
