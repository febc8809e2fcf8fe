/*
 * Handles taps on an article screen: each click handler logs analytics, then starts podcast
 * playback, a story page, a web page, the comment screen, a login screen, a deeplink or the
 * subscription plan flow. The click handlers use the tapped View's context as the host activity,
 * so that context must be of the activity type each one casts to. Instance handlers share the
 * newsItem, navigationControl and optional postClickAction set after construction, and
 * postClickAction runs before a story page opens. Before asking the Firebase analytics manager for
 * models, several methods create the static AnalyticsTracker instance and app context if they are
 * missing. Login screens start with request code 9001, so results return to that activity's
 * onActivityResult.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import com.bumptech.glide.gifdecoder.GifDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CommentFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.subscription.model.common.MessageUtil;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.model.pojo.SubscriptionPlan;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Click handlers for an article page: podcast playback, related articles, login,
 * comments, paywall and subscription plan selection.
 */
public final class ArticleShowPaywallHandler {

    public final SectionItem sectionItem;
    public final NavigationControl navigationControl;
    /**
     * The article that feeds the login GA4 models, the paywall tracking label and the comment
     * screen; unlike the other fields it is not final, so it can be replaced after construction.
     */
    public NewsItem newsItem;
    /**
     * Optional callback run just before onRelatedArticleClick or onArticleClick launches a story
     * page; when null that step is skipped.
     */
    public ArticleShowRunnable postClickAction;

    public ArticleShowPaywallHandler(NewsItem newsItem, NavigationControl navigationControl, SectionItem sectionItem) {
        this.newsItem = newsItem;
        this.navigationControl = navigationControl;
        this.sectionItem = sectionItem;
    }

