/*
 * Application class whose onCreate sets up the repository, the ad switch, the theme, a first-run
 * welcome chat, the launcher badge for unread counts and the Firebase messaging token. Its context
 * goes through LocaleHelper on attach and on every configuration change. It extends
 * MainApplication and overrides its ad hooks, keeping app-open ads on but listing the permission
 * screen as an exception.
 */
package com.sg.mivedor.unseen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDelegate;

import me.leolin.shortcutbadger.ShortcutBadger;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ads.InterstitialAdManager;
import com.dalbelio.easylocale.LocaleHelper;
import com.sg.mivedor.unseen.activities.PermissionActivity;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

@Keep
public class App extends MainApplication {

    @SuppressLint("StaticFieldLeak")
    public static App application;
    public static InterstitialAdManager.Builder loadInterstitialAd;
    private final LocaleHelper localeHelper = new LocaleHelper();
    public static volatile boolean disableAdsLifeTime = false;

    static {
        // Runs once at class load, before any instance exists, so AppCompat can inflate vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    //Test and sample data
   
    private void addWelcomeChat() {
        String welcome = String.valueOf(ChatModel.CHAT_WELCOME);
        ChatModel chatModel = new ChatModel();
        chatModel.setId(4602133429740L);
        chatModel.setText(welcome);
        chatModel.setName(welcome);
        chatModel.setPack("com.whatsapp");
        // Saves on the io scheduler so the database write stays off the calling thread. The
        // welcome text is used as the name as well.
        Completable.create(emitter -> Repository.INSTANCE.saveTrackUploadedFile(chatModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    private boolean checkGooglePlayServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    private List<String> getNameList() {
        List<String> usersList = new ArrayList<>();
        usersList.add("Tomas");
        usersList.add("Linda");
        usersList.add("Oskar");
        usersList.add("Marek");
        usersList.add("Marek1");
        usersList.add("Marek3");
        usersList.add("Marek5");
        usersList.add("Marek6");
        usersList.add("Marek7");
        usersList.add("Marek8");
        usersList.add("Marek9");
        usersList.add("Pavel");
        usersList.add("Nadia");
        return usersList;
    }

    private void populateDatabaseWithTestData() {
        // Saves one "How are you" chat for each name, each as its own io-scheduled write, so the
        // 13 writes run in no guaranteed order.
        for (String user : getNameList()) {
            ChatModel chatModel = new ChatModel();
            chatModel.setText("How are you");
            chatModel.setName(user);
            chatModel.setPack("com.whatsapp");
            Completable.create(emitter -> Repository.INSTANCE.saveTrackUploadedFile(chatModel)).subscribeOn(Schedulers.io()).subscribe();
        }
    }

 

    @Override
    protected List<String> activitiesWithNoOpenAppAds() {
        List<String> list = new ArrayList<>();
        // Entries are simple class names; here the only entry is PermissionActivity's.
        list.add(PermissionActivity.class.getSimpleName());
        return list;
    }

 
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is swapped for LocaleHelper's wrapped one before anything else can use
        // it.
        super.attachBaseContext(localeHelper.wrapContext(base));
    }

    @Override
    protected boolean enableAppOpenAd() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super so the locale is applied again on top of the new configuration.
        localeHelper.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        loadInterstitialAd = InterstitialAdManager.Builder.create(R.string.ad_interstitial, this);

        // Repository must be initialised before the ad check, theme and first-run calls below use
        // it.
        Repository.INSTANCE.init(application);
        // Ads stay off while the time earned with the remove-ads videos lasts.
        if (Repository.INSTANCE.checkAdsDisabled()) {
            enableAds = false;
        }

        // With the dark mode pref on, theme 1 is forced. Otherwise the stored theme is kept, for
        // example pref off and stored 2 gives 2, and the result is written back.
        int selectedTheme = new SharedPref(application).getBoolean(SharedPref.ENABLE_DARK_MODE, false) ? 1 : Repository.INSTANCE.getSelectedTheme();
        Repository.INSTANCE.setSelectedTheme(selectedTheme);

        if (Repository.INSTANCE.isFirstRun()) {
            addWelcomeChat();
        }

        Repository.INSTANCE.getAllUnreadCount().observeForever((counts) -> {
            // Null emissions are skipped, and each count updates the launcher badge.
            // observeForever keeps this observer for the life of the process.
            if (counts != null)
                ShortcutBadger.applyCount(application, counts);
        });

        // The token is requested only when Play Services reports SUCCESS.
        if (checkGooglePlayServices()) {
            FirebaseMessaging.getInstance().getToken();
        }

    }
}
