/*
 * Application subclass that sets up process-wide state at startup. A static block turns on compat
 * vector loading. attachBaseContext wraps the base context in the locale helper and installs
 * MultiDex. onCreate picks the night mode from a stored preference, starts Crashlytics,
 * initialises the Repository singleton and builds the Flurry agent. onConfigurationChanged
 * re-applies the locale on each configuration change, and the name list feeds a method that writes
 * sample chat rows through the same Repository.
 */
package com.sg.mivedor.unseen;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.multidex.MultiDex;

import com.flurry.android.FlurryAgent;
import c.c.a.f_2;

import com.crashlytics.android.Crashlytics;
import com.dalbelio.easylocale.LocaleHelper;
import com.lw.internalmarkiting.AdConfig;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.database.Repository;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends AdConfig {
  static{
              // Runs once when the class loads, before attachBaseContext or onCreate run on the
              // instance.
              AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

  }

    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
  private MyApplication application;
  private LocaleHelper localeAppDelegate = new LocaleHelper();

  
    private List<String> getNameList() {
        List<String> stringList = new ArrayList<>();
        stringList.add("Alice");
        stringList.add("Bob");
        stringList.add("Carol");
        stringList.add("Dave");
        stringList.add("Dave1");
        stringList.add("Dave3");
        stringList.add("Dave5");
        stringList.add("Dave6");
        stringList.add("Dave7");
        stringList.add("Dave8");
        stringList.add("Dave9");
        stringList.add("Erin");
        stringList.add("Frank");
        return stringList;
    }

    /**
     * Saves one ChatModel per name from getNameList, 13 in all, each with the same text and
     * package string, through the Repository singleton that onCreate initialises.
     */
    private void populateDatabaseWithTestData() {
        List<String> names = getNameList();
        for (String name : names) {
            ChatModel model = new ChatModel();
            model.setText("How are you");
            model.setName(name);
            model.setPack("com.whatsapp");
            Repository.INSTANCE.saveTrackUploadedFile(model);

        }

    }


    @Override protected void attachBaseContext(Context base) {
        // The wrapped context, not base, becomes the base, so resources resolve with the helper's
        // locale; MultiDex.install follows so the extra dex files are available before other
        // classes are needed.
        super.attachBaseContext(localeAppDelegate.wrapContext(base));
        MultiDex.install(this);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Called after super so the helper's locale overrides the one the new configuration carries.
    localeAppDelegate.applyLocale(this);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Stored before the preference read below, which takes application as its context; a missing
    // dark-mode preference reads as false and selects MODE_NIGHT_NO.
    application = this;

    // Dark app theme if user enabled it.
    if (new SharedPref(application).getBoolean(SharedPref.ENABLE_DARK_MODE, false))
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    else
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

     Fabric.with(application, new Crashlytics());

      // Hands the application to the Repository singleton once per process, since an Application's
      // onCreate runs once per process.
      Repository.INSTANCE.init(application);

      // Flurry is configured through the builder's setter calls below and started by build with
      // this application and FLURRY_API_KEY.
      FlurryAgent.Builder builder = new FlurryAgent.Builder();
      builder.b(false);
      builder.a(true);
      builder.c(true);
      builder.a(2);
      builder.b(f_2.d);
      builder.build(this, FLURRY_API_KEY);
  }

}
