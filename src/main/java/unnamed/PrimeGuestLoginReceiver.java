/*
 * Handles broadcasts for an ETActivity, with the constructor's mode picking the action. Mode 0
 * asks the activity to check renewal when the action is INTENT_CHECK_RENEW_USER and root feed
 * items are loaded. Any other mode handles PRIME_GUEST_LOGIN_PROMPT, but only for a user who is
 * not subscribed. In that case it dismisses an open login sheet and updates the login and
 * subscription views. It may show the login sheet again, within a remote-config session limit. It
 * then refreshes the first tabbed page and sends USER_PERMISSION_CHANGED locally.
 */
package unnamed;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.models.RootFeedItems;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import kotlin.text.StringsKt;

public final class PrimeGuestLoginReceiver extends BroadcastReceiver {

    public final ETActivity activity;
    public final int mode;

    public PrimeGuestLoginReceiver(ETActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                FeedConfigRepository repo = FeedConfigRepository.INSTANCE;
                RootFeedItems rootFeedItems = AppConfigManager.getInstance().getRootFeedItems();
                // Both conditions must hold. The action match ignores case, and without loaded
                // root feed items nothing happens.
                if (StringsKt.equals(intent.getAction(), "INTENT_CHECK_RENEW_USER", true) && rootFeedItems != null)
                    activity.checkRenewUser();
                break;
            default:
                // An intent with no action is ignored before the case-insensitive comparison.
                if (intent.getAction() != null && StringsKt.equals(intent.getAction(), "PRIME_GUEST_LOGIN_PROMPT", true)) {
                    PrimeHelper.getInstance();

                    ETApplication eTApplication = ETApplication.instance;
                    // Subscribed users skip every step below, including the final broadcast.
                    if (!SubscriptionUISdk.isUserSubscribed(eTApplication)) {

                        if (activity.loginBottomSheet != null) {
                            activity.loginBottomSheet.dismissAllowingStateLoss();
                        }

                        activity.updateLoginState();
                        ETApp.isNotificationsOn = false;
                        activity.refreshSubscriptionViews();

                        // The sheet logic runs only while the prime-guest feature is on and
                        // ETConstants.sheetShown is false. This code never sets sheetShown itself.
                        if (ETConstants.isPrimeGuestEnable && !ETConstants.sheetShown) {
                            SharedPreferences preferences = HomePreferences.sharedPreferences;
                            // Reads how many times the sheet has been shown so far, with 0 as the
                            // default when no value is stored.
                            int loginSheetCount = AppUtilities.getHomeInt(AppContextProvider2.getInstance().getApplicationContext(),
                                    "prime_guest_launch_login_sheet_count", 0);
                            int maxSessionCount;
                            try {
                                // A missing or non-numeric remote value makes parseInt throw. The
                                // fallback limit of 0 then blocks the sheet, since a stored count
                                // of 0 or more is never below 0.
                                maxSessionCount = Integer.parseInt(RemoteConfigHelper.getStringValue("guest_subscription_home_popup_shown_session_count"));
                            } catch (Exception e) {
                                e.getMessage();
                                maxSessionCount = 0;
                            }
                            // Show the login sheet only while the stored count is below the remote-config limit
                            if (loginSheetCount < maxSessionCount) {
                                SharedPreferences homePreferences = HomePreferences.sharedPreferences;
                                ETApplication app = ETApplication.instance;
                                // The count rises before the visibility check, so it grows even
                                // when the sheet is not shown. Example: with stored 1 and limit 3,
                                // the store becomes 2 and the sheet may show. Once the store
                                // reaches 3, this block no longer runs.
                                AppUtils.setHomeIntPref(AppContextProvider2.getInstance().getApplicationContext(),
                                        "prime_guest_launch_login_sheet_count", loginSheetCount + 1);
                                BaseFragment currentFragment = activity.currentFragment;
                                if (currentFragment == null)
                                    currentFragment = activity.currentFragment;
                                BaseFragment newFragment = activity.getVisibleFragment(currentFragment);
                                // The sheet is shown only when getVisibleFragment returns the very
                                // same instance as the current fragment (reference equality).
                                if (currentFragment == newFragment)
                                    activity.showLoginSheet(true);

                            }
                        }

                        BaseFragment currentFragment = activity.currentFragment;
                        if (currentFragment == null)
                            currentFragment = activity.currentFragment;
                        // Only a TabbedFragment host gets its first page refreshed.
                        if (currentFragment instanceof TabbedFragment) {
                            currentFragment = activity.currentFragment;
                            if (currentFragment == null)
                                currentFragment = activity.currentFragment;
                            TabbedFragment parent = (TabbedFragment) currentFragment;
                            int itemToRefresh = 0;
                            // itemToRefresh fixes the refresh to page index 0. The pager must have
                            // at least one child, and only a HomeListView at that index is
                            // refreshed.
                            if (parent.getSectionPager() != null && parent.getSectionPager().getChildCount() > 0) {
                                if (parent.getSectionPager().getPagerAdapter().getPageViews().get(itemToRefresh) instanceof com.et.reader.views.HomeListView) {
                                    com.et.reader.views.HomeListView fragment = (com.et.reader.views.HomeListView) parent.getSectionPager().getPagerAdapter().getPageViews().get(itemToRefresh);
                                    fragment.refreshStickyTopView();
                                }
                            }
                        }
                        // Sent last, after the activity views are updated, for every unsubscribed
                        // user who reaches this branch.
                        LocalBroadcastDispatcher.getInstance(activity.getActivityContext()).sendBroadcast(new Intent("USER_PERMISSION_CHANGED"));
                    }
                }
                break;
        }
    }
}
