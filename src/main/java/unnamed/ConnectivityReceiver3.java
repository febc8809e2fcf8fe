/*
 * A broadcast receiver tied to a BaseActivity2 host that runs one of two actions, chosen by an
 * integer code. Code 0 reloads the web view when the current fragment is a GenericWebViewFragment.
 * Any other code treats the broadcast as a connectivity change and acts only when the live network
 * state disagrees with the stored is_offline preference. It may then reload lhs and footer feed
 * items, either from memory, from serialized preferences or by fetching. It then notifies the
 * current fragment. For tabbed or news-list fragments it also shows a snackbar when offline, saves
 * the new is_offline value and switches each page view's offline state.
 */
package unnamed;

import com.et.reader.util.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.GenericWebViewFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.models.SectionFeedItems;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class ConnectivityReceiver3 extends BroadcastReceiver {

    // Selects which of the actions below this receiver runs.
    public final int action;

    /**
     * host.currentFragment is read again at each step instead of once, so each check uses whatever
     * fragment is current at that moment.
     */
    public final BaseActivity2 host;

    public ConnectivityReceiver3(BaseActivity2 baseActivity2, int i) {
        this.action = i;
        this.host = baseActivity2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int action = this.action;
        BaseActivity2 host = this.host;
        switch (action) {
            case 0:
                {
                    BaseFragment fragment = host.currentFragment;
                    // Any other fragment type makes this action a no-op.
                    if (fragment instanceof GenericWebViewFragment) {
                        ((GenericWebViewFragment) fragment).refreshWebView();
                    }
                    return;
                }
            default:
                {
                    SharedPreferences preferences = Utils.getmSettings();
                    // Only react when the connection state differs from the stored offline flag.
                    if (!AppUtilities.isNetworkAvailable(context)
                            ? !Utils.getBoolean(context, "is_offline")
                            : Utils.getBoolean(context, "is_offline")) {
                        // Feed items are reloaded only when the host activity is an ETActivity and
                        // the visible fragment shows a feed, either directly or as a feed tab. For
                        // example, with the network down and is_offline false the check above
                        // passes. With the network down and is_offline already true, the whole
                        // block is skipped.
                        if (host.getHostActivity() instanceof ETActivity) {
                            BaseFragment fragment = host.currentFragment;
                            if (fragment instanceof FeedFragment
                                    || fragment instanceof TabbedFragment && ((TabbedFragment) fragment).isFeedTab()) {
                                ETActivity activity = (ETActivity) host.getHostActivity();
                                // This needs a live network right now and the NO_CONNECTION
                                // setting unset for the activity's context.
                                if (AppUtilities.isNetworkAvailable(context)
                                        && !Utils.getBoolean(activity.getActivityContext(), "NO_CONNECTION")) {
                                    FeedItemsCache instance = FeedItemsCache.instance;
                                    FeedItemsCache lhsCache = FeedItemsProvider.getCache();
                                    // Lhs items load lazily: the in-memory value is used if
                                    // present, otherwise it is deserialized from the
                                    // lhs_feed_items string preference and stored in the cache.
                                    if (lhsCache.lhsFeedItems == null) {
                                        ETApplication application = ETApplication.instance;
                                        lhsCache.lhsFeedItems = (SectionFeedItems) ObjectSerializer.deserialize(
                                                Utils.getString(AppContext.get(), "lhs_feed_items"));
                                    }
                                    // This is true only when both the lhs and footer items end up
                                    // non-null. Footer loading is not attempted at all when the
                                    // lhs items are still missing.
                                    boolean feedItemsCached = false;
                                    if (lhsCache.lhsFeedItems != null) {
                                        FeedItemsCache footerCache = FeedItemsProvider.getCache();
                                        if (footerCache.footerFeedItems == null) {
                                            ETApplication application = ETApplication.instance;
                                            footerCache.footerFeedItems = (SectionFeedItems) ObjectSerializer.deserialize(
                                                    Utils.getString(AppContext.get(), "footer_feed_items"));
                                        }
                                        feedItemsCached = footerCache.footerFeedItems != null;
                                    }
                                    // A fetch happens only when either item set is still missing
                                    // after the memory and preference lookups.
                                    if (!feedItemsCached) {
                                        if (Utils.isUserLoggedIn()) {
                                            SessionManager.getInstance();
                                            // A logged-in user with an empty OAuth session token
                                            // gets a session refresh with an ActivityAction
                                            // callback (code 10) on the activity, and no fetch is
                                            // made here. Other logged-in users, and users who are
                                            // not logged in, fetch directly.
                                            if (TextUtils.isEmpty(SubscriptionUISdk.getOauthSessionToken(ETApplication.instance))) {
                                                SessionManager.getInstance();
                                                ActivityAction callback = new ActivityAction(activity, 10);
                                                SessionManager.refreshSession(callback);
                                            } else {
                                                activity.fetchFeedItems();
                                            }
                                        } else {
                                            activity.fetchFeedItems();
                                        }
                                    }
                                }
                            }
                        }
                        // The current fragment is notified whether or not the feed block above
                        // ran.
                        BaseFragment fragment = host.currentFragment;
                        if (fragment != null) {
                            fragment.onConnectivityChanged();
                        }
                        BaseFragment current = host.currentFragment;
                        // The snackbar, the is_offline update and the page changes happen only for
                        // these two fragment types. For any other fragment the stored flag keeps
                        // its old value, so the next broadcast still sees a mismatch.
                        if (current instanceof TabbedFragment || current instanceof NewsListFragment) {
                            boolean connected = AppUtilities.isNetworkAvailable(context);
                            if (!connected) {
                                host.showSnackbar(context.getString(R.string.no_connection_snackbar));
                                // Saving the new state makes later broadcasts with the same
                                // connectivity fail the mismatch check and do nothing.
                                Utils.putBoolean(context, "is_offline", true);
                                BaseFragment target = host.currentFragment;
                                if (target instanceof TabbedFragment) {
                                    TabbedFragment tabbedFragment = (TabbedFragment) target;
                                    ViewGroup container = tabbedFragment.tabContainer;
                                    // Each child of the tab container that is a feed, section or
                                    // list page view is switched to offline; other child types are
                                    // skipped.
                                    if (container != null && container.getChildCount() > 0) {
                                        int childCount = tabbedFragment.tabContainer.getChildCount();
                                        for (int i = 0; i < childCount; i++) {
                                            if (tabbedFragment.tabContainer.getChildAt(i) instanceof FeedPageView) {
                                                ((FeedPageView) tabbedFragment.tabContainer.getChildAt(i)).setOfflineState(true, true);
                                            } else if (tabbedFragment.tabContainer.getChildAt(i) instanceof SectionPageView) {
                                                ((SectionPageView) tabbedFragment.tabContainer.getChildAt(i)).setOfflineState(true, true);
                                            } else if (tabbedFragment.tabContainer.getChildAt(i) instanceof ListPageView) {
                                                ((ListPageView) tabbedFragment.tabContainer.getChildAt(i)).setOfflineState(true, true);
                                            }
                                        }
                                    }
                                } else if (target instanceof NewsListFragment) {
                                    ((NewsListFragment) target).setOfflineMode(true);
                                }
                            } else {
                                // Back online, the stored flag is cleared and the same page views
                                // leave offline mode; no snackbar is shown on reconnecting.
                                Utils.putBoolean(context, "is_offline", false);
                                BaseFragment target = host.currentFragment;
                                if (target instanceof TabbedFragment) {
                                    TabbedFragment tabbedFragment = (TabbedFragment) target;
                                    ViewGroup container = tabbedFragment.tabContainer;
                                    if (container != null && container.getChildCount() > 0) {
                                        int childCount = tabbedFragment.tabContainer.getChildCount();
                                        for (int i = 0; i < childCount; i++) {
                                            if (tabbedFragment.tabContainer.getChildAt(i) instanceof FeedPageView) {
                                                ((FeedPageView) tabbedFragment.tabContainer.getChildAt(i)).setOfflineState(false, true);
                                            } else if (tabbedFragment.tabContainer.getChildAt(i) instanceof SectionPageView) {
                                                ((SectionPageView) tabbedFragment.tabContainer.getChildAt(i)).setOfflineState(false, true);
                                            } else if (tabbedFragment.tabContainer.getChildAt(i) instanceof ListPageView) {
                                                ((ListPageView) tabbedFragment.tabContainer.getChildAt(i)).setOfflineState(false, true);
                                            }
                                        }
                                    }
                                } else if (target instanceof NewsListFragment) {
                                    ((NewsListFragment) target).setOfflineMode(false);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
