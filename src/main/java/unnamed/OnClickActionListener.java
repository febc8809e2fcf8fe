/*
 * Debounced click handler for an activity whose behaviour is chosen by the action code given at
 * construction. Action 0 records a MarketsGPT star click and opens the MarketsGPT page in a
 * fragment titled and addressed from FeedConfigRepository. Any other action opens a dropdown of
 * all watchlists, but only when the host's current fragment is WatchlistMainFragment. The dropdown
 * is sized to its widest measured row, falls back to a fixed dimension if measuring throws, and
 * routes item clicks to OptionClickListener.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.watchlist.views.WatchlistMainFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class OnClickActionListener extends DebouncedClickListener {
    public final int action;
    public final BaseActivity2 host;

    public OnClickActionListener(BaseActivity2 host, int action) {
        super();
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onSingleClick(View view) {
        // Declared here so the measuring loop below can start from it; it is not used anywhere
        // else.
        int i = 0;
        BaseActivity2 activity = this.host;
        switch (this.action) {
            case 0:
                String contentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT);
                AnalyticsData data = new AnalyticsData(
                        "MarketsGPT",
                        "AOS Home Page",
                        contentType
                );
                // The tracker and the FirebaseAnalytics instance are created lazily on first click
                // and then reused from these static fields.
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                }

                if (AnalyticsTracker.firebaseAnalytics == null) {
                    ETApplication application = ETApplication.instance;
                    // Uses the application context so the analytics instance is not tied to this
                    // activity.
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                }

                AnalyticsTracker.secondaryInstance.getClass();
                // The merged params go to the GaModel as the event's properties, with the
                // page-level content params kept as a separate map.
                HashMap params = AnalyticsTracker.mergeDefaultParams(data, null);
                HashMap contentParams = AnalyticsParams.buildContentParams("AOS Home Page");
                GaModel model = new GaModel(
                        "AOS Home Page",
                        "market_gpt_star_click",
                        "market_gpt_star",
                        params,
                        contentParams
                );
                AnalyticsTracker2.getInstance().getClass();
                // The click event is dispatched to GA and SeldeLix before the page opens.
                AnalyticsTracker2.dispatch(model, AnalyticsTarget.GA_SELDELIX);
                NavigationControl control = new NavigationControl();
                FeedConfigRepository config = FeedConfigRepository.instance;
                control.setActionBarTitle(config.getMarketGptTitle());
                // The fragment is built from the navigation control, the configured URL and the
                // "market_gpt" key, and then opened under the tag "markets_gpt".
                activity.openFragment(BaseActivity2.createFragment(
                        control,
                        config.getMarketsGptUrl(),
                        "market_gpt",
                        null
                ), "markets_gpt", false);
                return;
            // Every code other than 0 takes this branch.
            default:
                BaseFragment currentFragment = activity.currentFragment;
                // For any other fragment the click does nothing.
                if (currentFragment instanceof WatchlistMainFragment) {
                    WatchlistMainFragment watchlistFragment = (WatchlistMainFragment) currentFragment;
                    view.getClass();
                    Context fragmentContext = watchlistFragment.requireContext();
                    fragmentContext.getClass();
                    ArrayList watchlists = watchlistFragment.allWatchlists;
                    int tabPosition = watchlistFragment.tabPosition;
                    // The adapter gets the fragment's own context, full watchlist list and current
                    // tab position. The popup itself is created from the clicked view's context.
                    WatchlistMenuAdapter adapter = new WatchlistMenuAdapter(fragmentContext, watchlists, tabPosition);
                    DropdownPopup popup = new DropdownPopup(view.getContext());
                    popup.setAdapter(adapter);
                    Context popupContext = view.getContext();
                    popupContext.getClass();
                    // A throwaway parent used only so getView and measure have a container while
                    // widths are measured.
                    FrameLayout measureParent = new FrameLayout(popupContext);
                    int width;

                    // Popup width is the widest measured item.
                    try {
                        // Both specs use mode 0, which is UNSPECIFIED, so each row reports its
                        // natural width with no limit.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        int count = adapter.items.size();
                        width = 0;
                        int lastType = 0;
                        View itemView = null;
                        for (; i < count; i++) {
                            int itemViewType = adapter.getItemViewType(i);
                            // A recycled view is passed back into getView only while the view type
                            // stays the same. A type change forces a fresh view.
                            if (itemViewType != lastType) {
                                itemView = null;
                                lastType = itemViewType;
                            }
                            itemView = adapter.getView(i, itemView, measureParent);
                            itemView.measure(widthSpec, heightSpec);
                            int measuredWidth = itemView.getMeasuredWidth();
                            // Keeps the running maximum; for example, rows measuring 120, 180 and
                            // 150 give a width of 180. With no items the width stays 0.
                            if (measuredWidth > width) {
                                width = measuredWidth;
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("measureContentWidth() exception");
                        FirebaseCrashlytics.getInstance().recordException(e);
                        // On any failure while measuring, a fixed 200dp resource width is used
                        // instead, and the exception is logged to Crashlytics.
                        width = popupContext.getResources().getDimensionPixelSize(R.dimen.dimen_200dp);
                    }

                    popup.width = width;
                    popup.height = -2;
                    // listView is read only after prepare(), and it may still be null, which is
                    // why the choice mode is set only inside the check.
                    popup.prepare();
                    popup.anchorView = view;
                    popup.verticalOffset = 10;
                    popup.setHorizontalOffset(10);
                    AbsListView listView = popup.listView;
                    if (listView != null) {
                        // Choice mode 1 is AbsListView's single-choice mode, so at most one row is
                        // shown as checked.
                        listView.setChoiceMode(1);
                    }

                    // The listener gets both the fragment and the popup, so it can act on the
                    // watchlist choice and also reach the popup.
                    popup.itemClickListener = new OptionClickListener(2, watchlistFragment, popup);
                    popup.show();
                }
                return;
        }
    }
}
