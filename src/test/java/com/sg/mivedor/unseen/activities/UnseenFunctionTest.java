/*
 * Tests the home screen built by UnseenFunction: drawer entries, tool cards, toggles, the password
 * row, the exit dialog, and theme and language styling. Most checks go through click(). It clicks,
 * runs five seconds of main looper time, then drains the recorded started activities and keeps
 * only the last, so an ad started before the target does not hide it. Tests read and write the
 * Repository singleton directly, and values stored before home() builds the screen are what it
 * shows.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.Tools.DirectChat;
import com.sg.mivedor.unseen.activities.Tools.StylishText;
import com.sg.mivedor.unseen.activities.Tools.Textrepeater;
import com.sg.mivedor.unseen.activities.Tools.TexttoEmoji;
import com.sg.mivedor.unseen.database.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnseenFunctionTest {

    private UnseenFunction home() {
        // Runs the lifecycle up to resume and returns a new instance each call. The password test
        // relies on this to see the switch read its state again.
        return Robolectric.buildActivity(UnseenFunction.class).setup().get();
    }

    private static void idle() {
        // Runs every main looper task due within the next five seconds, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Clicks a view and returns the Intent the screen started, after any interstitial closed. */
    private static Intent click(UnseenFunction home, int id) {
        home.findViewById(id).performClick();
        idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Pops started intents until none are left and keeps the last one. If the click started
        // nothing, the result is null.
        while (started != null) {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next == null) break;
            started = next;
        }
        return started;
    }

    private static String target(Intent intent) {
        // getComponent is null for implicit intents, so this is only used for intents that name a
        // class.
        return intent.getComponent().getClassName();
    }

    @Test
    public void drawerItemsStartTheirScreensAndIntents() {
        UnseenFunction home = home();
        home.findViewById(R.id.openDrawer).performClick();
        idle();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // computeScroll advances the drawer's settle step, so isDrawerVisible reflects the open
        // request.
        drawer.computeScroll();
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));

        assertEquals(SettingActivity.class.getName(), target(click(home, R.id.viewSettings)));
        assertEquals(BuyProActivity.class.getName(), target(click(home, R.id.viewPaid)));
        assertEquals(HowToUseActivity.class.getName(), target(click(home, R.id.viewHowToUse)));
        assertEquals(LanguageActivity.class.getName(), target(click(home, R.id.layoutLanguage)));
        assertEquals(FaqActivity.class.getName(), target(click(home, R.id.viewFaq)));

        // Rate us opens a view Intent whose data ends with the app's own package id.
        Intent rate = click(home, R.id.viewRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("id=com.sg.mivedor.unseen"));
        assertEquals(home.getString(R.string.privacy_policy_url), click(home, R.id.viewPrivacy).getDataString());
        // Share is wrapped in a chooser. The actual send Intent sits in the chooser's
        // EXTRA_INTENT, and its text carries the package name.
        Intent share = click(home, R.id.viewShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("com.sg.mivedor.unseen"));
        // Without the Facebook app, the page opens as a web URL.
        assertTrue(click(home, R.id.viewLikeFb).getDataString().startsWith("https://www.facebook.com/"));
        shadowOf(home.getPackageManager()).installPackage(packageInfo("com.facebook.katana"));
        assertTrue(click(home, R.id.viewLikeFb).getDataString().startsWith("fb://page/"));

        click(home, R.id.viewAboutUs);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The message is read from the platform's android.R.id.message view and must equal
        // about_us_details.
        assertEquals(home.getString(R.string.about_us_details), ((android.widget.TextView) about.findViewById(android.R.id.message)).getText().toString());

        click(home, R.id.viewQuit);
        assertTrue(home.isFinishing());
    }

    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        return info;
    }

    @Test
    public void togglesStoreTheirFlags() {
        UnseenFunction home = home();
        // Starts from whatever value is stored now. The notification row must flip it, and
        // switchCompat must flip it back.
        boolean notifications = Repository.INSTANCE.isNotificationEnabled();
        home.findViewById(R.id.notification).performClick();
        assertEquals(!notifications, Repository.INSTANCE.isNotificationEnabled());
        home.findViewById(R.id.switchCompat).performClick();
        assertEquals(notifications, Repository.INSTANCE.isNotificationEnabled());

        // With overlay drawing denied, turning on the chat head first opens the overlay permission
        // settings, started for a result.
        ShadowSettings.setCanDrawOverlays(false);
        home.findViewById(R.id.switchCompatChatHead).performClick();
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // The result is RESULT_CANCELED, yet the chat head ends enabled. So the outcome follows
        // canDrawOverlays, set to true just before, not the result code.
        shadowOf(home).receiveResult(ask, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(Repository.INSTANCE.isChatHeadEnabled());
        assertTrue(((SwitchCompat) home.findViewById(R.id.switchCompatChatHead)).isChecked());
    }

    @Test
    public void passwordRowOpensSetOrChange() {
        // With no password stored, both the row and the switch lead to SetPasswordActivity.
        Repository.INSTANCE.setPassword(null);
        UnseenFunction home = home();
        assertEquals(SetPasswordActivity.class.getName(), target(click(home, R.id.layoutPassword)));
        home.findViewById(R.id.switchPassword).performClick();
        assertEquals(SetPasswordActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        // The switch starts exactly one activity and stays off until a password exists.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertFalse(((SwitchCompat) home.findViewById(R.id.switchPassword)).isChecked());

        // Once a password is set, the row opens ChangePasswordActivity. The enabled flag set next
        // is only seen by the newly built home, which shows the switch on.
        Repository.INSTANCE.setPassword("1234");
        assertEquals(ChangePasswordActivity.class.getName(), target(click(home, R.id.layoutPassword)));
        Repository.INSTANCE.setPasswordEnabled(true);
        assertTrue(((SwitchCompat) home().findViewById(R.id.switchPassword)).isChecked());
    }

    @Test
    public void cardsOpenTheirToolsAfterTheAd() {
        // One home instance serves all seven clicks; click() empties the started queue each time,
        // so each card's target is read fresh.
        UnseenFunction home = home();
        assertEquals(MainActivity.class.getName(), target(click(home, R.id.unseen)));
        assertEquals(DirectChat.class.getName(), target(click(home, R.id.directChat)));
        assertEquals(Textrepeater.class.getName(), target(click(home, R.id.textRepeater)));
        assertEquals(StylishText.class.getName(), target(click(home, R.id.stylish_card)));
        assertEquals(TexttoEmoji.class.getName(), target(click(home, R.id.emoji_card)));
        assertEquals(SettingActivity.class.getName(), target(click(home, R.id.seetingActivity)));
        assertEquals(SubscriptionActivity.class.getName(), target(click(home, R.id.subscription_card)));
    }

    @Test
    public void backShowsTheExitDialog() {
        UnseenFunction home = home();
        // Back does not leave directly; it shows an exit dialog, and No only closes that dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());

        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Rate starts a view Intent; exit then finishes the home screen.
        exit.findViewById(R.id.rateapp).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        exit.findViewById(R.id.exitapp).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void headerFollowsThemeAndUrduIsRightToLeft() {
        // Theme 1 and language 9 are stored before the screen is built. The test expects the
        // green-black header image and a right-to-left drawer for these values.
        Repository.INSTANCE.setSelectedTheme(1);
        Repository.INSTANCE.setSelectedLanguage(9);
        UnseenFunction home = home();
        ImageView header = home.findViewById(R.id.header);
        // Drawables are compared by constant state, which drawables loaded from the same resource
        // share.
        assertEquals(home.getDrawable(R.drawable.sidemenugreenblack).getConstantState(), header.getDrawable().getConstantState());
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.findViewById(R.id.drawer_layout).getLayoutDirection());
        assertNotNull(home);
    }
}
