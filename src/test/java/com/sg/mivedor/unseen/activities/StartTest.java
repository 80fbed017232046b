package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.services.NLService;
import com.sg.mivedor.unseen.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the user grant what PermissionActivity asks for, as the system screens would. */
    public static void grantPermissions(Application app) {
        shadowOf(app).grantPermissions(StorageUtils.storagePermission);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NLService.class.getName());
    }

    @Test
    public void applicationStartsOnTheStandIns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertTrue(Repository.INSTANCE.isFirstRun());
        // the welcome chat is stored off the main thread; the unread count reaches the badge
        ChatModel welcome = null;
        for (int i = 0; i < 50 && welcome == null; i++) {
            Thread.sleep(100);
            welcome = Executors.newSingleThreadExecutor().submit(
                    () -> Repository.INSTANCE.getLastMessage("com.whatsapp", ChatModel.UNSEEN_TEAM)).get();
        }
        assertTrue(welcome.isFromUnseenTeam());
        idle(1);
        boolean badged = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            badged |= sent.getIntExtra("badge_count", -1) == 1;
        }
        assertTrue(badged);
    }

    @Test
    public void firstRunGoesFromSplashThroughPermissionsAndLanguageToHome() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.btnStart).getVisibility());
        idle(4);
        splash.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        permission.findViewById(R.id.btnNext).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(permission.getString(R.string.permissions_needed), ShadowToast.getTextOfLatestToast());
        grantPermissions(app);
        permission.findViewById(R.id.btnNext).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguages);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.textViewLanguage).performClick();
        assertEquals(5, Repository.INSTANCE.getLanguageIndex());
        language.findViewById(R.id.btnNext).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnseenFunction.class.getName(), next.getComponent().getClassName());

        UnseenFunction home = Robolectric.buildActivity(UnseenFunction.class, next).setup().get();
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void returningUserWithPermissionsGoesToTheChats() {
        Application app = RuntimeEnvironment.getApplication();
        Repository.INSTANCE.disableFirstRun();
        grantPermissions(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(4);
        splash.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
