/*
 * ActionClickListenerLibraryKinds: the kinds of ActionClickListener that no code of the project
 * creates: 1 (company/fund detail actions), 2 (the prime blocker sheet's buttons) and the default
 * branch (wealth edition items); their live copies run in CompanyDetailFragment,
 * MutualFundDetailFragment, PrimeBlockerBottomSheetDialogFragment and WealthEditionFragment.
 * Moved here unchanged from ActionClickListener; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.seldelix.library.inapp.InterstitialHelper;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.company.model.MFItem;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment;
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogListener;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.seldelix.entity.campaign.GrxInappNotificationMetaData;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Handles clicks for three kinds of action, chosen by type. Kind 1 tracks a mutual fund ownership
 * click and opens a MutualFundDetailFragment for the item's scheme. Kind 2 serves the prime
 * blocker sheet: a user eligible for a free trial gets the listener's restore-purchase callback;
 * anyone else gets the plan page and a click event. Any other type serves a wealth edition item:
 * trial-eligible users in a BaseActivity get a blocker event, and users without ETWEED access get
 * analytics and the plan page. Each branch casts the four Object fields to its own types, so a
 * wrong type throws ClassCastException only when clicked.
 */
public final class ActionClickListenerLibraryKinds implements View.OnClickListener {
    public final int type;
    /**
     * What first to fourth hold depends on type: for 1, the action text source, an MFItem, a view
     * model and the screen fragment; for 2, the sheet fragment, a row binding and two bundles;
     * otherwise the wealth edition item, a market row binding and two bundles.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * type comes last, after the four captured values.
     */
    public ActionClickListenerLibraryKinds(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        // Only case 1 passes this channel; the other branches name their target directly.
        com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy channel = com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX;
        switch (this.type) {
            case 1: {
                MFItem item = (MFItem) this.second;
                CompanyDetailViewModel viewModel = (CompanyDetailViewModel) this.third;
                BaseFragment screenFragment = (ScreenFragment) this.fourth;
                com.et.reader.analytics.AnalyticsTracker router = com.et.reader.analytics.AnalyticsTracker.getInstance();
                String action = StringFormatter.withPrefix(this.first, "Clicks - ");
                // A null item or viewModel sends a null label or null dimensions, but the fragment
                // in fourth must be non-null.
                String label = item != null ? item.getSchemeShortName() : null;
                LinkedHashMap gaDimensions = viewModel != null ? viewModel.getGaDimensions(null) : null;
                router.trackEvent("MF Ownership", action, label, gaDimensions, channel);
                MutualFundDetailFragment fragment = new MutualFundDetailFragment();
                NavigationControl navigationControl = screenFragment.navigationControl;
                // This throws after the event above is already tracked, so a missing
                // navigationControl still leaves a recorded click.
                Objects.requireNonNull(navigationControl);
                fragment.navigationControl = navigationControl;
                // With a null item, the new fragment gets null schemeId and schemeName.
                String schemeId = item != null ? item.getSchemeId() : null;
                String schemeName = item != null ? item.getSchemeName() : null;
                fragment.schemeId = schemeId;
                fragment.schemeName = schemeName;
                Context context = screenFragment.context;
                // The context must be non-null and a BaseActivity, or the cast on the next line
                // fails.
                Objects.requireNonNull(context);
                ((BaseActivity) context).changeFragment(fragment);
                return;
            }
            case 2: {
                PrimeBlockerBottomSheetDialogFragment primeBlockerBottomSheetDialogFragment = (PrimeBlockerBottomSheetDialogFragment) this.first;
                ListItemBinding2 listItemBinding2 = (ListItemBinding2) this.second;
                Bundle bundle = (Bundle) this.third;
                Bundle bundle2 = (Bundle) this.fourth;
                // Trial-eligible users get only the restore callback, with no analytics or plan
                // page; a null listener makes the click do nothing.
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    PrimeBlockerBottomSheetDialogListener primeBlockerBottomSheetDialogListener = primeBlockerBottomSheetDialogFragment.listener;
                    if (primeBlockerBottomSheetDialogListener != null) {
                        primeBlockerBottomSheetDialogListener.onRestorePurchase();
                    }
                } else {
                    String str;
                    NewsItem newsItem = primeBlockerBottomSheetDialogFragment.newsItem;
                    // A null newsItem or id falls back to "".
                    if (newsItem == null || (str = newsItem.getId()) == null) {
                        str = "";
                    }
                    NewsItem newsItem2 = primeBlockerBottomSheetDialogFragment.newsItem;
                    // newsItem itself must still be non-null here, so that fallback only covers a
                    // null id.
                    Objects.requireNonNull(newsItem2);
                    HashMap primeSubscriptionFlowGaDimensions = (HashMap) GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", str, newsItem2);
                    // The copy keeps last_source out of the map that GADimensions returned.
                    Map gaDimensions = new LinkedHashMap<>(primeSubscriptionFlowGaDimensions);
                    // last_source is added only to a non-empty map; a news item whose web URL is
                    // null gets "prime_blocker_bottom_sheet".
                    if (!gaDimensions.isEmpty()) {
                        NewsItem newsItem3 = primeBlockerBottomSheetDialogFragment.newsItem;
                        String webUrl;
                        if (newsItem3 == null || (webUrl = newsItem3.getWu()) == null) {
                            webUrl = "prime_blocker_bottom_sheet";
                        }
                        gaDimensions.put("last_source", webUrl);
                    }
                    MessageConfigData messageConfigData = MessageConfigHolder.config;
                    Context context = primeBlockerBottomSheetDialogFragment.getContext();
                    String analyticsBody = listItemBinding2.analyticsBody;
                    // The plan page opens before the click event is built; a null analyticsBody is
                    // sent as "".
                    SubscriptionPlanHelper.showPlanPage(context, "ETARTICLES", "Paywall Bottom Sheet", gaDimensions, primeBlockerBottomSheetDialogFragment.buildAnalyticsMap("Click", analyticsBody == null ? "" : analyticsBody), bundle, bundle2, false);
                    String clickAnalyticsBody = listItemBinding2.analyticsBody;
                    HashMap clickMap = primeBlockerBottomSheetDialogFragment.buildAnalyticsMap("Click", clickAnalyticsBody != null ? clickAnalyticsBody : "");
                    // The tracker instance and settings are each created only when still null,
                    // before the event goes out.
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.settings == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.settings = StringUtils.getSettings();
                    }
                    // The select-item map comes from the two bundles captured with this listener.
                    HashMap selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle, bundle2);
                    GaModel gaModel = new GaModel("Subscription Flow ET", clickMap, selectItemEvent);
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                }
                return;
            }
            default: {
                WealthEditionItem wealthEditionItem = (WealthEditionItem) this.first;
                MarketRowBinding marketRowBinding = (MarketRowBinding) this.second;
                Bundle bundle3 = (Bundle) this.third;
                Bundle bundle4 = (Bundle) this.fourth;
                // Both conditions must hold to return early; a trial-eligible user whose context
                // is not a BaseActivity falls through to the access check below.
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    Context itemContext = wealthEditionItem.context;
                    if (itemContext instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) itemContext;
                        String changePercent = marketRowBinding.changePercent;
                        // A null changePercent is sent as "".
                        baseActivity.trackBlockerEvent("wealth_edition", "paywall_blocker_cta", changePercent != null ? changePercent : "", "epaper");
                        return;
                    }
                }
                // When ETWEED is accessible, this click does nothing.
                if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                    Map<String, String> primeSubscriptionFlowGaDimensions2 = GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.WEALTH_EDITION), "WealthEdBlocker", "");
                    HashMap buildAnalyticsParams = Utility.buildAnalyticsParams("ePaper", "ePaper", "wealth edition", ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false));
                    // The copy means the select-item bundle built on it leaves bundle3 unchanged.
                    Bundle bundle5 = new Bundle(bundle3);
                    FirebaseAnalyticsManager.getInstance();
                    String changePercent = marketRowBinding.changePercent;
                    Bundle buildPaywallBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", changePercent == null ? "" : changePercent, "", bundle5);
                    // For example, an editionId of 7 becomes "7".
                    String editionId = String.valueOf(wealthEditionItem.editionId);
                    String screenName = wealthEditionItem.screenName;
                    // The paywall view is tracked first, then the click event, then the plan page
                    // opens.
                    PaywallTracker.trackView("ETWEED", buildAnalyticsParams);
                    FirebaseAnalyticsManager.getInstance();
                    HashMap selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(buildPaywallBundle, bundle4);
                    FirebaseAnalyticsManager.getInstance();
                    // The item's analyticsData is merged with no extra parameters.
                    HashMap defaultParams = AnalyticsTracker.mergeDefaultParams(wealthEditionItem.analyticsData, null);
                    GaModel gaModel = new GaModel(editionId, "Blocker_Clicked", screenName, null, null, buildAnalyticsParams, selectItemEvent, defaultParams);
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    MessageConfigData messageConfigData2 = MessageConfigHolder.config;
                    // Here String.valueOf turns a null changePercent into "null", while the
                    // select-item bundle above used "".
                    SubscriptionPlanHelper.showPlanPage(wealthEditionItem.requireContext(), "ETWEED", "WealthEdBlocker", primeSubscriptionFlowGaDimensions2, ClickStreamCustomDimension.getCDPDataForSubsCTA(String.valueOf(marketRowBinding.changePercent), "wealth_edition_blocker", "epaper_wealth_edition"), buildPaywallBundle, bundle4, false);
                }
                return;
            }
        }
    }
}
