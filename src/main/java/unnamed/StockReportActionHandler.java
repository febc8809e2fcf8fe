/*
 * Handles clicks on stock report cards, tabs and filters. Each tracked action first logs an
 * analytics event tagged with the current tab. It then opens content directly for subscribers, or
 * routes other users through a fixed gate order: free-trial blocker, then video blocker, then a
 * benefit dialog. Every screen change and dialog goes through the PaywallHost given at
 * construction, and fragment navigation happens only when that host's context is a BaseActivity2.
 * Filter clicks instead start the equity filter screen through the current fragment's result
 * launcher, carrying filter URLs from the shared feed config.
 */
package unnamed;

import com.et.reader.stockreport.view.StockReportDetailFragment;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.Intent;

import com.et.reader.application.ETApplication;
import com.et.reader.base.HomeEquityFilterActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.screener.model.Filter;
import com.et.reader.screener.model.Screener30Model;
import com.et.reader.stockreport.models.StockTabDataModel;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;
import java.util.Map;

public final class StockReportActionHandler implements com.et.reader.stockreport.view.listener.SRPlusHolderClickListener {

    /**
     * Receives every navigation, blocker and dialog request, and supplies the tab data and
     * analytics data that each logged event uses.
     */
    public final PaywallHost owner;


    public StockReportActionHandler(PaywallHost owner) {
        this.owner = owner;
    }

