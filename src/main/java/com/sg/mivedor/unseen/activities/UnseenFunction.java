/*
 * Runs the home screen with a side drawer. On ready it sets the layout direction from the saved
 * language and picks the header image from the theme. It then loads the stored switch states and
 * wires the drawer entries and tool cards to other screens, several of them behind interstitial
 * ads. Switch changes flow through the listeners into Repository.INSTANCE. The chat-head switch
 * needs overlay permission, which is requested through system settings and checked again in
 * onActivityResult. The view fields are assigned in onReady, so every listener and
 * onActivityResult depends on onReady having run first. Back presses open an exit dialog instead
 * of closing the screen.
 */
package com.sg.mivedor.unseen.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.lw.internalmarkiting.ads.InterstitialAdManager;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.activities.Tools.DirectChat;
import com.sg.mivedor.unseen.activities.Tools.StylishText;
import com.sg.mivedor.unseen.activities.Tools.Textrepeater;
import com.sg.mivedor.unseen.activities.Tools.TexttoEmoji;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivityMainBinding;
import com.sg.mivedor.unseen.utils.ThemeUtils;
import com.sg.mivedor.unseen.view.MenuItemView;
import com.sg.mivedor.unseen.navigation.ActivityNavigator;

import java.util.Locale;
import java.util.Objects;

