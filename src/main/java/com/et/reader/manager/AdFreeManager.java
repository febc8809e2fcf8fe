/*
 * Decides when to show the home-screen ad-free promo dialog, using two stored preferences: a
 * consecutive close count and a timestamp. callAdFreeDialog checks that entry points are enabled
 * and asks isDialogShown, which compares the days since the stored timestamp with a wait period
 * taken from remote config (defaults: 3 closes, 7 days). showAdFreeDialog passes the popup image
 * URLs to an AdFreeDealsDialog and registers this manager as its listener. Each close calls back
 * incrementDialogCloseCounter, which raises the count and moves the timestamp to now.
 */
package com.et.reader.manager;

import com.et.reader.ETApp;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.dialog.fragments.AdFreeDealsDialog;
import com.et.reader.models.RootFeedItems;
import com.et.reader.util.Utils;

import java.util.concurrent.TimeUnit;

public class AdFreeManager implements AdFreeDealsDialog.OnAdFreeBannerDialogListener {

    private static AdFreeManager adFreeManager;

    private AdFreeManager() {
    }

    public static AdFreeManager getInstance() {
        if (adFreeManager == null) {
            synchronized (AdFreeManager.class) {
                if (adFreeManager == null) {
                    adFreeManager = new AdFreeManager();
                }
            }
        }
        return adFreeManager;
    }

    private boolean isDialogShown(Context context) {
        long now = System.currentTimeMillis();
        // With no stored timestamp, the default is now, so diff is 0. On a first launch (count 0),
        // the first branch returns true.
        long diff = now - Utils.getlongPreferences(context.getApplicationContext(), "preferences_adfree_dialog_show_timestamp", now);
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
        int CONSECUTIVE_CLOSE_COUNT = Utils.getIntPreferences(context.getApplicationContext(), "preferences_adfree_dialog_show_count", 0);
        // Example traces with the defaults: count 1 after one day gives a wait period of 1, the
        // inner 7-day test fails, and the method returns true. Count 3 after seven days meets the
        // inner test, so it resets the count and timestamp and returns false. The next check on
        // that same day then sees count 0 and diff 0 and returns true. Count 1 with seven or more
        // days elapsed also resets and returns false.
        if (CONSECUTIVE_CLOSE_COUNT == 0 && diffDays == 0) {
            return true;
        } else if (diffDays >= getCloseDayFrequency(context)) {
            if (diffDays >= getCloseDayFrequency()) {
                //Close period has elapsed: reset the counter and start again
                Utils.writeToPreferences(context.getApplicationContext(), "preferences_adfree_dialog_show_count", 0);
                Utils.writeLongToPreferences(context.getApplicationContext(), "preferences_adfree_dialog_show_timestamp", now);
                return false;
            }
            return true;
        }
        return false;
    }

    public void callAdFreeDialog(Context context) {
        if (!Utils.showAdfreeEntryPoints())
            return;
        if (isDialogShown(context)) {
            showAdFreeDialog(context);
        }
    }

    @Override
    public void incrementDialogCloseCounter() {
        // Uses the application instance because this callback comes from the dialog without a
        // context. Updating the timestamp restarts the wait measured by isDialogShown.
        int count = Utils.getIntPreferences(ETApplication.getInstance(), "preferences_adfree_dialog_show_count", 0);
        count = count + 1;
        Utils.writeLongToPreferences(ETApplication.getInstance(), "preferences_adfree_dialog_show_timestamp", System.currentTimeMillis());
        Utils.writeToPreferences(ETApplication.getInstance(), "preferences_adfree_dialog_show_count", count);

    }

    private void showAdFreeDialog(Context context) {
        RootFeedItems.AdFreeConfig adfreeConfig = RootFeedManager.getInstance().getRootFeedItems().getAdFreeConfig();
        RootFeedItems.EntryPoints entryPoints = adfreeConfig.getEntryPoints();
        if (entryPoints == null)
            return;
        RootFeedItems.HomePopup homePopup = entryPoints.getHomePopup();
        // The status must be exactly "1", ignoring case. The home alert flag stops this popup from
        // stacking on another dialog already shown on the home screen.
        if (homePopup == null || ETApp.isAlertDialogVisibleOnHome() || !"1".equalsIgnoreCase(homePopup.getStatus())) {
            return;
        }
        // At least one of the two image resolutions must be present, since the dialog is only
        // handed URLs.
        if (!Utils.isNotNull(homePopup.getImageUrl3x()) && !Utils.isNotNull(homePopup.getImageUrl2x())) {
            return;
        }
        AdFreeDealsDialog dialogFragment = new AdFreeDealsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ad_free_deals_image_url_2x", homePopup.getImageUrl2x());
        bundle.putString("ad_free_deals_image_url_3x", homePopup.getImageUrl3x());
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnDealBannerDialogListener(this);
        // Showing a fragment after the activity state is saved throws IllegalStateException, which
        // is caught and printed. In that case the home alert flag stays unset, because it is
        // written only after a successful show.
        try {
            FragmentManager fmn = ((BaseActivity) context).getSupportFragmentManager();
            if (fmn != null) {
                dialogFragment.show(fmn, "DialogFragment");
                ETApp.setAlertDialogVisibleOnHome(true);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below the configured close count, the dialog may return after 1 day; at or above it, the
     * longer configured frequency applies.
     */
    private int getCloseDayFrequency(Context context) {
        int CONSECUTIVE_CLOSE_COUNT = Utils.getIntPreferences(context.getApplicationContext(), "preferences_adfree_dialog_show_count", 0);
        if (CONSECUTIVE_CLOSE_COUNT < getConsecutiveCloseCount()) {//Below the consecutive close count, the dialog may show again after a day
            return 1;
        } else if (CONSECUTIVE_CLOSE_COUNT >= getConsecutiveCloseCount()) {
            //Otherwise wait the configured close-day frequency
            return getCloseDayFrequency();
        }
        return 0;
    }

    private int getConsecutiveCloseCount() {
        RootFeedItems.AdFreeConfig adfreeConfig = RootFeedManager.getInstance().getAdfreeConfig();
        // The config stores the value as a string. An empty or missing value falls back to 3,
        // while a non-numeric one makes parseInt throw.
        if (adfreeConfig != null && !TextUtils.isEmpty(adfreeConfig.getConsecutiveCloseCount()))
            return Integer.parseInt(adfreeConfig.getConsecutiveCloseCount());
        return 3;
    }

    private int getCloseDayFrequency() {
        RootFeedItems.AdFreeConfig adfreeConfig = RootFeedManager.getInstance().getAdfreeConfig();
        // Same parsing as the close count, with a fallback of 7 days.
        if (adfreeConfig != null && !TextUtils.isEmpty(adfreeConfig.getCloseDayFrequency()))
            return Integer.parseInt(adfreeConfig.getCloseDayFrequency());
        return 7;
    }
}