    /**
     * Returns the first frame of a Glide GifDrawable that decodes to a bitmap, or null. The
     * decoder is reached by reflection: first the private frameLoader field of the drawable's
     * constant state, then the gifDecoder field of that loader. If either field is absent,
     * getDeclaredField throws NoSuchFieldException, and the catch below turns that into a null
     * result.
     */
    public static Bitmap extractGifFrame(com.bumptech.glide.load.resource.gif.GifDrawable svgDrawableType) {
        try {
            Object obj = svgDrawableType.getConstantState();
            Field gifFrameLoader = obj.getClass().getDeclaredField("frameLoader");
            gifFrameLoader.setAccessible(true);
            Object frameLoader = gifFrameLoader.get(obj);
            Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
            gifDecoderField.setAccessible(true);
            GifDecoder gifDecoder = (GifDecoder) gifDecoderField.get(frameLoader);
            // Steps through the frames until one of them decodes to a bitmap
            for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                // advance moves the decoder to the next frame before getNextFrame decodes it. A
                // GIF with zero frames, or with no frame that decodes, falls through the loop and
                // returns null.
                gifDecoder.advance();
                Bitmap bitmap = gifDecoder.getNextFrame();
                if (bitmap != null) {
                    return bitmap;
                }
            }

        } catch (Exception e) {
            // Reflection, cast or decoder failures are printed and end in the null return below
            // rather than propagating.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles a paywall CTA tap. When isPrimeCoins is set and the user can get a free trial, it
     * only asks the activity to generate that trial. Otherwise, with a non-empty deeplink, it
     * sends click-stream and GA4 events, stores bundles in static ETApp state and then opens the
     * deeplink. An empty deeplink with no trial does nothing at all.
     */
    public static void onPrimeArticleClick(View v, String deeplink, NavigationControl navigationControl, String text, String primeSubscriptionFlowGaDimensionKey, boolean isPrimeCoins, String externalLabel, NewsItem newsItem, String externalCategory) {
        boolean isSourceEpaper = Utility.isPrintEditionNews(newsItem);

        // epaper for print-edition items and content otherwise; the same value goes to the trial
        // request and to the view-item bundle below.
        String typeOfContent = isSourceEpaper ? "epaper" : "content";
        if (isPrimeCoins && SubscriptionTrialManager.eligibleForFreeTrial()) {
            BaseActivity liveMarketActivity = (BaseActivity) v.getContext();
            liveMarketActivity.generateUserTrial("articleshow", "", text, typeOfContent);
        } else if (!TextUtils.isEmpty(deeplink)) {
            AnalyticsData analyticsData = new AnalyticsData("prime_article", "articleshow", Utility.getETProductFromNewsItem(newsItem));

            // Deeplinks with either path marker follow the subscription route: they get
            // membership-benefit dimensions, a benefits label and a select-item event map. Every
            // other deeplink gets the article-widget dimensions and an empty event map.
            boolean isPrimeArticleCoinsFlow = deeplink.contains("/Payu") || deeplink.contains("prime/subscription");

            Map<String, String> primeSubscriptionFlowGaDimensionsMap;
            if (isPrimeArticleCoinsFlow) {
                // Stored in a static field, so it remains after this call; for text "Join" and key
                // "top" the label is "Articleshow Benefits_Join_top".
                MessageConfigHolder.benefitsLabel = "Articleshow Benefits_" + text + "_" + primeSubscriptionFlowGaDimensionKey;
                String primeSubscriptionFlowGaDimensionValue = "membership_benefits";
                primeSubscriptionFlowGaDimensionsMap = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_membership_benefits", primeSubscriptionFlowGaDimensionValue, newsItem);
                if (navigationControl != null) {
                    navigationControl.setGaDimensions(primeSubscriptionFlowGaDimensionsMap);
                }
            } else {
                primeSubscriptionFlowGaDimensionsMap = GADimensions.getArticleShowPageWidgetGADimensionForSubscription(newsItem);
            }

            // Starts empty and is replaced by navigationControl's properties when they exist; the
            // cast means those properties must be a HashMap or a ClassCastException is thrown.
            HashMap<String, String> clickStreamProperties = new HashMap<>();
            if (navigationControl != null && navigationControl.getClickStreamProperties() != null) {
                clickStreamProperties = (HashMap<String, String>) navigationControl.getClickStreamProperties();
            }
            // feature_name is rewritten to prime_article only when the key is already present; it
            // is never added.
            if (clickStreamProperties.containsKey("feature_name")) {
                clickStreamProperties.put("feature_name", "prime_article");
            }

            AnalyticsTracker2.getInstance().trackWithClickStream(externalLabel, "Click", text, primeSubscriptionFlowGaDimensionsMap, clickStreamProperties, AnalyticsTarget.GA_SELDELIX);

            AnalyticsManager.getInstance();
            // Stays empty when the item has no analytics object, so the view-item bundle still
            // gets a non-null section.
            String siteSection = "";
            if (newsItem.getAnalytics() != null) {
                siteSection = newsItem.getAnalytics().getSiteSection();
            }
            AnalyticsManager.getInstance();
            Bundle mBrandItemBundle = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getViewItemListBundle(newsItem.getId(), newsItem.getHl(), typeOfContent, Utility.getPaywallType(newsItem), siteSection);
            AnalyticsManager.getInstance();
            Bundle mSavedBundle = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_benefits_cta", text, externalCategory, mBrandItemBundle);
            AnalyticsManager.getInstance();
            Bundle mSavedScreenBundle = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGa4PageView("others", "others", "deeplink", analyticsData);

            // Both bundles go into static ETApp state before navigation starts, so they are in
            // place when the deeplink target opens.
            ETApp.savedBundle = mSavedBundle;
            ETApp.setGa4PageViewBundle(mSavedScreenBundle);
            HashMap<String, Object> properties = (HashMap) ClickStreamCustomDimension.getEventWithCdpForBlocker("prime_article", "click", text, "", clickStreamProperties);

            HashMap<String, Object> eventProperties;
            eventProperties = new HashMap<>();
            AnalyticsManager.getInstance();

            if (isPrimeArticleCoinsFlow) {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.appContext == null) {
                    AnalyticsTracker.appContext = StringUtils.getAppContext();
                }
                eventProperties = (HashMap) com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getSelectItemMap(mSavedBundle, null);
            }

            // Built with the blocker click-stream properties as the non-interaction map and the
            // event map from above; that event map is empty unless the deeplink matched the
            // subscription route.
            GaModel eventGaModel = new GaModel("Subscription Flow ET", "", "", null, null, (java.util.Map) properties, (java.util.HashMap) eventProperties, null);
            AnalyticsTracker2.getInstance().dispatch(eventGaModel, AnalyticsTarget.GA_SELDELIX);

            // The deeplink opens last, after every analytics bundle and event above has been
            // prepared and dispatched.
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(v.getContext(), deeplink, navigationControl, false);
        }
    }

