package com.et.reader.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's outgoing intents, such as sharing the app's store link.
 */
public class IntentManager {

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private static IntentManager instance;

    private IntentManager() {
    }

    public static synchronized IntentManager getInstance() {
        if (instance == null) {
            instance = new IntentManager();
        }
        return instance;
    }

    /**
     * Opens the share sheet with a plain-text invitation carrying the app's Play Store link.
     */
    public void openShareAppIntent(Context context) {
        if (context == null) {
            return;
        }
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        String link = PLAY_STORE_URL + context.getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Try the " + appName + " app: " + link);
        Intent chooser = Intent.createChooser(shareIntent, "Share via");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ignored) {
            // no app can share text
        }
    }
}