public class UnseenFunction extends ThemedActivity<ActivityMainBinding> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onReady; onClick closes its drawers after every drawer click.
     */
    private DrawerLayout mDrawerLayout;
    SharedPref sharedPreferences;
    /**
     * Request code that lets onActivityResult recognise the return from the overlay-permission
     * settings screen.
     */
    public static final int OVERLAY_PERMISSION = 12221;
    private SwitchCompat switchNotification;
    private SwitchCompat switchChatHead;
    SwitchCompat switchPassword;
    MenuItemView tvPassword;
    TextView textViewSelectedLanguage;

    /**
     * A password cannot be switched on before one exists. Checking the switch then opens
     * SetPasswordActivity and turns the switch back off. The nested listener call with false ends
     * at setChecked(false) on a switch that is already off, so it does not loop.
     */
    private void enablePassword(boolean enabled) {
        if (Repository.INSTANCE.getPassword() == null) {
            if (enabled)
                SetPasswordActivity.start(this);
            switchPassword.setChecked(false);
        } else {
            // Once a password is stored, the switch state is saved as it is.
            Repository.INSTANCE.setPasswordEnabled(enabled);
        }
    }

    /**
     * Builds a full-screen, untitled dialog with three actions: rate, exit and dismiss.
     */
    private void exitConfirmDialog() {
        Dialog dialog = new Dialog(UnseenFunction.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.exit_confirm_addialog_layout);
        // The window is sized after setContentView so that the dialog content fills the whole
        // screen.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.findViewById(R.id.rateapp).setOnClickListener(v -> ActivityNavigator.rateApp(UnseenFunction.this));
        dialog.findViewById(R.id.exitapp).setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity closes this activity and every activity below it in the task, unlike
            // viewQuit, which only finishes this one.
            finishAffinity();
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, UnseenFunction.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(getStartIntent(context));
    }


    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }
    @SuppressLint("InlinedApi")
    private void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package: URI opens the overlay settings page for this app directly, not the general
        // list.
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        this.startActivityForResult(intent, OVERLAY_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored and the permission is read again. setChecked can re-enter
        // onCheckedChanged: when granted, true is stored a second time; when denied, the switch
        // flips off and false is stored.
        if (requestCode == OVERLAY_PERMISSION) {
            boolean canDrawOverlays = canDrawOverlays();
            switchChatHead.setChecked(canDrawOverlays);
            Repository.INSTANCE.setChatHeadEnabled(canDrawOverlays);
        }
    }

    private void setLanguage() {
        textViewSelectedLanguage.setText(Repository.INSTANCE.getSelectedLanguage());
    }

    @Override
    protected int getResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        exitConfirmDialog();
    }


    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The two ids are tested separately; a button matching neither is ignored.
        if (button.getId() == R.id.switchCompat) {
            Repository.INSTANCE.setNotificationEnabled(isChecked);
        }

        if (button.getId() == R.id.switchCompatChatHead) {
            // When permission is missing, the switch stays checked but nothing is stored until
            // onActivityResult reads the permission again.
            if (isChecked && !canDrawOverlays()) {
                requestOverlayPermission();
            } else {
                Repository.INSTANCE.setChatHeadEnabled(isChecked);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewHowToUse:
                // Navigation runs only inside the callback given to the ad helper, so it depends
                // on that helper calling it.
                InterstitialAdHelper.showAdThenRun(activity, () -> {
                    HowToUseActivity.start(context);
                });
                break;

            case R.id.viewPrivacy:
                InterstitialAdHelper.showAdThenRun(activity, () -> ActivityNavigator.openPrivacyPolicy(context));
                break;

            case R.id.viewRateUs:
                ActivityNavigator.rateApp(context);
                break;

            case R.id.viewShare:
                ActivityNavigator.shareApp(context, "You Can Download It From Here ");
                break;

            case R.id.viewAboutUs:
                Common.aboutUs(context);
                break;

            case R.id.viewLikeFb:
                Common.likeFb(context);
                break;

            // Finishes only this activity; the exit dialog uses finishAffinity instead.
            case R.id.viewQuit:
                finish();
                break;

            case R.id.layoutLanguage:
                LanguageActivity.start(context);
                break;
            case R.id.viewFaq:
                FaqActivity.start(context);
                break;
            case R.id.viewSettings:
                SettingActivity.start(context);
                break;
            case R.id.viewPaid:
                BuyProActivity.start(context);
                break;
        }

        // Runs for every clicked view, including ids that no case matches.
        mDrawerLayout.closeDrawers();
    }

    /**
     * The password row opens the set screen when no password is stored and the change screen
     * otherwise.
     */
    void onPasswordClick() {
        if (Repository.INSTANCE.getPassword() == null) {
            SetPasswordActivity.start(this);
        } else {
            ChangePasswordActivity.start(this);
        }
    }

    @Override
    protected void onReady() {
        sharedPreferences = new SharedPref(context);

        // Language codes from Locale objects are compared rather than raw strings. For example, a
        // saved "ur" locale gives RTL, while "en" gives LTR.
        if (Repository.INSTANCE.getSelectedLanguageLocale().getLanguage()
                .equals(new Locale("ur").getLanguage())) {
            binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        textViewSelectedLanguage = findViewById(R.id.textViewSelectedLanguage);

        AppCompatImageView appCompatImageView = findViewById(R.id.header);

        // The dark theme picks the alternate header image; any other theme uses the default one.
        if (Repository.INSTANCE.getSelectedTheme() == ThemeUtils.THEME_DARK) {
            appCompatImageView.setImageResource(R.drawable.sidemenugreenblack);
        } else {
            appCompatImageView.setImageResource(R.drawable.sidemenugreen);
        }

        switchPassword = findViewById(R.id.switchPassword);
        tvPassword = findViewById(R.id.tvPassword);
        findViewById(R.id.layoutPassword).setOnClickListener(v -> {
            onPasswordClick();
        });

        mDrawerLayout = findViewById(R.id.drawer_layout);

        findViewById(R.id.openDrawer).setOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.START));

        findViewById(R.id.viewPaid).setOnClickListener(this);
        findViewById(R.id.viewSettings).setOnClickListener(this);
        findViewById(R.id.viewHowToUse).setOnClickListener(this);
        findViewById(R.id.layoutLanguage).setOnClickListener(this);
        findViewById(R.id.viewPrivacy).setOnClickListener(this);
        findViewById(R.id.viewLikeFb).setOnClickListener(this);
        findViewById(R.id.viewRateUs).setOnClickListener(this);
        findViewById(R.id.viewShare).setOnClickListener(this);
        findViewById(R.id.viewAboutUs).setOnClickListener(this);
        findViewById(R.id.viewQuit).setOnClickListener(this);
        findViewById(R.id.viewFaq).setOnClickListener(this);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not call enablePassword.
        switchPassword.setChecked(Repository.INSTANCE.isPasswordEnabled());
        switchPassword.setOnCheckedChangeListener((buttonView, isChecked) -> enablePassword(isChecked));

        setLanguage();

        switchNotification = findViewById(R.id.switchCompat);
        // As with the password switch, the stored values are applied before the listeners are
        // attached on the following lines, so loading them does not write back to Repository.
        switchNotification.setChecked(Repository.INSTANCE.isNotificationEnabled());

        switchChatHead = findViewById(R.id.switchCompatChatHead);
        switchChatHead.setChecked(Repository.INSTANCE.isChatHeadEnabled());

        // Tapping a whole row toggles its switch, so the change still goes through
        // onCheckedChanged and its permission check.
        findViewById(R.id.notification).setOnClickListener(v -> switchNotification.setChecked(!switchNotification.isChecked()));
        findViewById(R.id.chatHead).setOnClickListener(v -> switchChatHead.setChecked(!switchChatHead.isChecked()));

        switchNotification.setOnCheckedChangeListener(this);
        switchChatHead.setOnCheckedChangeListener(this);

        // The unseen card opens MainActivity directly, with no ad.
        findViewById(R.id.unseen).setOnClickListener(v -> {
            MainActivity.start(context);

        });
        findViewById(R.id.directChat).setOnClickListener(v -> {

            // The DirectChat screen is started only from onAdClose of the registered callback;
            // showAd is called right after the callback is registered.
            App.loadInterstitialAd.preloadAd(new InterstitialAdManager() {
                @Override
                public void onAdClose() {
                    Intent intent=new Intent(UnseenFunction.this, DirectChat.class);
                    startActivity(intent);
                }
            },UnseenFunction.this);

            InterstitialAdHelper.showAd(this);
        });
        findViewById(R.id.textRepeater).setOnClickListener(v -> {

            // Same ad-then-open pattern, here for Textrepeater.
            App.loadInterstitialAd.preloadAd(new InterstitialAdManager() {
                @Override
                public void onAdClose() {
                    Intent intent=new Intent(UnseenFunction.this, Textrepeater.class);
                    startActivity(intent);
                }
            },UnseenFunction.this);

            InterstitialAdHelper.showAd(this);
        });

        findViewById(R.id.stylish_card).setOnClickListener(v -> {

            // Same ad-then-open pattern, here for StylishText.
            App.loadInterstitialAd.preloadAd(new InterstitialAdManager() {
                @Override
                public void onAdClose() {
                    Intent intent=new Intent(UnseenFunction.this, StylishText.class);
                    startActivity(intent);
                }
            },UnseenFunction.this);

            InterstitialAdHelper.showAd(this);
        });

        findViewById(R.id.emoji_card).setOnClickListener(v -> {

            // Same ad-then-open pattern, here for TexttoEmoji.
            App.loadInterstitialAd.preloadAd(new InterstitialAdManager() {
                @Override
                public void onAdClose() {
                    Intent intent=new Intent(UnseenFunction.this, TexttoEmoji.class);
                    startActivity(intent);
                }
            },UnseenFunction.this);

            InterstitialAdHelper.showAd(this);
        });

        // Unlike the tool cards, this uses showAdThenRun, so no callback is registered on
        // App.loadInterstitialAd.
        findViewById(R.id.seetingActivity).setOnClickListener(v -> InterstitialAdHelper.showAdThenRun(this,()->{
            SettingActivity.start(context);
        }));

        findViewById(R.id.subscription_card).setOnClickListener(v -> {

            // Same ad-then-open pattern, here for SubscriptionActivity.
            App.loadInterstitialAd.preloadAd(new InterstitialAdManager() {
                @Override
                public void onAdClose() {
                    Intent intent=new Intent(UnseenFunction.this, SubscriptionActivity.class);
                    startActivity(intent);
                }
            },UnseenFunction.this);

            InterstitialAdHelper.showAd(this);
        });

    }
}
