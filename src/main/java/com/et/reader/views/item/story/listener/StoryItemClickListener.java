/*
 * Handles the taps, shares and paywall actions raised by the widgets inside one article page. Each
 * instance holds the parent NewsItem, a NavigationControl and a SectionItem from construction, and
 * most handlers read these to build analytics payloads and intents. Handlers usually send an
 * AnalyticsTracker event first, then cast the view's Context to BaseActivity or a related activity
 * type to swap fragments, open custom tabs or start activities. The paywall path runs the
 * openPrimePlanPage overloads into a trial grant or SubscriptionHelper.launchSubscriptionFlow plus
 * sendPaywallBlockerAnalytics. Plan cards run onPlanSelectionClick and orderNow into
 * startSubscriptionFlow, which opens either the payment page or a login screen carrying the chosen
 * plan. Static state on SubscriptionHelper and ETApp is written here and outlives each call.
 */
package com.et.reader.views.item.story.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.adapter.SubscriptionPaywallAdapter;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.analytics.TalsanoHelper;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.company.view.NewCompanyDetailFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CommentFragment;
import com.et.reader.fragments.ImageDetailFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.StockReportFragment;
import com.et.reader.fragments.TopicPageFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.interfaces.RestorePurchaseListener;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.GuestPurchaseManager;
import com.et.reader.manager.RatingManager;
import com.et.reader.models.CompanySensexNiftyModel;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.ReadMoreObject;
import com.et.reader.models.RelatedVideos;
import com.et.reader.models.SectionItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.subscription.model.common.MessageUtil;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.reader.views.item.story.BaseStoryItemView;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.model.pojo.SubscriptionPlan;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import unnamed.ActivityBase;

/**
 * One listener serves every widget on a story page, so each handler takes the clicked View and
 * reaches the hosting activity through view.getContext(); these casts assume the view lives in
 * that activity rather than in a wrapped or application context.
 */
public class StoryItemClickListener {
    /**
     * Passed by reference to launched pages, fragments and intents, so changes made here, such as
     * the business object set in companyItemClick, travel with it.
     */
    public NavigationControl navigationControl;
    /**
     * Optional hook run just before a related story is launched, letting the current article page
     * react before the new page opens.
     */
    private Runnable articleExitCallback;

    /**
     * Parent story used for analytics labels, share URLs, video intents and login properties;
     * updateNewsItem can swap it, and many methods dereference it without a null check.
     */
    public NewsItem newsItem;
    /**
     * Filled by onPlanSelectionClick from the adapter's current choice.
     */
    private SubscriptionPlan selectedPlan;

    public void setArticleExitCallback(Runnable articleExitCallback) {
        this.articleExitCallback = articleExitCallback;
    }

    /**
     * The GA event is sent first, then the exit callback, then the launch, so the event and the
     * callback both happen before the new story page opens; a null item stops everything,
     * including analytics.
     */
    public void onStoryItemClick(View view, NewsItem item, String data, Map<String, String> subsData) {
        if (item == null) return;
        // Send GA event here
        AnalyticsTracker.getInstance().trackEvent("Android Articleshow Clicks", "Related Article Widgets", data,subsData, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        if (articleExitCallback != null) {
            articleExitCallback.run();
        }
        // Launch Article detail page
        ((BaseActivity) view.getContext()).launchStoryPage(item, navigationControl, false);
    }

    /**
     * Uses the story's CDP map when there is one, else an empty map, and passes null GA4 bundles
     * to the seven-argument overload below.
     */
    public void openPrimePlanPage(View v, String label, Map<String, String> data, String eventAction) {
        HashMap<String,String> mapCdpProperties = new HashMap<>();
        if(newsItem!=null && newsItem.getAnalyticsCDP() != null){
            mapCdpProperties = newsItem.getAnalyticsCDP();
        }
        openPrimePlanPage(v,label,data,eventAction,mapCdpProperties,null,null);
    }

    /**
     * Same order as the string-label overload, but the event comes from a prebuilt GaModel and is
     * skipped when that model is null.
     */
    public void onStoryItemClick(View view, NewsItem item, GaModel gaObj) {
        if (item == null) return;
        // Send GA event here
        if (gaObj != null) {
            AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
        if (articleExitCallback != null) {
            articleExitCallback.run();
        }
        // Launch Article detail page
        ((BaseActivity) view.getContext()).launchStoryPage(item, navigationControl, false);
    }

    /**
     * Same as the four-argument overload except that the caller's GA4 item and page-view bundles
     * are forwarded.
     */
    public void openPrimePlanPage(View v, String label, Map<String, String> data, String eventAction,Bundle ga4ItemBundel,Bundle ga4PageViewBundle) {
        HashMap<String,String> mapCdpProperties = new HashMap<>();
        if(newsItem!=null && newsItem.getAnalyticsCDP() != null){
            mapCdpProperties = newsItem.getAnalyticsCDP();
        }
        openPrimePlanPage(v,label,data,eventAction,mapCdpProperties,ga4ItemBundel,ga4PageViewBundle);
    }

    public void openPrimePlanPage(View v, String label, Map<String, String> data, String eventAction,HashMap<String,String> mapCdpProperties,Bundle ga4ItemBundel,Bundle ga4PageView) {
        // Print-edition stories take a separate feature name and, below, a separate product code;
        // every other story counts as a premium article.
        String feature_name=Utility.isPrintEditionNews(newsItem) ? "epaper_digital_view" : "prime_article";
        HashMap<String, String> mapCdpPropertiesSubscriptionStart =
                ClickStreamCustomDimension.getCDPDataForSubsCTA(label, "article blocker",feature_name);
        // last_source is added before the trial check here, so the caller's map is changed even
        // when the free-trial branch skips the subscription launch.
        if (data != null)
            data.put("last_source", newsItem.getWu());
        // A user eligible for a free trial gets the trial generated straight away, and no
        // subscription screen or paywall analytics follow.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            ((BaseActivity) v.getContext()).generateUserTrial("articleshow", "", "", "");
        } else {
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                // acqSubSource is a static field and this code only ever sets it, so the
                // "articleshow" value stays in place for later subscription flows until other code
                // changes it.
                SubscriptionHelper.acqSubSource = "articleshow";
            }
            SubscriptionHelper.launchSubscriptionFlow(v.getContext(), (Utility.isPrintEditionNews(newsItem) ? "ETPRED" : "ETARTICLES"), label, data,mapCdpPropertiesSubscriptionStart,ga4ItemBundel,ga4PageView, false);

            // The blocker analytics fire only on the paid path, after the subscription flow has
            // been launched.
            sendPaywallBlockerAnalytics(eventAction,data,ga4ItemBundel,ga4PageView);
        }
    }

