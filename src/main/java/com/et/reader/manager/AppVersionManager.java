/*
 * Shows a non-cancelable app update dialog when remote config names a version code newer than the
 * installed one, and only when more than 72 whole hours have passed since the dialog last
 * appeared. checkUpdatedVersion compares the versions and checks the time on a background thread.
 * showUpdateDialog then switches to the activity's UI thread to build and show the dialog. The
 * last-shown time is kept in preferences under "app_dialog_time".
 */
package com.et.reader.manager;

import android.app.Dialog;
import android.content.Context;

import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import com.et.reader.views.AppUpdateDialogView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppVersionManager {

    private static AppVersionManager mInstance;
    public static String APP_UPDATE_SHOWN = "app_shown";

    public static AppVersionManager getInstance() {
        if (mInstance == null) {
            mInstance = new AppVersionManager();
        }
        return mInstance;
    }

    public void checkUpdatedVersion(final Context context) {
        int currentVersion = Utils.getVersionCode(context);
        int latestversion = currentVersion;
        // A missing or non-numeric value makes parseInt throw, which leaves latestversion equal to
        // currentVersion, so no dialog follows.
        String version = RemoteConfigHelper.getInstance().getStringValue("app_version_to_update");
        try {
            latestversion = Integer.parseInt(version);
        } catch (Exception e) {
            // keep the current version
        }
        if (latestversion > currentVersion) {
            // A one-off executor. Calling shutdown right after execute lets the queued task finish
            // and then ends the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The default of 0 for a dialog never shown makes the difference the
                            // full epoch time in milliseconds, so the first check passes.
                            Long time = Utils.getlongPreferences(context, "app_dialog_time", 0L);
                            Long millisecond = System.currentTimeMillis();
                            Long timeDifference = millisecond - time;
                            // Integer division gives whole hours, so 73.5 hours elapsed becomes 73
                            // and passes, while 72.9 becomes 72 and does not. The new time is
                            // written before the dialog is shown, so a check made right after sees
                            // a difference near zero.
                            Long hours = timeDifference / (60 * 60 * 1000);
                            if (hours > 72) {
                                Utils.writeLongToPreferences(context, "app_dialog_time", millisecond);
                                showUpdateDialog(context);
                            }
                        }
                    });
            executor.shutdown();
        }
    }

    /**
     * The context must be a BaseActivity, because the cast is what posts the work onto its UI
     * thread, where the dialog is created and shown. The home alert flag is set before the dialog
     * appears.
     */
    public void showUpdateDialog(final Context context) {
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ETApp.setAlertDialogVisibleOnHome(true);
                final Dialog appUpdateDialog = new AppUpdateDialogView(context);
                if (!appUpdateDialog.isShowing()) {
                    appUpdateDialog.setCancelable(false);
                    appUpdateDialog.show();
                }
            }
        });
    }
}
