/*
 * Handles four unrelated click actions in one listener class, chosen by the `type` given at
 * construction. The `payload` and `owner` objects are cast to different classes in each case, so
 * each type must be paired with matching objects. Type 0 opens the AI Bytz web page from a home
 * card. Type 1 handles the above-the-fold offer call to action: it logs analytics, then starts a
 * trial, the subscription flow or a deep link. Type 2 and any other value start sign-in and
 * dismiss the dialog passed as `owner`.
 */
package unnamed;
import com.et.reader.analytics.GaModel;


import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.ETActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.fragments.GenericWebViewFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.NavigationControl;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class MultiClickListener extends DebouncedClickListener {
    public final int type;
    public final Object payload;
    public final Object owner;

    public MultiClickListener(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onSingleClick(View view) {
        int i = this.type;
        Object obj = this.owner;
        Object obj2 = this.payload;
        switch (i) {
            // Type 0: `payload` is an `AiBytzCardHolder` and `owner` is an `ObjectHolder` whose
            // value is a `String`. Nothing happens unless the card's context is an `ETActivity`.
            case 0:
                AiBytzCardHolder aiBytzCardHolder = (AiBytzCardHolder) obj2;
                if (aiBytzCardHolder.getContext() instanceof ETActivity) {
                    aiBytzCardHolder.trackHomeFeedEvent("AI Bytz Card", true, false, aiBytzCardHolder.getAnalyticsParams(), null, aiBytzCardHolder.getSlotPosition());
                    aiBytzCardHolder.sendAnalytics("Click");
                    NavigationControl navigationControl = aiBytzCardHolder.navigationControl;
                    CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
                    // The action bar title falls back to "AI BYTZ" when the feed config, its web
                    // title, or an empty web title is missing.
                    navigationControl.setActionBarTitle((checkFeedItems == null || checkFeedItems.getAIBytzWebTitle() == null || TextUtils.isEmpty(checkFeedItems.getAIBytzWebTitle())) ? "AI BYTZ" : checkFeedItems.getAIBytzWebTitle());
                    NavigationControl navigationControl2 = aiBytzCardHolder.navigationControl;
                    String webTitle = (String) ((ObjectHolder) obj).value;
                    GenericWebViewFragment createWebFragment = ((ETActivity) aiBytzCardHolder.getContext()).getGenericWebViewFragment(navigationControl2, webTitle, "ai_bytz", null);
                    ((ETActivity) aiBytzCardHolder.getContext()).changeFragment(createWebFragment, "AIBytz", false);
                    return;
                }
                return;
            // Type 1: `payload` is `DynamicBlockerData` and `owner` is a `BaseActivity2`. A
            // missing or empty call-to-action deeplink makes the click do nothing, including
            // analytics.
            case 1:
                DynamicBlockerData dynamicBlockerData = (DynamicBlockerData) obj2;
                String ctaDeeplink = dynamicBlockerData.getCtaDeeplink();
                if (ctaDeeplink == null || ctaDeeplink.length() == 0) {
                    return;
                }
                AnalyticsData analyticsData = new AnalyticsData("atf_offer", "homepage", "", "", false, "", "");
                PrimeHelper.getInstance();
                String eventCategory;
                // The event category depends on renewal eligibility. Users who can renew get the
                // renewal-flow label for "Top_Button"; others get "UB - ATF - " followed by the
                // CTA text, for example "UB - ATF - Subscribe".
                if (SubscriptionUISdk.canRenewSubscription(ETApplication.instance)) {
                    SharedPreferences preferences = AppPreferences.prefs;
                    eventCategory = com.et.reader.util.Utils.getLabelForPrimeRenewalFlow(com.et.reader.util.Utils.getRenewalPlanDetails(), "Top_Button");
                } else {
                    eventCategory = CompatHelpers.concatTwo("UB - ATF - ", dynamicBlockerData.getCtaText());
                }
                String eventAction = "Click - " + dynamicBlockerData.getCtaText();
                FirebaseAnalyticsManager.getInstance();
                // The common GA dimensions are copied into a new map before the defaults from
                // `analyticsData` are merged in.
                HashMap mergeDefaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, new HashMap(GADimensions.getCommonGADimension(true)));
                HashMap hashMap = ClickStreamCustomDimension.getCDPDataForSubsCTA(dynamicBlockerData.getCtaText(), "action_bar", "atf_offer");
                GaModel gaModel = new GaModel(eventCategory, eventAction, "ET Home", mergeDefaultParams, hashMap);
                AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
                AnalyticsTracker2.dispatch(gaModel, target);
                String deeplink = dynamicBlockerData.getCtaDeeplink();
                BaseActivity2 baseActivity = (BaseActivity2) obj;
                // The "prime/" test is case-sensitive. A deeplink such as "…/prime/plans" enters
                // the subscription path, and that path always ends with a return.
                if (StringsKt.contains(deeplink, "prime/", false)) {
                    // Users eligible for a free trial get a trial started directly, with none of
                    // the GA4 tracking or deep-link navigation below.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        baseActivity.generateUserTrial(CompatHelpers.concatTwo("atf_cta - ", dynamicBlockerData.getCtaText()), "", "", "");
                        return;
                    }
                    String contentType = GADimensions.getETProductContentType(null);
                    // The entry source and GA dimensions are stored in shared static holders
                    // before the deep link is handled.
                    MessageConfigHolder.entrySource = "ATF";
                    MessageConfigData messageConfigData = MessageConfigHolder.messageConfig;
                    MessageConfigHolder.gaDimensions = (HashMap) GADimensions.getPrimeSubscriptionFlowGaDimensions(contentType, "homepage", "ATF");
                    FirebaseAnalyticsManager.getInstance();
                    Bundle buildBrandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("atf", "atf_cta", "product_interventions", "atf_offer_cta", "atf_offer");
                    FirebaseAnalyticsManager.getInstance();
                    Bundle itemBundle = AnalyticsTracker.buildItemCategoryBundle("atf_cta", dynamicBlockerData.getCtaText(), "", buildBrandItemBundle);
                    FirebaseAnalyticsManager.getInstance();
                    Bundle buildScreenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("ATF - ET Home", "deeplink", "deeplink", analyticsData);
                    FirebaseAnalyticsManager.getInstance();
                    HashMap buildSelectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(itemBundle, buildScreenViewBundle);
                    AnalyticsTracker2.dispatch(new GaModel(buildSelectItemEvent), target);
                    // The item and page-view bundles are kept in app-wide statics after the
                    // select-item event has been dispatched.
                    ETApp.savedBundle = itemBundle;
                    ETApp.setGa4PageViewBundle(buildScreenViewBundle);
                    AnalyticsTracker2.getInstance().trackAsync("sng_hp_actionbar_offer", null);
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(baseActivity, dynamicBlockerData.getCtaDeeplink());
                    return;
                }
                // The "ePaper" test ignores case. It only adds an extra tracking event; navigation
                // to the deeplink happens either way.
                if (StringsKt.contains(deeplink, "ePaper", true)) {
                    AnalyticsTracker2.getInstance().trackAsync("sng_hp_actionbar_epaper", null);
                }
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(baseActivity, deeplink);
                return;
            // Type 2: `payload` is a `PaywallHost` and `owner` is an `AlertDialog`. With no
            // context, neither sign-in nor dismissal happens.
            case 2:
                PaywallHost paywallHost = (PaywallHost) obj2;
                if (paywallHost.getContext() != null) {
                    AlertDialog alertDialog = (AlertDialog) obj;
                    paywallHost.showSignInOrRestore();
                    alertDialog.dismiss();
                    return;
                }
                return;
            // Any other type: `payload` is a `StockReportDetailFragment` and `owner` is an
            // `AlertDialog`.
            default:
                StockReportDetailFragment stockReportDetailFragment = (StockReportDetailFragment) obj2;
                StockReportDetailFragment.Companion stockReportDetailFragmentCompanion = StockReportDetailFragment.Companion;
                // Starts sign-in, then dismisses the dialog.
                stockReportDetailFragment.getClass();
                AlertDialog alertDialog2 = (AlertDialog) obj;
                stockReportDetailFragmentCompanion.startSignIn(stockReportDetailFragment);
                alertDialog2.dismiss();
                return;
        }
    }
}