    /**
     * A shorter variant: it sends an empty product code, no feature name in the CDP data and no
     * GA4 bundles, and always labels the blocker event "Subscription Flow ET".
     */
    public void openPrimePlanPage(View v, String label, Map<String, String> data) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            ((BaseActivity) v.getContext()).generateUserTrial("articleshow", "", "", "");
        } else {
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                SubscriptionHelper.acqSubSource = "articleshow";
            }
            // Unlike the seven-argument overload, last_source is written only on the paid path.
            if (data != null)
                data.put("last_source", newsItem.getWu());
            HashMap<String, String> map = ClickStreamCustomDimension.getCDPDataForSubsCTA(label, "article blocker", null);
            SubscriptionHelper.launchSubscriptionFlow(v.getContext(), (""), label, data,map, null,null, false);
            sendPaywallBlockerAnalytics("Subscription Flow ET", data,null,null);
        }
    }

    /**
     * The action argument is not read; the eventAction used elsewhere is replaced here by the
     * fixed "Subscription Flow ET" text.
     */
    public void openPrimePlanPage(View v,String action,String label, Map<String, String> data,HashMap<String, String> map,Bundle ga4ItemBundel,Bundle ga4PageView) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            ((BaseActivity) v.getContext()).generateUserTrial("articleshow", "", "", "");
        } else {
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                SubscriptionHelper.acqSubSource = "articleshow";
            }
            if (data != null)
                data.put("last_source", newsItem.getWu());
             // The map parameter is reassigned, so whatever the caller passed, including the null
             // from the six-argument overload, is replaced by freshly built CDP data.
             map = ClickStreamCustomDimension.getCDPDataForSubsCTA(label, "article blocker", null);
            SubscriptionHelper.launchSubscriptionFlow(v.getContext(), (""), label, data,map, ga4ItemBundel,ga4PageView, false);
            sendPaywallBlockerAnalytics("Subscription Flow ET", data,ga4ItemBundel,ga4PageView);
        }

    }

    /**
     * Passes null for the CDP map; the overload it calls builds its own map anyway.
     */
    public void openPrimePlanPage(View v,String action,String label, Map<String, String> data,Bundle ga4ItemBundel,Bundle ga4PageView) {
        openPrimePlanPage(v,action,label,data,null,ga4ItemBundel,ga4PageView);
    }

    /**
     * All three values are stored as given; newsItem and navigationControl may be null here, but
     * several handlers expect them to be set.
     */
    public StoryItemClickListener(NewsItem parentNewsItem, NavigationControl navigationControl, SectionItem sectionItem) {
        this.newsItem = parentNewsItem;
        this.navigationControl = navigationControl;
        this.sectionItem = sectionItem;
    }

    /**
     * Each field falls back when the story's CDP map is missing or the key is empty; for example,
     * with no CDP map and section "markets", level2 is "markets", pageTemplate and pageType are
     * "articleshow", and level_full is "article/markets". newsItem must be non-null.
     */
    private LoginFlowGa4Model getGa4LoginProperties(String label){
        String level2 = newsItem.getAnalyticsCDP()!=null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("level_2"))?newsItem.getAnalyticsCDP().get("level_2") : newsItem.getSection_name();
        String pageTemplate = newsItem.getAnalyticsCDP()!=null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("page_template"))?newsItem.getAnalyticsCDP().get("page_template") : "articleshow";
        String level_full = newsItem.getAnalyticsCDP()!=null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("level_full"))?newsItem.getAnalyticsCDP().get("level_full") : "article/" + level2;
        // pageType reads the same page_template key as pageTemplate, so the two always hold the
        // same value.
        String pageType = newsItem.getAnalyticsCDP()!=null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("page_template"))?newsItem.getAnalyticsCDP().get("page_template") : "articleshow";

        return FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(label,Utility.getNewsItemCategory(newsItem),pageTemplate,level_full,pageType,level2,"articleshow");
    }

    /**
     * Sends the login-journey-start event before opening login in the access-pass mode; request
     * code 9001 is the one used by every login launch in this class, so the activity's result
     * handling cannot tell the callers apart by code.
     */
    private void launchLoginPage(Context mContext, String text) {
        GaModel gaObj = new GaModel((Map<String, String>) null,FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(getGa4LoginProperties("access_pass")));
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA);

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        intent.putExtra("is_via_access_pass_flow", true);
        intent.putExtra("LABEL_LOGIN_POSITION", text);
        // The GA4 properties are built a second time here rather than reused from the tracking
        // call above; both builds use the same "access_pass" label and the same story.
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", getGa4LoginProperties("access_pass"));
        ((BaseActivity) mContext).startActivityForResult(intent, 9001);
    }

    /**
     * Login launched from an unpaid plan choice: the plan object, its recurring flag and the GA
     * category ride along in the intent so the purchase can continue after sign-in.
     */
    private void openLoginPageWithSelectedPlan(Context mContext, boolean isRecurringPlan, SubscriptionPlan selectedPlan,String categoryLogin) {
        LoginFlowGa4Model loginFlowGa4Model = getGa4LoginProperties("plan_page");
                // The msid is attached only when a story is present, although
                // getGa4LoginProperties above already reads newsItem.
                if(newsItem!=null)loginFlowGa4Model.setMsid(newsItem.getId());

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        intent.putExtra("PRIME_SUBS_ETPAY_RECURRING", isRecurringPlan);
        intent.putExtra("GA_EVENT_CATEGORY",categoryLogin);
        intent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);
        ((FragmentActivity) mContext).startActivityForResult(intent, 9001);
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity; for example, a
     * ContextThemeWrapper around an activity yields that activity, while a chain that ends in a
     * non-activity context gives null.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * The select-item map stays empty unless callItemBundle is true, so GA4 item data is attached
     * only when the caller asks for it.
     */
    private void sendCdpPaywallEvent(String source, HashMap<String, String> map,Bundle ga4ItemBundle,boolean callItemBundle) {
        HashMap<String,String> cdp = ClickStreamCustomDimension.getEventWithCdpForBlocker("prime_article","click", source, "", map);
        HashMap<String,Bundle> selectItemMap = new HashMap<>();
        if (callItemBundle){
            selectItemMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ga4ItemBundle);
        }
        GaModel model = new GaModel("Subscription Flow ET", "","",null, null, cdp,selectItemMap);
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Sends the blocker click with the story's web URL as label and GA4 select-item data, then a
     * second tracker call under a fixed event name with no properties.
     */
    public void sendPaywallBlockerAnalytics(String blockerText, Map<String, String> data,Bundle ga4ItemBundel,Bundle ga4PageView) {
        HashMap<String,Bundle> selectItemMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ga4ItemBundel,ga4PageView);
        GaModel  gaModel= new GaModel(blockerText,
                "Click",newsItem.getWu(),data,null, ClickStreamCustomDimension.getSubscriptionFlowEventProperties( "paywall","",null,false), selectItemMap);
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        AnalyticsTracker.getInstance().trackSingularEvents("sng_paywall_view_click",null);

    }

    /**
     * A null plan does nothing; orderNow checks the plan first, so in practice this runs only with
     * a plan that has a plan code.
     */
    private void startSubscriptionFlow(View view, boolean isRecurringPlan, SubscriptionPlan selectedPlan) {
        if (selectedPlan != null) {
            Map<String, String> data = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", newsItem.getId(), newsItem);
            String label;
            // Example: if MessageUtil returns "Annual" and remote config returns "Header", the
            // label becomes "Paywall - Annual | Header"; an empty config value leaves just
            // "Paywall - Annual".
            label = "Paywall - " + MessageUtil.getGaLabelAndDimension(selectedPlan, isRecurringPlan, false);

            String eventActionLabel = RemoteConfigHelper.getInstance().getStringValue("article_blocker_paywall_header_subheader");
            if(!TextUtils.isEmpty(eventActionLabel)){
                label = label + " | " + eventActionLabel;
            }

            // Both branches log the same two events under a logged-in or non-logged-in category;
            // the payment-mode label only reflects the recurring flag, "Credit Card" for recurring
            // and "Others" otherwise.
            if (Utils.isUserLoggedIn()) {
                AnalyticsTracker.getInstance().trackEvent("Prime - Checkout PayU - Loggedin", "Plan Selected", label, data, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                AnalyticsTracker.getInstance().trackEvent("Prime - Checkout PayU - Loggedin", "Payment Mode Selected",(isRecurringPlan ? "Paywall - Credit Card" : "Paywall - Others"), data, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                TalsanoHelper.sendEvent("Plan Selected", null);

                // data is added to after the two tracking calls, so last_source appears only in
                // the payment-page data, not in those events.
                data.put("last_source", (newsItem != null ? newsItem.getWu() : ""));
                // The recurring flag is encoded as 1 or 0 for the plan model, and the deal code
                // comes from static state on SubscriptionHelper.
                PlanDetailModel planDetailModel = new PlanDetailModel(SubscriptionHelper.dealCodeToApply,
                        selectedPlan.getPlanCode(), Utility.getFlowName(), isRecurringPlan ? 1 : 0, false);

                // The last flag is true only when guest purchase is disabled.
                SubscriptionHelper.launchSubscriptionPaymentPage(view.getContext(), planDetailModel, "", data,null, null, null, false, !GuestPurchaseManager.isGuestPurchaseEnabled());
            } else {
                AnalyticsTracker.getInstance().trackEvent("Prime - Checkout PayU - Non Loggedin", "Plan Selected", label, data, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                AnalyticsTracker.getInstance().trackEvent("Prime - Checkout PayU - Non Loggedin", "Payment Mode Selected",(isRecurringPlan ? "Paywall - Credit Card" : "Paywall - Others"), data, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                // A signed-out user is sent to login with the plan attached instead of straight to
                // payment.
                openLoginPageWithSelectedPlan(view.getContext(), isRecurringPlan, selectedPlan,"Prime - Checkout PayU - Non Loggedin");
            }
        }
    }


    /**
     * Only a present item with an empty segment is rejected; a null item passes this check.
     */
    public void companyItemClick(View view, CompanySensexNiftyModel.SensexNiftyItem sensexNifityItem, GaModel gaObj) {
        if (sensexNifityItem != null) {
            if(TextUtils.isEmpty(sensexNifityItem.getSegment())){
                return;
            }
        }
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        NewCompanyDetailFragment fragment = new NewCompanyDetailFragment();
        if (navigationControl != null) {
            navigationControl.setBusinessObject(sensexNifityItem);
            navigationControl.setBusinessObjectId(sensexNifityItem.getCompanyid());
            // The parent section is defaulted to "article" only when nothing is set, so an
            // existing parent section is kept.
            if(TextUtils.isEmpty(navigationControl.getParentSection()))
                navigationControl.setParentSection("article");
            fragment.setNavigationControl(navigationControl);
        }
        // The company id and name are set on the fragment whether or not a NavigationControl
        // exists.
        fragment.setCompanyId(sensexNifityItem.getCompanyid(), sensexNifityItem.getCompanyName());
        ((BaseActivity) view.getContext()).changeFragment(fragment);
    }


    /**
     * The open/closed state lives in the view tag (0 closed, 1 open), which must already hold an
     * Integer before the first click; child 0 is never touched, so the first row is always
     * visible. Example: 4 rows while closed, a click shows rows 1 to 3 and stores 1.
     */
    public void expandCollapseMutualFundWidget(View view, TextView load_more, ImageView imageView, LinearLayout containerMF) {
        int status = (Integer) view.getTag(R.id.mf_contextual_close_open_status);
        if (status == 0) {
            // collapsed: show every row after the first
            for (int i = 1; i < containerMF.getChildCount(); i++) {
                containerMF.getChildAt(i).setVisibility(View.VISIBLE);
            }
            load_more.setText(view.getContext().getResources().getString(R.string.close));
            imageView.setImageResource(R.drawable.ic_arrow_up_red);
            // Storing the new state after the loop keeps the next click toggling back the other
            // way.
            view.setTag(R.id.mf_contextual_close_open_status, 1);
        } else {
            //open
            for (int i = 1; i < containerMF.getChildCount(); i++) {
                containerMF.getChildAt(i).setVisibility(View.GONE);
            }
            imageView.setImageResource(R.drawable.ic_triangle_down_red);
            load_more.setText(view.getContext().getResources().getString(R.string.load_more));
            view.setTag(R.id.mf_contextual_close_open_status, 0);
        }
    }

    /**
     * The newsItem and navigationControl parameters hide the fields of the same names, so
     * everything here uses the caller's objects, not the listener's own.
     */
    public void handleDeepLinkClick(View view, String deepLinkingUrl, NavigationControl navigationControl, String ctaText, String l1header_text, boolean hyperListData_isEnable, String subsFlowFunnel,NewsItem newsItem,String locationId) {

        String source = Utility.isPrintEditionNews(newsItem) ? "epaper" : "content";
        // The free-trial branch wins over the deep link: when the hyper-list flag is on and a
        // trial is available, the URL is ignored; an empty URL with no trial does nothing at all.
        if (hyperListData_isEnable && SubscriptionTrialManager.eligibleForFreeTrial()) {
            ((BaseActivity) view.getContext()).generateUserTrial("articleshow", "", ctaText, source);
        } else if (!TextUtils.isEmpty(deepLinkingUrl)) {
            AnalyticsData analyticsData = new AnalyticsData("prime_article","articleshow", Utility.getETProductFromNewsItem(newsItem));
            // A URL containing either subscription path fragment counts as a subscription deep
            // link; it changes the GA dimensions and turns on GA4 item data in
            // sendCdpPaywallEvent.
            boolean isDeepLinkingLmpp = deepLinkingUrl.contains("/Payu")||deepLinkingUrl.contains("prime/subscription");
            Map<String, String> data;
            if(isDeepLinkingLmpp){
                // gaLabelReference is static, so the label set here stays available to the
                // subscription flow this link opens.
                SubscriptionHelper.gaLabelReference = "Articleshow Benefits_" + ctaText + "_" + l1header_text;
                data = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_membership_benefits", "membership_benefits", newsItem);
                // A null navigationControl (the story's may be unset) skips storing the dimensions.
                if (navigationControl != null) navigationControl.setGaDimensions(data);
            }else {
                data = GADimensions.getArticleShowPageWidgetGADimensionForSubscription(newsItem);
            }
            HashMap<String, String> cdpData = new HashMap<>();
            // The NavigationControl's click-stream map is used when present; otherwise an empty
            // map is used.
            if(navigationControl!=null&&navigationControl.getClickStreamProperties()!=null)cdpData = (HashMap<String, String>) navigationControl.getClickStreamProperties();
            // feature_name is overwritten only if the key already exists; for example
            // {"feature_name":"x"} becomes "prime_article", while a map without the key is left as
            // is.
            if(cdpData.containsKey("feature_name"))
                cdpData.put("feature_name","prime_article");

            AnalyticsTracker.getInstance().trackEvent(subsFlowFunnel,  "Click", ctaText, data,cdpData, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

            // The section stays empty when the story has no analytics object.
            String section = "";
            if(newsItem.getAnalytics()!=null){
                section = newsItem.getAnalytics().getSiteSection();
            }
            Bundle ga4ViewItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(newsItem.getId(),newsItem.getHl(),source, Utility.getNewsItemCategory(newsItem), section);
            Bundle ga4ClickBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_benefits_cta",ctaText,locationId,ga4ViewItemBundle);
            Bundle ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView("others","others","deeplink",analyticsData);

            // Both bundles are stored on the application object before the deep link is
            // dispatched.
            ETApp.setGa4ItemSelectBundle(ga4ClickBundle);
            ETApp.setGa4PageViewBundle(ga4PageView);
            sendCdpPaywallEvent(ctaText,cdpData,ga4ClickBundle,isDeepLinkingLmpp);
            // Analytics are all sent before navigation starts.
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(view.getContext(), deepLinkingUrl, navigationControl);
        }
    }


    /**
     * Set only by the constructor and used when opening topic pages.
     */
    private SectionItem sectionItem;

    /**
     * Only the first broker in the list is used; an empty or missing list, or an empty buy URL,
     * leaves the tap with no effect.
     */
    public void mutualFundInvestNowClick(View view, MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject) {
        if (mutualFundSchemeObject.getMfBuyClientLists() != null && mutualFundSchemeObject.getMfBuyClientLists().size() > 0) {
            String link = mutualFundSchemeObject.getMfBuyClientLists().get(0).getBuyNowUrl();
            String brokername = mutualFundSchemeObject.getMfBuyClientLists().get(0).getClientShortName();
            String mfname = mutualFundSchemeObject.getNameOfScheme();
            if (!TextUtils.isEmpty(link)) {
                // The custom tab is opened through the activity's current fragment, which must be
                // present.
                BaseFragment baseFragment = ((BaseActivity) view.getContext()).getCurrentFragment();
                baseFragment.openGenericChromeTab(null,view.getContext(), null, link);
            }
        }
    }

    /**
     * The branch is chosen by type, ignoring case: "video" starts the video activity, "slideshow"
     * opens a slideshow fragment, and any other type shows the thumbnail in the image viewer; an
     * empty URL in any branch returns silently.
     */
    public void onHeaderItemClick(View view, RelatedVideos item) {
        if ("video".equalsIgnoreCase(item.getType())) {
            String url = item.getDetailFeed();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(view.getContext(), VideoViewActivity.class);
            intent.putExtra("VideoDetailUrl", url);
            intent.putExtra("VIDEO_NEWS_ITEM", newsItem);
            intent.putExtra("navigationIntent", navigationControl);
            intent.putExtra("SlikePageTemplate", "News");
            intent.putExtra("SlikePageSection", "ArticleShow Lead");
            view.getContext().startActivity(intent);
        } else if ("slideshow".equalsIgnoreCase(item.getType())) {
            String url = item.getDetailFeed();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A SectionItem is built on the spot so the slideshow fragment can load the detail
            // feed as its default URL under the "Slide" template.
            BaseFragment fragment = new ShowCaseFragment();
            SectionItem mSectionItem = new SectionItem();
            mSectionItem.setName(item.getHeadline());
            mSectionItem.setDefaultName(item.getHeadline());
            mSectionItem.setTemplateName("Slide");
            mSectionItem.setDefaultUrl(url);
            fragment.setSectionItem(mSectionItem);

            BaseActivity mBaseActivity = ((BaseActivity) view.getContext());
            mBaseActivity.changeFragment(fragment);
        } else {
            // The fallback branch shows the thumbnail URL, not the detail feed, with caption and
            // title taken from the parent story.
            String url = item.getThumb();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ImageDetailFragment fragment = new ImageDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("image_caption", newsItem.getCaption());
            bundle.putString("image_subject", newsItem.getHl());
            fragment.imageUrl = url;
            fragment.setArguments(bundle);

            BaseActivity mBaseActivity = ((BaseActivity) view.getContext());
            mBaseActivity.changeFragment(fragment);
        }
    }

    /**
     * The subject falls back to an empty string when there is no story or its headline is empty.
     */
    public void onImageItemClick(View view, String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_subject", newsItem != null && !TextUtils.isEmpty(newsItem.getHl()) ? newsItem.getHl() : "");
        fragment.imageUrl = url;
        fragment.setArguments(bundle);

        BaseActivity mBaseActivity = ((BaseActivity) view.getContext());
        mBaseActivity.changeFragment(fragment);
    }

    public void onPartnersItemClick(View view, NewsItem item, GaModel gaObj) {
        // Only web-template items with a URL react; tracking and the custom tab both happen only
        // in that case.
        if ("web".equalsIgnoreCase(item.getTemplate()) && !TextUtils.isEmpty(item.getWu())) {
            AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            BaseFragment baseFragment = ((BaseActivity) view.getContext()).getCurrentFragment();
            baseFragment.openGenericChromeTab(null, view.getContext(), navigationControl, item.getWu());
        }
    }

    /**
     * The order matters: the adapter is told the new position and refreshed before the plan is
     * read, so selectedPlan reflects this tap.
     */
    public void onPlanSelectionClick(View v, int nPosition, SubscriptionPaywallAdapter mSubscriptionPaywallAdapter, CheckBox chkboxPlanPayment) {
        mSubscriptionPaywallAdapter.setLastCheckedPosition(nPosition);
        mSubscriptionPaywallAdapter.notifyPlansOnSelection();
        selectedPlan = mSubscriptionPaywallAdapter.getSelectedPlan();
    }

    /**
     * Shares the image together with text; any failure to get or write a bitmap still sends a
     * text-only share.
     */
    public void onShareImageClick(View v, final ImageView imageView, final String url, String caption, final String hl) {

        Bitmap icon =null;
        Drawable drawable = imageView.getDrawable();

        // Plain bitmaps are used directly; Glide GIF drawables go through extractBitmap; any other
        // drawable leaves icon null and skips the image.
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            icon = extractBitmap((GifDrawable) drawable);
        }

        Uri uri = null;
        if(icon!=null) {
            File sharePhotoFile;
            // Every share writes to the same cache file name, so each share replaces the previous
            // image.
            sharePhotoFile = new File(v.getContext().getCacheDir(), "image.png");
            try {
                OutputStream out = new BufferedOutputStream(new FileOutputStream(sharePhotoFile));
                // PNG is lossless and ignores the quality value of 60.
                icon.compress(Bitmap.CompressFormat.PNG, 60, out);
                out.close();
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws and uri stays null through the catch.
                uri = FileProvider.getUriForFile(v.getContext(), "com.et.reader.activities.fileprovider", sharePhotoFile);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Example: caption "C", headline "H", url "U" gives "C / H", a blank line, then "U";
        // without a caption it is just "H", a blank line, "U".
        String shareText = "";
        if (!TextUtils.isEmpty(caption))
        shareText = caption + " / ";
        shareText = shareText + hl + "\n\n" + url;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareTextStory(shareText, true));

        if(uri!=null) {
            // The read grant lets the receiving app open the content URI from this app's provider.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        v.getContext().startActivity(Intent.createChooser(shareIntent, "SHARE"));
    }

    /**
     * Reads Glide's private frameLoader and gifDecoder fields by reflection; if either name is
     * missing the exception is printed and null is returned.
     */
    private Bitmap extractBitmap(GifDrawable resource) {
        try {
            final Drawable.ConstantState state = resource.getConstantState();

            final Field field = state.getClass().getDeclaredField("frameLoader");
            field.setAccessible(true);
            final Object gifFrameLoader = field.get(state);

            final Field decoderField = gifFrameLoader.getClass().getDeclaredField("gifDecoder");
            decoderField.setAccessible(true);
            final GifDecoder gifDecoder = (GifDecoder) decoderField.get(gifFrameLoader);

            // return the first frame that decodes
            for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                // advance is called before each getNextFrame, so the loop reads frames in order
                // and tries at most getFrameCount frames; zero frames or all-null frames end in
                // null.
                gifDecoder.advance();
                Bitmap bitmap = gifDecoder.getNextFrame();
                if(bitmap!=null)return bitmap;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same bitmap and file handling as onShareImageClick, but the text is headline plus URL, the
     * type is text/plain and the headline is also set as subject.
     */
    public void onShareImageClickSlideShow(View v, final ImageView image, final String url, final String hl) {
        Bitmap icon =null;
        Drawable drawable = image.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            icon = extractBitmap((GifDrawable) drawable);
        }

        File sharePhotoFile;
        Uri uri = null;
        sharePhotoFile = new File(v.getContext().getCacheDir(), "image.png");
        // try-with-resources closes the stream when the block ends; exceptions from writing or
        // from getUriForFile are printed and leave uri null.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(sharePhotoFile))) {
            icon.compress(Bitmap.CompressFormat.PNG, 60, out);
            out.close();
            uri = FileProvider.getUriForFile(v.getContext(), "com.et.reader.activities.fileprovider", sharePhotoFile);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: headline "H" and url "U" give "H", a blank line, then "U".
        final String shareText = hl + "\n\n" + url;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareTextStory(shareText, true));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, hl);

        if(uri!=null) {
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        v.getContext().startActivity(Intent.createChooser(shareIntent, "SHARE"));
    }

    /**
     * The custom tab opens before the event is tracked, and both are skipped for an empty URL.
     */
    public void onSpotlightItemClick(View view, String weburl, GaModel gaObj) {
        if (!TextUtils.isEmpty(weburl)) {
            BaseFragment baseFragment = ((BaseActivity) view.getContext()).getCurrentFragment();
            baseFragment.openGenericChromeTab(null, view.getContext(), navigationControl, weburl);
            AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
    }

    /**
     * The tag string holds attributes parsed by BaseStoryItemView.getAtrribute; an empty tag or a
     * missing type returns before the connectivity check.
     */
    public void onVideoItemClick(View view, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        String type = BaseStoryItemView.getAtrribute(tag, "type");
        if (TextUtils.isEmpty(type)) {
            return;
        }

        Context context = view.getContext();

        // Offline users get a snackbar; online, a type that matches none of the three cases does
        // nothing.
        if (Utils.hasInternetAccess(view.getContext())) {
            if (type.equalsIgnoreCase("kaltura")) {
                // This branch reads the video id from the "src" attribute, while the other two
                // branches read "id".
                String id = BaseStoryItemView.getAtrribute(tag, "src");
                String thumbnail = BaseStoryItemView.getAtrribute(tag, "thumburl");
                String videoUrl = newsItem.getWu();
                String videoHeadline = newsItem.getHl();

                Intent intent = new Intent(context, VideoViewActivity.class);
                intent.putExtra("SlikeIDVideo", id);
                intent.putExtra("SlikeShareUrl", videoUrl);
                intent.putExtra("SlikeHeadline", videoHeadline);
                intent.putExtra("SlikePosterImage", thumbnail);
                intent.putExtra("navigationIntent", navigationControl);
                intent.putExtra("SlikePageTemplate", "News");
                intent.putExtra("VIDEO_NEWS_ITEM", newsItem);
                context.startActivity(intent);
            } else if (type.equalsIgnoreCase("youtube")) {
                String id = BaseStoryItemView.getAtrribute(tag, "id");
                // The "<id>" placeholder in the YouTube watch URL is replaced with the tag's id
                // attribute.
                String videoUrl = "https://www.youtube.com/watch?v=<id>".replace("<id>", id);
                BaseFragment baseFragment = ((BaseActivity) context).getCurrentFragment();
                baseFragment.openGenericChromeTab(null, context, navigationControl, videoUrl);
            } else if (type.equalsIgnoreCase("mp4")) {
                String id = BaseStoryItemView.getAtrribute(tag, "id");
                String thumbnail = BaseStoryItemView.getAtrribute(tag, "thumburl");
                String videoUrl = newsItem.getWu();
                String videoHeadline = newsItem.getHl();

                Intent intent = new Intent(context, VideoViewActivity.class);
                intent.putExtra("SlikeIDVideo", id);
                intent.putExtra("SlikeShareUrl", videoUrl);
                intent.putExtra("SlikeHeadline", videoHeadline);
                intent.putExtra("SlikePosterImage", thumbnail);
                intent.putExtra("navigationIntent", navigationControl);
                intent.putExtra("SlikePageTemplate", "News");
                intent.putExtra("VIDEO_NEWS_ITEM", newsItem);
                context.startActivity(intent);
            }
        } else
            ((BaseActivity) context).showSnackBar("Seems you are offline. Please check your network connection.");
    }

    /**
     * No empty check here, unlike openInternalDeepLinkWithGA; the link is parsed as given and
     * handed to the deep-link manager.
     */
    public void openInternalDeepLink(View view, String link) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(link));
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(view.getContext(), intent);
    }

    /**
     * Empty links are ignored, including their analytics; otherwise the event is tracked before
     * the deep link is handled.
     */
    public void openInternalDeepLinkWithGA(View view, String link, GaModel gaModel) {
        if (!TextUtils.isEmpty(link)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(link));
            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(view.getContext(), intent);
        }
    }

    /**
     * The label falls back to "article_show" when Utils.isNotNull rejects the GA label, but the
     * journey-start event below always uses "article_show" whatever the label.
     */
    public void openLoginPage(View v, GaModel gaModel) {
        String label = (Utils.isNotNull(gaModel.getGaLabel())? gaModel.getGaLabel():"article_show");
        LoginFlowGa4Model model = getGa4LoginProperties(label);
        GaModel gaObj = new GaModel((Map<String, String>) null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(getGa4LoginProperties("article_show")));
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA);
        if(newsItem!=null)model.setMsid(newsItem.getId());
        // Unwraps the view's context to its activity when possible; the cast to FragmentActivity
        // below assumes the result is one.
        Context mContext = scanForActivity(v.getContext());
        if (mContext == null) {
            mContext = v.getContext();
        }
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        intent.putExtra("LABEL_LOGIN_POSITION", gaModel.getGaLabel());
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", model);
        // The later puts for the same keys replace the earlier ones, so the intent carries the
        // label with its fallback and the same GA4 model.
        intent.putExtra("LABEL_LOGIN_POSITION", label);
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4",  model);

        // The caller's GA event is sent after the journey-start event and just before login opens.
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        ((FragmentActivity) mContext).startActivityForResult(intent, 9001);
    }

    /**
     * A scheme without an id is ignored; otherwise its detail fragment replaces the current one.
     */
    public void openMutualFundDetail(View view, MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject) {
        if (!TextUtils.isEmpty(mutualFundSchemeObject.getSchemeId())) {
            String mfname = mutualFundSchemeObject.getNameOfScheme();
            MutualFundDetailFragment mutualFundDetailFragment = new MutualFundDetailFragment();
            mutualFundDetailFragment.setSchemeId(mutualFundSchemeObject.getSchemeId(), mfname);
            ((BaseActivity) view.getContext()).changeFragment(mutualFundDetailFragment);
        }
    }

    /**
     * Wraps the single podcast in a one-item list and opens details at index 0; this parameter
     * hides the listener's own newsItem field.
     */
    public void openPodcastDetailAndPlay(View view, com.talrivo.model.dto.NewsItem newsItem) {
        ArrayList<PodcastPlayable> list = new ArrayList<>();
        list.add(newsItem);
        PodcastManager.showDetails(view.getContext(), 0, list, true);
    }

    /**
     * The data map is not read; the event uses fixed action and label text.
     */
    public void openStockReportsPage(View v, Map<String, String> data) {
        Context context = v.getContext();
        AnalyticsTracker.getInstance().trackEvent("Android Articleshow Clicks", "SRplusExploreMore", "SRplusExploreMore", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        StockReportFragment fragment = new StockReportFragment();
        ((BaseActivity) context).changeFragment(fragment);
    }

    public void openWebUrlInChromeTab(View view, String webUrl, GaModel gaModel) {
        // Tracking does not depend on the URL, so an event is sent even when an empty URL stops
        // the tab from opening.
        if (gaModel != null) {
            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }

        if (!TextUtils.isEmpty(webUrl)) {
            BaseActivity baseActivity = (BaseActivity) view.getContext();
            Utils.openGenericChromeTab(baseActivity, webUrl, null);
        }
    }

    /**
     * The clicked view must be a TextView; its text is stored on the plan as the CTA value before
     * the subscription flow starts.
     */
    public void orderNow(View v, boolean isRecurringPlan, SubscriptionPlan selectedPlanTmp) {

        String ctaTxt = (((TextView)v).getText()).toString();
        boolean isValid = true;

        // A plan counts as valid only when it is non-null and has a non-empty plan code; anything
        // else shows the generic error snackbar instead.
        if(selectedPlanTmp == null){
            isValid = false;
        }else{
            if(!TextUtils.isEmpty(selectedPlanTmp.getPlanCode())){
                isValid=true;
            }else{
                isValid=false;
            }
        }
        if(isValid){
            selectedPlanTmp.setCtaValue(ctaTxt);
            startSubscriptionFlow(v, isRecurringPlan, selectedPlanTmp);
        }else Utils.showMessageSnackbar(v.getContext().getString(R.string.general_error_from_app),v);
    }

    /**
     * The context must be both an ETActivity and an ActivityBase. Example: the same podcast while
     * Playing pauses, the same one while Paused resumes, and any other state or a different
     * podcast starts playback afresh.
     */
    public void podcastPlayPauseClick(View view, com.talrivo.model.dto.NewsItem newsItem) {
        Context context = view.getContext();
        ETActivity activity = (ETActivity) context;
        PodcastPlayable currentPodcastPlayable = activity.getCurrentPodcastPlayable();
        PodcastService.State currentPodcastState = activity.getCurrentPodcastState();

        if(currentPodcastPlayable!=null && currentPodcastPlayable.getId().equals(newsItem.getId()) && currentPodcastState == PodcastService.State.Playing){
            PodcastManager.pause(view.getContext());
        }else if(currentPodcastPlayable!=null && currentPodcastPlayable.getId().equals(newsItem.getId()) && currentPodcastState == PodcastService.State.Paused){
            PodcastManager.resume(view.getContext());
        }else {
            // The template name is set on the podcast item itself before play, so the item passed
            // in is changed.
            newsItem.setTemplateName("articleshow");
            PodcastManager.play((ActivityBase) context,newsItem, null);
        }
    }


    /**
     * The event is tracked first, then a restore is attempted; one of the three callbacks decides
     * which sheet or message is shown.
     */
    public void refreshMembership(View view, GaModel gaObj) {
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        // The feature name is worked out once and captured by the callbacks so the failure and
        // success sheets report the same feature.
        String finalFeatureName = Utility.isPrintEditionNews(newsItem) ? "epaper_digital_view" : "prime_article";
        PrimeHelper.getInstance().restorePurchase(view.getContext(),finalFeatureName, new RestorePurchaseListener() {
            @Override
            public void primeAccountDetected(String userVerifiedEmail) {
                // open login mapping bottom sheet
                ((BaseActivity) view.getContext()).
                        openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved",userVerifiedEmail);

            }

            @Override
            public void restoreFailed(boolean isNotSubscribed) {
                ((BaseActivity) view.getContext()).openRestoreFailureBottomSheet(finalFeatureName);
            }

            @Override
            public void restoreSuccess(boolean isRefreshRequired) {
                // When a refresh is required, the open article is reloaded only if the current
                // fragment is an ArticleHolderFragment, then the login state is updated and the
                // success sheet shown; otherwise a toast is the only response.
                if (isRefreshRequired) {
                    BaseFragment fragment = ((BaseActivity) view.getContext()).getCurrentFragment();
                    if (fragment instanceof ArticleHolderFragment) {
                        ArticleHolderFragment articleHolderFragment = (ArticleHolderFragment) fragment;
                        articleHolderFragment.refreshStoryPage();
                    }
                    Utility.updateSdkLoginState();
                    ((BaseActivity) view.getContext()).openRestoreSuccessBottomSheet(finalFeatureName);
                } else {
                    Toast.makeText(view.getContext(),
                            view.getContext().getResources().getString(R.string.article_block_restore_purchase_text_msg),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Forwards to the slideshow share with shareTxt in the URL position, so the shared text is the
     * article headline, a blank line, then shareTxt.
     */
    public void shareSlideShow(final View view,  final String shareTxt, final String slideName,
                               final ImageView imgSlide, final String articleHl) {
        onShareImageClickSlideShow(view, imgSlide, shareTxt, articleHl);
    }

    public void slideLeftClick(View v, ViewPagerWrapContent slideShowPager, GaModel gaObj) {
        // At the first slide the tap is ignored and no event is tracked.
        if(slideShowPager.getCurrentItem()==0)return;
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        slideShowPager.setCurrentItem(slideShowPager.getCurrentItem()-1,true);
    }

    public void slideRightClick(View v, ViewPagerWrapContent slideShowPager, int size, GaModel gaObj) {
        // Example: with 5 slides and the pager at index 4, the tap is ignored; at index 2 it
        // tracks and animates to index 3.
        if(slideShowPager.getCurrentItem()==size-1)return;
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        slideShowPager.setCurrentItem(slideShowPager.getCurrentItem()+1,true);
    }

    /**
     * Later handlers all read this replacement story for analytics, sharing and intents.
     */
    public void updateNewsItem(NewsItem myNewsItem) {
        newsItem = myNewsItem;
    }

    public void viewAllComments(View v, GaModel gaObj) {

        // The login-journey-start event is sent on every tap, before the comments screen opens.
        GaModel gaModel = new GaModel((Map<String, String>) null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(getGa4LoginProperties("article_comment")));
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA);

        Context mContext = v.getContext();
        CommentFragment relatedNewsFragment = CommentFragment.getFragment(mContext, newsItem);
        relatedNewsFragment.setNavigationControl(navigationControl);
        // The fragment gets its own GA4 login properties, built again with the same
        // "article_comment" label.
        relatedNewsFragment.loginGa4Model = getGa4LoginProperties("article_comment");
        AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        ((BaseActivity) mContext).changeFragment(relatedNewsFragment);
    }

    public void viewReadMoreTopics(View v, ReadMoreObject mReadmoreObject, GaModel gaObj) {
        // A null read-more object is ignored; otherwise the topic page opens with the section from
        // construction and the related-topics rating count goes up by one.
        if (mReadmoreObject != null) {
            TopicPageFragment topicPageFragment = new TopicPageFragment();
            topicPageFragment.setSectionItem(sectionItem);
            topicPageFragment.setTopicId(mReadmoreObject.getText());
            RatingManager.getInstance().incrementRatingCount(v.getContext(), RatingManager.RATING_COUNT.RELATED_TOPICS_RATING_COUNT);
            AnalyticsTracker.getInstance().trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            ((BaseActivity) v.getContext()).changeFragment(topicPageFragment);
        }
    }
}
