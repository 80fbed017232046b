package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's help items: about dialog, rate, privacy policy, share, like on Facebook. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void aboutDialogAndOutsideLinks() {
        AppCompatActivity a = activity();

        Common.aboutUs(a);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(a.getString(R.string.about_us_details), ((TextView) about.findViewById(android.R.id.message)).getText().toString());

        ActivityNavigator.rateApp(a);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());

        ActivityNavigator.openPrivacyPolicy(a);
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(a.getString(R.string.privacy_policy_url), privacy.getDataString());

        ActivityNavigator.shareApp(a, "Get it here ");
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Get it here https://play.google.com/store/apps/details?id=" + a.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void likeOnFacebookOpensTheAppPageOnlyWhenTheAppIsInstalled() {
        AppCompatActivity a = activity();
        Common.likeFb(a);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("https://www.facebook.com/"));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(a.getPackageManager()).installPackage(facebook);
        Common.likeFb(a);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("fb://page/"));
    }
}