    /**
     * Logs a View All click, then shows the detail fragment for the given position and tab.
     * Subscribers go straight to it. Other users are gated only while the market-tools video
     * experiment is on; otherwise they reach the same detail fragment. Navigation is skipped when
     * the host context is not a BaseActivity2.
     */
    @Override
    public final void onViewAllClick(Integer pos, String tabName) {
        GADimensions dimensions = GADimensions.INSTANCE;
        PaywallHost owner = this.owner;
        StockTabDataModel.TabData tabData = owner.getTabData();
        BaseActivity2 activity = null;
        // String concatenation turns missing tab data into literal text, so a tab named Top yields
        // "SR+-Top" while null tab data yields "SR+-null".
        Map srGaDimension = dimensions.getSRGaDimension("SR+-" + (tabData != null ? tabData.getTabName() : null), "", "");
        // The dimension map is copied into a new HashMap before the mandatory GA4 fields are
        // combined with it.
        HashMap map = new HashMap<>(srGaDimension);
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        // String.valueOf reports a null tab name as the label "null".
        String label = String.valueOf(tabName);
        HashMap params = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(owner.getAnalyticsData(), map);
        AnalyticsTracker2.trackEvent("AOS SR+ Clicks", "View All", label, params, AnalyticsTarget.GA_SELDELIX);
        if (owner.isEtPrime()) {
            StockReportDetailFragment.Companion companion = StockReportDetailFragment.Companion;
            StockReportDetailFragment detail = StockReportDetailFragment.newInstance(pos, tabName);
            Context context = owner.getContext();
            if (context instanceof BaseActivity2) {
                activity = (BaseActivity2) context;
            }
            if (activity != null) {
                activity.changeFragment(detail);
                return;
            }
        } else {
            // Gate order matters: the free-trial blocker wins over the video blocker, which wins
            // over the benefit dialog. Each branch returns, so only one of them is shown.
            if (Utility.isMarketToolsVideoExperimentEnabled()) {
                if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                    owner.showFreeTrialBlocker();
                    return;
                }
                if (Utility.shouldShowVideoBlocker()) {
                    owner.showVideoBlocker();
                    return;
                }
                owner.showBenefitDialog(false, tabName, "view more");
                return;
            }
            StockReportDetailFragment.Companion companion = StockReportDetailFragment.Companion;
            StockReportDetailFragment detail = StockReportDetailFragment.newInstance(pos, tabName);
            Context context = owner.getContext();
            if (context instanceof BaseActivity2) {
                activity = (BaseActivity2) context;
            }
            if (activity != null) {
                activity.changeFragment(detail);
            }
        }
    }

    /**
     * Starts HomeEquityFilterActivity with the named filter as a non-default selection. The
     * filterUrl and fu_upd extras are attached only when the feed config holds a screener filter;
     * any null link in that chain just leaves them out.
     */
    @Override
    public final void onFilterClick(String filterName) {
        PaywallHost owner = this.owner;
        Intent intent = new Intent(owner.getContext(), HomeEquityFilterActivity.class);
        CheckFeedItems items = FeedConfigRepository.shared.getCheckFeedItems();
        if (items != null) {
            Screener30Model screener30 = items.getScreener30();
            if (screener30 != null) {
                Filter filter = screener30.getFilter();
                if (filter != null) {
                    intent.putExtra("filterUrl", filter.getFu());
                    intent.putExtra("fu_upd", filter.getFuUpd());
                }
            }
        }

        intent.putExtra("default_filter", false);
        intent.putExtra("default_filter_name", filterName);
        Context context = owner.getContext();
        boolean isActivity = context instanceof BaseActivity2;
        BaseFragment fragment = null;
        BaseActivity2 activity;
        if (isActivity) {
            activity = (BaseActivity2) context;
        } else {
            activity = null;
        }

        // The launch below takes its result launcher from the activity's current fragment, so it
        // needs the host context to be a BaseActivity2 whose current fragment is a
        // StockReportPlusFragment.
        if (activity != null) {
            BaseFragment current = activity.getCurrentFragment();
            if (current != null) {
                fragment = current;
            }
        }

        ((StockReportPlusFragment) fragment).getActivityResultLauncher().launch(intent);
    }

    /**
     * Logs a report lock click, then opens the PDF for subscribers. For other users, the CTA
     * deeplink is stored before either blocker is shown, and a null eventAction is stored as an
     * empty string. The benefit dialog path receives eventAction directly instead.
     */
    @Override
    public final void viewReport(String pdfName, String baseImageUrl, String eventAction) {
        GADimensions dimensions = GADimensions.INSTANCE;
        PaywallHost owner = this.owner;
        StockTabDataModel.TabData tabData = owner.getTabData();
        Map srGaDimension = dimensions.getSRGaDimension("SR+-" + (tabData != null ? tabData.getTabName() : null), "", "");
        HashMap map = new HashMap<>(srGaDimension);
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        HashMap params = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(owner.getAnalyticsData(), map);
        AnalyticsTracker2.trackEvent("AOS SR+ mercury_engagement", "card_click", "report_lock_click", params, AnalyticsTarget.GA_SELDELIX);
        if (owner.isEtPrime()) {
            owner.openReportPdf(pdfName, baseImageUrl, eventAction);
            return;
        }
        if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
            owner.setCtaDeeplink(eventAction == null ? "" : eventAction);
            owner.showFreeTrialBlocker();
            return;
        }
        if (Utility.shouldShowVideoBlocker()) {
            owner.setCtaDeeplink(eventAction == null ? "" : eventAction);
            owner.showVideoBlocker();
            return;
        }
        owner.showBenefitDialog(true, eventAction, "unlock report");
    }

    /**
     * Follows the same gating as viewReport and logs the same category, action and label.
     * Subscribers, however, are taken to a CompanyDetailFragment built from the company id and
     * type.
     */
    @Override
    public final void onViewClick(String companyId, String companyName, String companyType, String eventAction) {
        GADimensions dimensions = GADimensions.INSTANCE;
        PaywallHost owner = this.owner;
        StockTabDataModel.TabData tabData = owner.getTabData();
        Map srGaDimension = dimensions.getSRGaDimension("SR+-" + (tabData != null ? tabData.getTabName() : null), "", "");
        HashMap map = new HashMap<>(srGaDimension);
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        HashMap params = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(owner.getAnalyticsData(), map);
        AnalyticsTracker2.trackEvent("AOS SR+ mercury_engagement", "card_click", "report_lock_click", params, AnalyticsTarget.GA_SELDELIX);
        if (owner.isEtPrime()) {
            // The id and type fields are set directly before changeFragment so they are in place
            // when the fragment is shown. Without a BaseActivity2 context nothing is opened, but
            // the method still returns before any gating.
            CompanyDetailFragment fragment = new CompanyDetailFragment();
            fragment.companyId = companyId;
            fragment.companyType = companyType;
            Context context = owner.getContext();
            if (context instanceof BaseActivity2) {
                ((BaseActivity2) context).changeFragment(fragment);
            }
            return;
        }
        if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
            owner.setCtaDeeplink(eventAction == null ? "" : eventAction);
            owner.showFreeTrialBlocker();
            return;
        }
        if (Utility.shouldShowVideoBlocker()) {
            owner.setCtaDeeplink(eventAction == null ? "" : eventAction);
            owner.showVideoBlocker();
            return;
        }
        owner.showBenefitDialog(false, eventAction, "stock_name");
    }
}