    /**
     * Does nothing, not even tracking, for a null or empty url; otherwise it tracks the event and
     * hands an Intent that carries only the parsed URI to the deep-linking manager.
     */
    public static void openDeepLink(View v, String url, GaModel gaModel) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));

            AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

            DeepLinkingManager.getInstance().handleDeepLinkingSupport(v.getContext(), intent);
        }
    }

    /**
     * Playback toggles only when the activity's current podcast has the same id as the tapped
     * item: Playing pauses and Paused resumes. Any other case, such as no current podcast, a
     * different id or another player state, starts the item afresh with template articleshow. The
     * context must be an ETActivity, and for a fresh start an ActivityBase, or a cast exception is
     * thrown.
     */
    public static void togglePodcastPlayback(View v, com.talrivo.model.dto.NewsItem item) {

        BaseActivity activity = (ETActivity) v.getContext();
        PodcastPlayable podcast = activity.getCurrentPodcastPlayable();
        PodcastService.State playerState = activity.getCurrentPodcastState();

        if (podcast != null && podcast.getId().equals(item.getId()) && playerState == PodcastService.State.Playing) {
            PodcastManager.pause(v.getContext());
        } else if (podcast != null && podcast.getId().equals(item.getId()) && playerState == PodcastService.State.Paused) {
            PodcastManager.resume(v.getContext());
        } else {
            item.setTemplateName("articleshow");
            PodcastManager.play((ActivityBase) v.getContext(), item, null);
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity. It returns
     * null for a null context or for a chain that ends in a context that is neither, as happens
     * with the application context.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    /**
     * Each value comes from the item's analyticsCDP map when that key is non-empty and falls back
     * otherwise. For example, with no CDP map and section_name "markets", level 2 is "markets",
     * page category and template are "articleshow", and pageL1L2 is "article/markets". newsItem
     * must be non-null.
     */
    public final LoginFlowGa4Model buildLoginGa4Model(String positionLabel) {
        String resolvedLevel2 = (newsItem.getAnalyticsCDP() != null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("level_2")))
                ? newsItem.getAnalyticsCDP().get("level_2")
                : newsItem.getSection_name();
        String resolvedPageCategory = (newsItem.getAnalyticsCDP() != null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("page_template")))
                ? newsItem.getAnalyticsCDP().get("page_template")
                : "articleshow";
        String resolvedPageL1L2 = (newsItem.getAnalyticsCDP() != null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("level_full")))
                ? newsItem.getAnalyticsCDP().get("level_full")
                : "article/" + resolvedLevel2;

        // Reads the same page_template key with the same fallback as resolvedPageCategory, so the
        // two values are always equal.
        String resolvedTemplate = (newsItem.getAnalyticsCDP() != null && !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("page_template")))
                ? newsItem.getAnalyticsCDP().get("page_template")
                : "articleshow";

        // Lazily creates the shared tracker before it is used
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext();
        }
        return com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(positionLabel, Utility.getPaywallType(newsItem), resolvedTemplate,resolvedPageL1L2, resolvedPageCategory, resolvedLevel2, "articleshow");
    }

    /**
     * Only an item whose template equals web, ignoring case, and whose wu URL is non-empty opens
     * in the current fragment; any other item does nothing, including tracking. The newsItem
     * parameter hides the field of the same name.
     */
    public final void openWebWidget(View view, NewsItem newsItem, GaModel gaModel)
    {
        if ("web".equalsIgnoreCase(newsItem.getTemplate()) && !TextUtils.isEmpty(newsItem.getWu()))
        {
            AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

            BaseActivity activity = (BaseActivity) view.getContext();
            BaseFragment commomWebFragment = activity.getCurrentFragment();
            commomWebFragment.openUrl(view.getContext(), null, newsItem.getWu());
        }
    }

    /**
     * Sends a fixed GA event, runs postClickAction if one is set, then opens the story page with
     * this handler's navigationControl.
     */
    public final void onRelatedArticleClick(View v, NewsItem model)
    {
        AnalyticsTracker2.getInstance().track("Android Articleshow Clicks", "Related Article Widgets", "",null,AnalyticsTarget.GA_SELDELIX);

        if (postClickAction != null) {
            postClickAction.run();
        }
        BaseActivity activity = (BaseActivity) v.getContext();
        activity.launchStoryPage(model, navigationControl, false);
    }

    /**
     * A null model makes the whole call a no-op; a null gaModel skips only the tracking.
     */
    public final void onArticleClick(View view, NewsItem model, GaModel gaModel) {
        if (model != null) {

            if (gaModel != null) {
                AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            }

            if (postClickAction != null) {
                postClickAction.run();
            }

            BaseActivity activity = (BaseActivity) view.getContext();
            activity.launchStoryPage(model, navigationControl, false);

        }
    }

    /**
     * Builds two login models. The one sent with the intent uses gaModel's label, or article_show
     * when that label is empty. A second one, always labelled article_show, feeds the
     * login-journey-start event sent to the GA target. gaModel must be non-null because its label
     * is read before anything else.
     */
    public final void openLoginForResult(View v, GaModel gaModel)
    {
        LoginFlowGa4Model loginFlowGa4Model = buildLoginGa4Model(!AppUtilities.isNonEmptyString(gaModel.getGaLabel()) ?
        "article_show" : gaModel.getGaLabel());
        String positionSubscription;
        String positionSubscriptionLabel;

        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext();
        }
        HashMap properties_ga_growth_Rx = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(buildLoginGa4Model("article_show"));
        GaModel gaModel_ga_growth_Rx = new GaModel((java.util.Map<String, String>) null, properties_ga_growth_Rx);
        AnalyticsTracker2.getInstance().dispatch(gaModel_ga_growth_Rx, AnalyticsTarget.GA);
        // msid carries the article id to the login screen's GA4 reporting.
        if (newsItem != null) {
            loginFlowGa4Model.setMsid(newsItem.getId());
        }
        positionSubscription = gaModel.getGaLabel();
        positionSubscriptionLabel = AppUtilities.isNonEmptyString(gaModel.getGaLabel()) ? gaModel.getGaLabel() : "article_show";
        // Prefers the nearest Activity behind the View's context and falls back to the context
        // itself; either way it must be a FragmentActivity for the cast at the end.
        Context context = getActivity(v.getContext());
        if (null == context) {
            context = v.getContext();
        }

        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        loginIntent.putExtra("LABEL_LOGIN_POSITION", positionSubscription);
        loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);
        // A later putExtra with the same key replaces the earlier value, so LoginActivity receives
        // positionSubscriptionLabel; an empty GA label therefore arrives as article_show.
        loginIntent.putExtra("LABEL_LOGIN_POSITION", positionSubscriptionLabel);
        loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);


        AnalyticsTracker2.getInstance().dispatch(gaModel,AnalyticsTarget.GA_SELDELIX);
        ((FragmentActivity) context).startActivityForResult(loginIntent, 9001);
    }

    /**
     * If the user can get a free trial, only the trial is generated: no plan page opens and no
     * paywall click is tracked. Otherwise the plan page opens with ETPRED for print-edition items
     * or ETARTICLES for others, and the click is tracked. inputDimensionValueMap is changed in
     * place to carry last_source.
     */
    public final void showArticleBlocker(View v, String prefixEventName, Map<String, String> inputDimensionValueMap, String gaInteractionCategory, Bundle itemSelectedBundle, Bundle viewItemClickBundle)
    {
        Map<String, String> addictiveDimensionValueMap = new HashMap<>();
        if (newsItem != null && newsItem.getAnalyticsCDP() != null) {
            newsItem.getAnalyticsCDP();
        }
        String dimensionValue = Utility.isPrintEditionNews(newsItem) ? "epaper_digital_view" : "prime_article";

        HashMap<String, Object> properties = (HashMap) ClickStreamCustomDimension.getCDPDataForSubsCTA(prefixEventName, "article blocker", dimensionValue);

        if (inputDimensionValueMap != null) {
            inputDimensionValueMap.put("last_source", newsItem.getWu());
        }
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            BaseActivity liveMarketActivity = (BaseActivity) v.getContext();
            liveMarketActivity.generateUserTrial("articleshow", "", "", "");
        } else {
            // Paid-trial eligibility only changes the static page template before the same plan
            // page opens.
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                MessageConfigHolder.pageTemplate = "articleshow";
            }
            String htmlType = Utility.isPrintEditionNews(newsItem) ? "ETPRED" : "ETARTICLES";
            SubscriptionPlanHelper.showPlanPage(v.getContext(), htmlType, prefixEventName, inputDimensionValueMap, properties, itemSelectedBundle, viewItemClickBundle, false);
            trackPaywallClick(gaInteractionCategory, inputDimensionValueMap, itemSelectedBundle, viewItemClickBundle);
        }
    }

    /**
     * btn must be a TextView, because its text is saved as the plan's CTA value. z picks the
     * credit-card labels and the recurring flag, 1 when true and 0 when false. A logged-in user
     * goes straight to direct payment. A guest goes to login with the chosen plan attached. A
     * missing plan or an empty plan code shows an error snackbar.
     */
    public final void onPlanSelected(View btn, boolean z, SubscriptionPlan selectedSubscriptionPlanObject) {

        String btnText = ((TextView) btn).getText().toString();
        if (selectedSubscriptionPlanObject != null && !TextUtils.isEmpty(selectedSubscriptionPlanObject.getPlanCode())) {
            selectedSubscriptionPlanObject.setCtaValue(btnText);

            Map<String, String> primeSubscriptionFlowGaDimensionsMap;
            String primeSubscriptionFlowGaDimensionKey = "articleshow";
            String primeSubscriptionFlowGaDimensionValue = newsItem.getId();
            primeSubscriptionFlowGaDimensionsMap = GADimensions.getPrimeSubscriptionFlowGaDimensions(primeSubscriptionFlowGaDimensionKey, primeSubscriptionFlowGaDimensionValue, newsItem);

            // With a non-empty remote header the label becomes "Paywall - <plan label> |
            // <header>"; otherwise it is just the first part.
            String strGaLabel = "Paywall - " + MessageUtil.getGaLabelAndDimension(selectedSubscriptionPlanObject, z, false);

            String headerSubHeader = RemoteConfigHelper.getStringValue("article_blocker_paywall_header_subheader");
            if (!TextUtils.isEmpty(headerSubHeader)) {
                strGaLabel = strGaLabel + " | " + headerSubHeader;
            }
            String prefixEventAction = "Prime - Checkout PayU - Loggedin";
            String prefixEventActionNonLoggedIN = "Prime - Checkout PayU - Non Loggedin";
            // Login state is read once and used both to pick the GA category and to choose between
            // direct payment and login.
            boolean isUserLoggedIn = AppUtilities.isUserLoggedIn();
            if (isUserLoggedIn) {
                AnalyticsTracker2.getInstance().track(prefixEventAction, "Plan Selected", strGaLabel, primeSubscriptionFlowGaDimensionsMap, AnalyticsTarget.GA_SELDELIX);
                AnalyticsTracker2.getInstance().track(prefixEventAction, "Payment Mode Selected", z ? "Paywall - Credit Card" : "Paywall - Others", primeSubscriptionFlowGaDimensionsMap, AnalyticsTarget.GA_SELDELIX);
            } else {
                AnalyticsTracker2.getInstance().track(prefixEventActionNonLoggedIN, "Plan Selected", strGaLabel, primeSubscriptionFlowGaDimensionsMap, AnalyticsTarget.GA_SELDELIX);
                AnalyticsTracker2.getInstance().track(prefixEventActionNonLoggedIN, "Payment Mode Selected", z ? "Paywall - Credit Card" : "Paywall - Others", primeSubscriptionFlowGaDimensionsMap, AnalyticsTarget.GA_SELDELIX);
            }

            if (isUserLoggedIn) {
                com.et.reader.analytics.TalsanoHelper.sendEvent("Plan Selected", null);
                String strSource = newsItem != null ? newsItem.getWu() : "";
                ((HashMap<String, String>) primeSubscriptionFlowGaDimensionsMap).put("last_source", strSource);
                PlanDetailModel planDetailModel = new PlanDetailModel(MessageConfigHolder.appId, selectedSubscriptionPlanObject.getPlanCode(), Utility.getFlowName(), z ? 1 : 0, false);

                // The final flag is true only when guest purchase is disabled.
                SubscriptionPlanHelper.showDirectPaymentPlanPage(btn.getContext(), planDetailModel, "", primeSubscriptionFlowGaDimensionsMap, null, null, null, false, !com.et.reader.manager.GuestPurchaseManager.isGuestPurchaseEnabled());

            } else {
                Context context = btn.getContext();
                LoginFlowGa4Model loginFlowGa4Model = buildLoginGa4Model("plan_page");
                if (newsItem != null) {
                    loginFlowGa4Model.setMsid(newsItem.getId());
                }
                Intent loginIntent = new Intent(context, LoginActivity.class);
                loginIntent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
                // The selected plan, the recurring choice and the GA category travel with the
                // login intent, so login can continue with the same plan.
                loginIntent.putExtra("PRIME_SUBS_ETPAY_RECURRING", z);
                loginIntent.putExtra("GA_EVENT_CATEGORY", prefixEventActionNonLoggedIN);
                loginIntent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedSubscriptionPlanObject);
                loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);

                ((FragmentActivity) context).startActivityForResult(loginIntent, 9001);
            }
        } else {
            AppUtilities.showSnackbar(btn, null, btn.getContext().getString(R.string.general_error_from_app));
        }
    }

    /**
     * Sends one GA model with the caller's category, action Click, the article URL as label, the
     * caller's dimensions, non-interaction params for the paywall subscription flow and an event
     * map built from both bundles.
     */
    public final void trackPaywallClick(String gaInteractionCategory, Map<String, String> inputDimensionValueMap, Bundle itemSelectedBundle, Bundle viewItemClickBundle) {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext();
        }
        HashMap<String, Object> eventProperties = (HashMap) com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getSelectItemMap(itemSelectedBundle, viewItemClickBundle);
        String label = newsItem.getWu();
        HashMap<String, Object> nonInteractionParams = (HashMap) ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false);
        GaModel gaModel = new GaModel(gaInteractionCategory, "Click", label, inputDimensionValueMap, null, (java.util.Map) nonInteractionParams, (java.util.HashMap) eventProperties, null);

        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * First reports a login-journey start under article_comment to the GA target. It then builds a
     * CommentFragment with the article under key ni, the navigation control and a separate login
     * model, dispatches the caller's gaModel and swaps the fragment in through the activity.
     */
    public final void openCommentFragment(View view, GaModel gaModel) {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext();
        }
        HashMap properties_35 = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(buildLoginGa4Model("article_comment"));
        GaModel gaModel35 = new GaModel((java.util.Map<String, String>) null, properties_35);
        AnalyticsTracker2.getInstance().dispatch(gaModel35, AnalyticsTarget.GA);
        Context context = view.getContext();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ni", newsItem);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        fragment.setNavigationControl2(navigationControl);
        fragment.loginGa4Model = buildLoginGa4Model("article_comment");

        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

        BaseActivity activity = (BaseActivity) context;
        activity.changeFragment(fragment);
    }
}
