package com.sg.mivedor.unseen.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sg.mivedor.unseen.R;

/**
 * Outside links of the app: store page, rating, privacy policy and sharing.
 */
public class ActivityNavigator {

    private static final String STORE_APP_URI = "market://details?id=";
    private static final String STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the store page of the package, in the store app when there is one, else in the browser.
     */
    public static void openPackage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_APP_URI + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + packageName)));
        }
    }

    public static void rateApp(Context context) {
        openPackage(context, context.getPackageName());
    }

    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }

    /**
     * Shares the message followed by the app's store link.
     */
    public static void shareApp(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, message + STORE_WEB_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
    }
}
