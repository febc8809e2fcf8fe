/*
 * Keeps the process-wide state of the subscription and plan-page flows in static fields and opens
 * the subscription UI SDK's screens from it. initSubscriptionConfig loads the plan group, message
 * config and plan view type from remote config and the feed, then initializes the UI SDK. The
 * launch methods do three things before building a PlansConfig for SubscriptionUISdk: they copy
 * the caller's analytics maps and bundles into the static fields, merge deeplink, UTM and
 * machine-learning offer values, and resolve the plan group and deal code. setOtherConfigs fills
 * the deeplink and UTM fields that getPlanGroup, getDealCode and the GA4 updates read on later
 * launches, and resetData clears most of that per-flow state. The two nested classes are entry
 * points that the older subscription module reaches by reflection.
 */
package com.et.reader.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.et.fonts.FontFactory;
import com.talsano.surveys.Talsano;
import com.talsano.surveys.TalsanoEventListener;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.dortazo.et.common.SubscriptionConfigHandler;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionStockReportHandler;
import com.et.prime.PrimeManager;
import unnamed.StockReportPlusFragment;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.TalsanoHelper;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse;
import com.et.reader.dynamicOffers.model.DynamicOffersResponse;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.interfaces.ConfigListener;
import com.et.reader.manager.GuestPurchaseManager;
import com.et.reader.manager.SDKManager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.feeds.MessageConfigFeed;
import com.et.reader.models.prime.PrivilegeItems;
import com.et.reader.subscription.model.common.SubscriptionUtils;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.subscription.view.interfaces.SubscriptionInterfaces;
import com.et.reader.util.DateUtil;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.model.pojo.PrimeBenefitData;
import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.subscription.payment.PaymentFlow;
import in.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig;
import in.til.ui.subscription.model.common.DropOffSheetType;
import in.til.ui.subscription.model.common.MobileCaptureExperiment;
import in.til.ui.subscription.model.common.PlanCardExperiment;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.TalsanoListener;
import in.til.ui.subscription.model.listener.TalsanoResultCallbackListener;
import in.til.ui.subscription.model.pojo.AppConfig;
import in.til.ui.subscription.model.pojo.AppThemeConfig;
import in.til.ui.subscription.model.pojo.PlanPageExperiment;
import in.til.ui.subscription.model.pojo.PlansConfig;
import in.til.ui.subscription.model.pojo.SSOModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SubscriptionHelper {
    /**
     * Current payment flow. setPaymentFlow changes it and resetData puts it back to UCB.
     */
    public static PaymentFlow paymentFlow = PaymentFlow.UCB;
    /**
     * Fallback plan group for getPlanGroup. It is filled from the remote config key
     * "subscription_plangroup" when that value is non-empty, or overwritten by the
     * machine-learning cohort in setMLBasedOffer. While it is empty, each launch method reruns
     * initSubscriptionConfig. resetData does not clear it.
     */
    public static String planGroupCode = "";
    /**
     * Set only by setMLBasedOffer, from the matched cohort. It goes to SubscriptionEventsHandler
     * in launchSubscriptionFlow and launchSubscriptionPaymentPage, while PlansConfig gets the
     * value of getDealCode. resetData does not clear it.
     */
    public static String dealCodeToApply = "";
    /**
     * Shared custom analytics properties. Before each plan page opens, the launch methods merge
     * the CDP properties and the UTM and acquisition values into this map, and nothing here
     * removes entries, so values accumulate across launches.
     */
    public static Map<String, String> analyticsCustomPropertiesMap = new HashMap<>();
    /**
     * The GA label of the current flow, set by setOtherConfigs and launchSubscriptionWebView.
     */
    public static String gaLabelReference = "";
    /**
     * The article read count as a string, taken from "preferences_prime_article_read_count" each
     * time a plan page is launched.
     */
    public static String articlesReadCountDetails = "";
    /**
     * Remote config value "plan_view_type", re-read on every launch and passed to each
     * PlansConfig.
     */
    public static String planViewType = "";
    /**
     * Filled asynchronously when setMessageConfig succeeds; null until the first successful fetch.
     */
    public static MessageConfigData messageConfigData;
    /**
     * Rebuilt by getMapObject on each launch and replaced with an empty map by resetData.
     */
    public static Map<String, String> cdpPropertiesSubsFlow = new HashMap<>();
    /**
     * The GA4 item bundle of the current flow. updateGa4Properties writes UTM values into it, and
     * getAcquisitionSource and getAcquisitionSubSource read its item_brand, item_category,
     * item_category2 and item_id. resetData and launchSubscriptionPaymentPage can leave it null,
     * so every reader checks for null.
     */
    public static Bundle ga4PropertiesBundle;
    public static Bundle ga4PageViewProperties;
    /**
     * The GA dimension map of the current flow. It is handed to SubscriptionEventsHandler and
     * nulled by resetData.
     */
    public static Map<String, String> googleAnalyticsDimensions;
    /**
     * resetGa4CustomPropertiesSubsFlow empties this map in place, or recreates it when it is null.
     */
    public static Map<String, String> ga4CustomPropertiesSubsFlow = new HashMap<>();
    /**
     * The five UTM fields are parsed from a deeplink URL by setOtherConfigs and cleared by
     * resetData. Both updateGa4Properties and updateSubscriptionGrxProperties copy the non-empty
     * ones into item_* keys.
     */
    public static String utmSource = "";
    public static String utmCampaign = "";
    public static String utmMedium = "";
    public static String utmCampaignTraffic = "";
    public static String utmContent = "";
    /**
     * The "offer" query value of the last URL parsed by setOtherConfigs. resetData does not clear
     * it.
     */
    public static String siMandateOfferCode = "";
    /**
     * Set through setPrivilegeData, which keeps the old value when it is given null.
     */
    public static ArrayList<PrivilegeItems> privilegeData = null;
    public static String privelegeText = "";
    /**
     * Deeplink plan group. It beats every other source in getPlanGroup, and while it is set,
     * launchSubscriptionFlow does not switch to the paid-trial feature code.
     */
    public static String deepLinkPlanGroup = "";
    /**
     * Deeplink deal code. getDealCode returns it first once shouldApplyDealCode is true.
     */
    public static String deepLinkDealCode = "";
    /**
     * Becomes false when a deeplink passes the deal code "false". getDealCode then returns ""
     * before checking any other source, until setOtherConfigs or resetData sets it back to true.
     */
    public static boolean shouldApplyDealCode = true;
    public static boolean isFromUpgradeDeeplink = false;
    /**
     * Set to true by the cancellation survey's completion callback.
     */
    public static boolean isCancellationSurveyCompleted = false;
    /**
     * Acquisition source override. getAcquisitionSource overwrites it with "paid_trial" whenever
     * the user is eligible for a paid trial, and resetData clears it.
     */
    public static String acqSource = "";
    public static String acqSubSource = "";
    /**
     * Read and written only through getPrimeBenefitData and setPrimeBenefitData.
     */
    private static ArrayList<PrimeBenefitData> primeBenefitData = null;
    /**
     * The survey listener registered by the latest cancellation attempt. Each earlier listener
     * stays registered with the survey SDK and compares itself against this field to know that it
     * is out of date.
     */
    private static TalsanoEventListener activeCancellationSurveyListener;

    /**
     * True only for a non-empty label that contains "Cmp_". For example, "Cmp_offer_banner" gives
     * true, while "Article" and null give false.
     */
    public static boolean checkInAppMessageCampaignGaLabel(String gaLabelAsDimension) {
        return !TextUtils.isEmpty(gaLabelAsDimension) && gaLabelAsDimension.contains("Cmp_");
    }

    /**
     * The checks run in order. The plan page drop-off sheet wins while it is enabled and has not
     * yet been shown in this app instance. Otherwise the assisted-buy sheet is chosen if eligible,
     * and otherwise none.
     */
    private static DropOffSheetType eligibleDropSheet(Context context) {
        if (Utility.shouldShowDropOffSheet(context) && !ETApp.isPlanPageDropOffSheetShown()) {
            return DropOffSheetType.SHOW_DROP_OFF_SHEET;
        }
        if (Utility.eligibleForAssistanceDropOff()){
            return DropOffSheetType.ASSIST_BUY_SHEET;
        }
        return DropOffSheetType.NO_DROP_OFF;
    }

    /**
     * With refreshMySubsData false the method does nothing and the callback is never called. On
     * failure the exception is dropped and the callback only learns that the fetch failed.
     */
    public static void fetchMySubscriptionDetails(boolean refreshMySubsData, SubscriptionInterfaces.OnMySubscriptionDetail onMySubscriptionDetail) {
        if (refreshMySubsData) {
            SubscriptionSdk.fetchMySubscriptionDetails(new MySubscriptionDetailCallback() {
                @Override
                public void onFailure(@NonNull Exception exc) {
                    onMySubscriptionDetail.onDetailFailed();
                }

                @Override
                public void onSuccess(@NonNull MySubscriptionFeed mySubscriptionFeed) {
                    onMySubscriptionDetail.onDetail(mySubscriptionFeed);
                }
            });
        }
    }

    /**
     * For subscribed users nothing is reloaded. For anyone else this reruns the whole config load,
     * including the SDK init.
     */
    public static void fetchSubsDynamicOffersAndDiscount() {
        if (!PrimeHelper.getInstance().isUserSubscribed()) {
            initSubscriptionConfig();
        }
    }

    /**
     * Default AI deal code, replaced by the dynamic discount response's aiDealCode only when that
     * response, its detail and the code are all present and non-empty.
     */
    private static String getAIDealCode() {
        String dealCode = "etaipack";
        DynamicDiscountResponse dynamicDiscountResponse = DynamicDiscountManager.getDynamicDiscountResponse();
        if (!(dynamicDiscountResponse == null || dynamicDiscountResponse.getDetail() == null)) {
            String aiDealCode = dynamicDiscountResponse.getDetail().getAiDealCode();
            if (!TextUtils.isEmpty(aiDealCode)) {
                dealCode = aiDealCode;
            }
        }
        return dealCode;
    }

    /**
     * Default comma-separated AI plan groups, replaced by the dynamic discount response's
     * aiPlanGroup under the same non-null, non-empty conditions as the AI deal code.
     */
    private static String getAIPlanGroup() {
        String planGroup = "1monthAIpack,6monthAIpack,1yrAIpack";
        DynamicDiscountResponse dynamicDiscountResponse = DynamicDiscountManager.getDynamicDiscountResponse();
        if (!(dynamicDiscountResponse == null || dynamicDiscountResponse.getDetail() == null)) {
            String aiPlanGroup = dynamicDiscountResponse.getDetail().getAiPlanGroup();
            if (!TextUtils.isEmpty(aiPlanGroup)) {
                planGroup = aiPlanGroup;
            }
        }
        return planGroup;
    }

    /**
     * Never returns null. The order is paid-trial eligibility ("paid_trial", also stored in
     * acqSource), then a non-empty acqSource, then the GA4 bundle's item_brand, and otherwise "".
     * After a deeplink with campaign_traffic=email, updateGa4Properties sets item_brand to
     * "email", so this returns "email" unless acqSource is set.
     */
    @NonNull
    public static String getAcquisitionSource() {
        if (SubscriptionTrialManager.eligibleForPaidTrial()) {
            acqSource = "paid_trial";
            return "paid_trial";
        } else if (!TextUtils.isEmpty(acqSource)) {
            return acqSource;
        } else {
            if (ga4PropertiesBundle == null) {
                return "";
            }
            return !TextUtils.isEmpty(ga4PropertiesBundle.getString("item_brand")) ? ga4PropertiesBundle.getString("item_brand") : "";
        }
    }

    /**
     * Without an acqSubSource override, this joins item_category, item_category2 and item_id with
     * "|" and writes "NA" for each empty part. For example, "newsletter", null and "x1" give
     * "newsletter|NA|x1". All three empty gives a single "NA", and a null bundle gives "".
     */
    @NonNull
    public static String getAcquisitionSubSource() {
        if (!TextUtils.isEmpty(acqSubSource)) {
            return acqSubSource;
        }
        if (ga4PropertiesBundle == null) {
            return "";
        }
        String itemCategory = ga4PropertiesBundle.getString("item_category");
        String itemCategory2 = ga4PropertiesBundle.getString("item_category2");
        String itemId = ga4PropertiesBundle.getString("item_id");
        if (TextUtils.isEmpty(itemCategory) && TextUtils.isEmpty(itemCategory2) && TextUtils.isEmpty(itemId)) {
            return "NA";
        }
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(itemCategory)) {
            sb.append("NA");
        } else {
            sb.append(itemCategory);
        }
        sb.append("|");
        if (TextUtils.isEmpty(itemCategory2)) {
            sb.append("NA");
        } else {
            sb.append(itemCategory2);
        }
        sb.append("|");
        if (TextUtils.isEmpty(itemId)) {
            sb.append("NA");
        } else {
            sb.append(itemId);
        }
        return sb.toString();
    }

    /**
     * Priority: an opt-out deeplink ("dc=false") gives "". Next comes a deeplink deal code, then
     * the AI deal code on the AI plan page experiment, then the dynamic discount deal code, and
     * finally "". The dynamic value is read up front but is only used when nothing earlier
     * matched.
     */
    private static String getDealCode(String featureCode) {
        String dealCode = (DynamicDiscountManager.getDynamicDiscountResponse() == null || DynamicDiscountManager.getDynamicDiscountResponse().getDetail() == null) ? null : DynamicDiscountManager.getDynamicDiscountResponse().getDetail().getDealCode();
        if (!shouldApplyDealCode) {
            return "";
        }
        if (!TextUtils.isEmpty(deepLinkDealCode)) {
            return deepLinkDealCode;
        }
        if (Utility.getUpdatedPlanPageBenefitsExperimentType(featureCode) == PlanPageExperiment.AI_PLAN_PAGE) {
            return getAIDealCode();
        }
        return !TextUtils.isEmpty(dealCode) ? dealCode : "";
    }

    @NonNull
    public static HashMap<String, Typeface> getFontsMap(Context context) {
        // Maps the weight names the UI SDK's theme uses to font files; "extra_bold" reuses the
        // bold file.
        HashMap<String, Typeface> hashMap = new HashMap<>();
        hashMap.put("regular", FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf"));
        hashMap.put("bold", FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf"));
        hashMap.put("semi_bold", FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf"));
        hashMap.put("extra_bold", FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf"));
        hashMap.put("medium", FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf"));
        return hashMap;
    }

    /**
     * The plan a web page passes in its cancel-subscription deeplink ("extraInfo"), read field by
     * field as the subscription screen's own deeplink handler does; null without data. Missing
     * strings become "" and missing flags false.
     */
    public static SubscriptionPlan getSubscriptionPlanFromJson(org.json.JSONObject data) {
        if (data == null) {
            return null;
        }
        SubscriptionPlan plan = new SubscriptionPlan();
        plan.setPaymentMode(data.optString("paymentMode"));
        plan.setRecurring(data.optString("recurring"));
        plan.setExpiryDate(data.optString("expiryDate"));
        plan.setName(data.optString("name"));
        plan.setTrial(data.optBoolean("trial"));
        plan.setEligibleForUpgrade(data.optBoolean("eligibleForUpgrade"));
        plan.setEligibleForExtension(data.optBoolean("isEligibleForExtension"));
        plan.setUserSubscriptionId(data.optString("userSubscriptionId"));
        plan.setTrialExpiryDate(data.optString("trialExpiryDate"));
        plan.setPrice(data.optString("price"));
        plan.setFinalBillingAmount(data.optString("finalBillingAmount"));
        plan.setSiteAppCodeType(data.optString("siteAppCodeType"));
        return plan;
    }

    /**
     * Opens the subscription screen in its cancellation flow for the given plan (the screen then
     * shows the cancellation page, or the upgrade page for a plan eligible for upgrade).
     */
    public static void launchCancellationFlow(Context context, SubscriptionPlan plan) {
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(context, in.til.ui.subscription.view.activities.SubscriptionActivity.class);
        intent.putExtra("Subscription_Flow", "CANCEL_SUBSCRIPTION_FLOW");
        // With a null plan the screen opens in the cancellation flow without a plan extra.
        if (plan != null) {
            intent.putExtra("Subscription_Plan_Model", plan);
        }
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Label form: "mode | Rec_x | ExpDays_n | name | Trial_t". A surveyId alone appends " |
     * Ref_id". A status is used only together with a surveyId, and is then put in front. The
     * expiry date is parsed with the pattern "dd MMM,yyyy".
     */
    public static String getLabelForCancellationFlow(SubscriptionPlan subscriptionPlan, String surveyId, String status) {
        // The plan must be non-null. Example: mode "card", recurring "1", name "Annual", trial
        // "false", surveyId "s9" and empty status give "card | Rec_1 | ExpDays_<days> | Annual |
        // Trial_false | Ref_s9". With status "done" as well, the result is "done | card | … |
        // Ref_s9".
        String label = subscriptionPlan.getPaymentMode() + " | " + "Rec_" + subscriptionPlan.getRecurring() + " | " + "ExpDays_" + DateUtil.getDateDifferenceInDays(subscriptionPlan.getExpiryDate(), "dd MMM,yyyy") + " | " + subscriptionPlan.getName() + " | " + "Trial_" + subscriptionPlan.getTrial();
        if (TextUtils.isEmpty(surveyId) || TextUtils.isEmpty(status)) {
            return !TextUtils.isEmpty(surveyId) ? label + " | " + "Ref_" + surveyId : label;
        }
        return status + " | " + label + " | " + "Ref_" + surveyId;
    }

    /**
     * Returns the first cohort, in list order, whose range holds the score: start is included and
     * end is excluded. Example: score "0.45" with cohorts [0, 0.3) and [0.3, 0.6) returns the
     * second. A cohort with an empty start or end, or a value that fails to parse, stops the
     * search with null, so no later cohort is tried. An empty score, or a null or empty list, also
     * gives null.
     */
    public static DynamicOffersResponse.Cohort getMLScoreBasedCohort(String mlScore, ArrayList<DynamicOffersResponse.Cohort> cohorts) {
        if (!TextUtils.isEmpty(mlScore) && cohorts != null && !cohorts.isEmpty()) {
            Iterator<DynamicOffersResponse.Cohort> it = cohorts.iterator();
            while (it.hasNext()) {
                DynamicOffersResponse.Cohort cohort = it.next();
                try {
                    if (TextUtils.isEmpty(cohort.getStartRange()) || TextUtils.isEmpty(cohort.getEndRange())) {
                        return null;
                    }
                    // A score such as "abc" throws NumberFormatException here, which the catch
                    // turns into a null result.
                    float mlScoreFloat = Float.parseFloat(mlScore);
                    float startRangeFloat = Float.parseFloat(cohort.getStartRange());
                    float endRangeFloat = Float.parseFloat(cohort.getEndRange());
                    StringBuilder sb = new StringBuilder();
                    sb.append("getMLScoreBasedCohort: mlScoreFloat = ");
                    sb.append(mlScoreFloat);
                    sb.append(" , startRangeFloat = ");
                    sb.append(startRangeFloat);
                    sb.append(" , endRangeFloat = ");
                    sb.append(endRangeFloat);
                    // An end range of 0 means the cohort has no upper bound
                    if (mlScoreFloat >= startRangeFloat && (mlScoreFloat < endRangeFloat || endRangeFloat == 0.0f)) {
                        return cohort;
                    }
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("getMLScoreBasedCohort: error = ");
                    sb2.append(e.getMessage());
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * When cdpProperties is non-null, the caller's own map object is used, so the monetization
     * flag and the plan_page clickstream entries are written into it. Only a null argument gets a
     * fresh map.
     */
    private static HashMap<String, String> getMapObject(Map<String, String> cdpProperties) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (cdpProperties != null) {
            hashMap = (HashMap) cdpProperties;
        }
        ClickStreamCustomDimension.setCdpMonetization(hashMap, false);
        hashMap.putAll(Utility.createMapForClickStream("plan_page", "plan_page", "plan_page_url", null));
        return hashMap;
    }

    private static MobileCaptureExperiment getMobileCaptureExperiment() {
        String stringValue = RemoteConfigHelper.getInstance().getStringValue("mobile_capture_flow");
        // An empty value or "0" gives NONE and "1" gives SKIPPABLE. Any other non-empty value,
        // such as "2", gives NON_SKIPPABLE.
        return TextUtils.isEmpty(stringValue) ? MobileCaptureExperiment.NONE : "0".equalsIgnoreCase(stringValue) ? MobileCaptureExperiment.NONE : "1".equalsIgnoreCase(stringValue) ? MobileCaptureExperiment.SKIPPABLE : MobileCaptureExperiment.NON_SKIPPABLE;
    }

    /**
     * Priority: the deeplink plan group, then the AI plan groups on the AI plan page experiment,
     * then the dynamic discount plan group, then the root feed's paid-trial group for
     * trial-eligible users, and finally planGroupCode. The dynamic group only counts if the
     * response's user type is "paid_trial" or the user is not trial-eligible. A trial-eligible
     * user with a non-trial response therefore falls through to the paid-trial group.
     */
    public static String getPlanGroup(String featureCode) {
        String planGroup;
        if (!TextUtils.isEmpty(deepLinkPlanGroup)) {
            return deepLinkPlanGroup;
        }
        DynamicDiscountResponse dynamicDiscountResponse = DynamicDiscountManager.getDynamicDiscountResponse();
        if (dynamicDiscountResponse == null || dynamicDiscountResponse.getUserType() == null || dynamicDiscountResponse.getDetail() == null) {
            planGroup = null;
        } else {
            planGroup = ("paid_trial".equalsIgnoreCase(dynamicDiscountResponse.getUserType()) || !SubscriptionTrialManager.eligibleForPaidTrial()) ? dynamicDiscountResponse.getDetail().getPlanGroup() : null;
        }
        if (Utility.getUpdatedPlanPageBenefitsExperimentType(featureCode) == PlanPageExperiment.AI_PLAN_PAGE) {
            return getAIPlanGroup();
        }
        if (!TextUtils.isEmpty(planGroup)) {
            return planGroup;
        }
        return SubscriptionTrialManager.eligibleForPaidTrial() && !TextUtils.isEmpty(RootFeedManager.getInstance().getPaidTrialPlanGroup()) ? RootFeedManager.getInstance().getPaidTrialPlanGroup() : planGroupCode;
    }

    private static PlanCardExperiment getPlanPageExperimentType() {
        String stringValue = RemoteConfigHelper.getInstance().getStringValue("planpage_experiment");
        // Compared case-insensitively, so "SavePercentNudge" also selects SAVE_PERCENT_NUDGE. Any
        // other value gives NONE.
        return stringValue.equalsIgnoreCase("savepercentnudge") ? PlanCardExperiment.SAVE_PERCENT_NUDGE : stringValue.equalsIgnoreCase("bottom_sheet_save_interaction") ? PlanCardExperiment.SHEET_SAVE_INTERACTION : PlanCardExperiment.NONE;
    }

    public static ArrayList<PrimeBenefitData> getPrimeBenefitData() {
        return primeBenefitData;
    }

    public static String getStringPreferences(Context context, String key) {
        // Reads from the prime settings preferences file, in private mode; a missing key gives "".
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        return sharedPreferences != null ? sharedPreferences.getString(key, "") : "";
    }

    /**
     * With an empty type the bare voucher benefit URL is returned. A type such as "gift" adds
     * "?planOfferType=gift" after the same path on the subscription domain.
     */
    public static String getSubscriptionBenefitsVouchersAPI(String benefitType) {
        if (TextUtils.isEmpty(benefitType)) {
            StringBuilder sb = new StringBuilder();
            sb.append(PrimeHelper.getSubscriptionDomain());
            sb.append("subscription/merchant/ET/product/ETPR/voucherBenefitDetail");
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(PrimeHelper.getSubscriptionDomain());
        sb2.append("subscription/merchant/ET/product/ETPR/voucherBenefitDetail");
        sb2.append("?planOfferType=");
        sb2.append(benefitType);
        return sb2.toString();
    }

    /**
     * Order: the remote config plan group first, so planGroupCode is filled before any launch
     * reads it. Next the message config fetch starts, which completes asynchronously, then the
     * plan view type is read, and the UI SDK is initialized last.
     */
    public static void initSubscriptionConfig() {
        setSubscriptionPlanGroup();
        setMessageConfig();
        setPlanViewTypeFromFirebase();
        initSubscriptionSDK();
    }

    /**
     * The SeldeLix id goes into the SDK config only when the header flag is on; otherwise "" is
     * passed. SDK logging is switched off after init.
     */
    private static void initSubscriptionSDK() {
        String uuId = Utility.shouldPassGrxIdInHeader() ? SeldeLixHelper.getInstance().getUuId() : "";
        HashMap<String, Typeface> fontsMap = getFontsMap(ETApplication.getInstance().getApplicationContext());
        // The merchant fonts JSON and the theme font map both go to the SDK, so its screens use
        // the app's Montserrat faces and the theme chosen in the app settings.
        DortarixConfig dortarixConfig = new DortarixConfig("et", "et", "Montserrat", Utility.getMerchantFontsJSON());
        AppThemeConfig appThemeConfig = new AppThemeConfig(Utils.getThemeTypeBasedOnAppsSettings(), fontsMap);
        SubscriptionUISdk.init(ETApplication.getInstance().getApplicationContext(), new AppConfig(Utils.getDeviceId(ETApplication.getInstance().getApplicationContext()), Utility.getAppKey(), Utility.getSsoModel(), Utility.getSdkEnvironment(), uuId, dortarixConfig, appThemeConfig));
        SubscriptionUISdk.enableLogging(false);
    }

    private static boolean isPlansAfterLoginEnabled() {
        // Remote config flag that is passed as the plans-after-login option of each PlansConfig.
        return RemoteConfigHelper.getInstance().getBooleanValue("enable_plans_after_login");
    }

    public static boolean isWhatsAppEnabled() {
        CheckFeedItems.WhatsAppEnroll whatsAppEnrollConfig = RootFeedManager.getInstance().getWhatsAppEnrollConfig();
        // True only when both the enabled flag and the subscription flag of the feed's WhatsApp
        // config are non-empty and not "false", in any case. A missing config, or either flag
        // empty or "false", gives false, while a value such as "yes" counts as enabled.
        return (whatsAppEnrollConfig == null || TextUtils.isEmpty(whatsAppEnrollConfig.getEnabled()) || whatsAppEnrollConfig.getEnabled().equalsIgnoreCase("false") || TextUtils.isEmpty(whatsAppEnrollConfig.getSubscriptionEnabled()) || whatsAppEnrollConfig.getSubscriptionEnabled().equalsIgnoreCase("false")) ? false : true;
    }

    /**
     * Online: stores the caller's GA maps and bundles in the static fields and opens the My
     * Subscription page. Its plan group and deal code are resolved with an empty feature code, and
     * the renew flag is true only for a subscribed user who can renew. The context is cast to
     * Activity. Offline, a snackbar is shown instead.
     */
    public static void launchMySubscriptionDetailsPage(Context context, String pageUrl, Map<String, String> gaDimensions, Bundle ga4Properties, Bundle pageViewProperties) {
        if (Utils.isConnected(context)) {
            googleAnalyticsDimensions = gaDimensions;
            ga4PropertiesBundle = ga4Properties;
            ga4PageViewProperties = pageViewProperties;
            SubscriptionUISdk.showMySubscriptionPage(
                    (Activity) context, pageUrl, new PlansConfig(getPlanGroup(""), RootFeedManager.getInstance().getCountryFromAPI(), getDealCode(""), "", false, isWhatsAppEnabled(), "", Utility.getFlowName(), getPlanPageExperimentType(),
                            PrimeHelper.getInstance().isUserSubscribed() && PrimeHelper.getInstance().canRenewSubscription(), planViewType, "", "", Utility.isDortarixFlowEnabled(), "", "",
                            eligibleDropSheet(context), GuestPurchaseManager.isGuestPurchaseEnabled(),
                            Utility.getUpdatedPlanPageBenefitsExperimentType(""), Utility.showBenefitsActivationFlowAfterPurchase(),
                            null, getMobileCaptureExperiment(), isPlansAfterLoginEnabled(), !ETApp.isPlanOfferTimerShown()),
                    new SubscriptionEventsHandler(context, "", googleAnalyticsDimensions, getDealCode(""), "", ""),
                    new TalsanoListener() {
                                @Override
                                public void handleTalsanoEvent(@NonNull final SubscriptionPlan plan,
                                                                 @NonNull TalsanoResultCallbackListener listener) {

                                    // The survey is attempted only once per process, after one
                                    // completion, and only with Talsano consent.
                                    // isCancellationSurveyCompleted is never cleared by resetData.
                                    // Every path that shows no survey calls
                                    // handleTalsanoResult(true), so cancellation can continue.
                                    if (!isCancellationSurveyCompleted && CompliancePolicyHelper.getInstance().isTalsanoSdkConsentGiven()) {
                                        // The label is built with an empty survey id and status,
                                        // so this initiation event carries no Ref_ part.
                                        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                                "Initiate Cancellation", getLabelForCancellationFlow(plan, "", ""),
                                                null, SubscriptionUtils.getCustomProperties(),
                                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                                        // The trial flag is compared with the exact string "true",
                                        // so "TRUE" counts as a non-trial plan.
                                        final boolean isTrialSubscription = "true".equals(plan.getTrial());
                                        // The survey event name depends on whether the plan is a
                                        // trial. An empty name means no survey is shown and
                                        // cancellation goes on straight away.
                                        final String surveyName = SubscriptionUtils.getTalsanoEventName(context, isTrialSubscription);

                                        if (!TextUtils.isEmpty(surveyName)) {
                                            try {
                                                if (!TextUtils.isEmpty(surveyName)) {
                                                    Talsano.invokeEvent(surveyName);
                                                }

                                                // The listener is added after the event is invoked,
                                                // on every cancellation attempt, and only the latest
                                                // one acts. Closing or completing the survey both
                                                // deliver the result callback.
                                                final TalsanoEventListener surveyListener = new TalsanoEventListener() {
                                                    @Override
                                                    public void onSurveyClosed(@NonNull String closeEvent) {
                                                        super.onSurveyClosed(closeEvent);
                                                        // Listeners from earlier cancellation attempts
                                                        // remain registered, so they return here without
                                                        // tracking or answering.
                                                        if (this != activeCancellationSurveyListener) return;
                                                        String cancellationSurveyLabelForAnalytics =
                                                                getLabelForCancellationFlow(plan, closeEvent, "");

                                                        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                                                "Survey Button Skip", cancellationSurveyLabelForAnalytics,
                                                                null, SubscriptionUtils.getCustomProperties(),
                                                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                                                        // Closing the survey without finishing it still lets
                                                        // cancellation continue. It does not set
                                                        // isCancellationSurveyCompleted, so the survey can
                                                        // be offered again on the next attempt.
                                                        listener.handleTalsanoResult(true);
                                                    }

                                                    @Override
                                                    public void onSurveyCompleted(@NonNull String completionEvent) {
                                                        super.onSurveyCompleted(completionEvent);
                                                        if (this != activeCancellationSurveyListener) return;

                                                        String cancellationSurveyLabelForAnalytics =
                                                                getLabelForCancellationFlow(plan, completionEvent, "");

                                                        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                                                "Survey Completed", cancellationSurveyLabelForAnalytics,
                                                                null, SubscriptionUtils.getCustomProperties(),
                                                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                                                        listener.handleTalsanoResult(true);
                                                        // Set only after the result is delivered. From then
                                                        // on, every later cancellation in this process skips
                                                        // the survey.
                                                        isCancellationSurveyCompleted = true;
                                                    }

                                                    @Override
                                                    public void onSurveyDisplayed(@NonNull String surveyEvent) {
                                                        super.onSurveyDisplayed(surveyEvent);
                                                        // Display is tracked for analytics only. The result
                                                        // callback waits for the survey to close or
                                                        // complete.
                                                        if (this != activeCancellationSurveyListener) return;

                                                        String cancellationSurveyLabelForAnalytics =
                                                                getLabelForCancellationFlow(plan, surveyEvent, "");

                                                        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                                                                "Survey Launched", cancellationSurveyLabelForAnalytics,
                                                                null, SubscriptionUtils.getCustomProperties(),
                                                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                                                    }
                                                };
                                                activeCancellationSurveyListener = surveyListener;
                                                Talsano.addEventListener(surveyListener);

                                            } catch (Exception ex) {
                                                // Any exception while invoking the survey or
                                                // registering its listener lets cancellation
                                                // continue without a survey.
                                                listener.handleTalsanoResult(true);
                                            }
                                        } else {
                                            listener.handleTalsanoResult(true);
                                        }
                                    } else {
                                        listener.handleTalsanoResult(true);
                                    }
                                }
                            });
        } else if (context != null) {
            // ETActivity gets the snackbar variant that also accounts for its bottom navigation
            // bar.
            if (context instanceof ETActivity) {
                String string = context.getString(R.string.no_internet_connection);
                ETActivity eTActivity = (ETActivity) context;
                Utils.showMessageSnackBar(string, eTActivity.findViewById(com.talrivo.R.id.main_content), eTActivity.findViewById(R.id.ll_bottom_navigation), eTActivity.isBottomNavigationVisibileInFragment());
                return;
            }
            // Any other non-null context is cast to BaseActivity for the plain snackbar.
            Utils.showMessageSnackbar(context.getString(R.string.no_internet_connection), ((BaseActivity) context).findViewById(com.talrivo.R.id.main_content));
        }
    }

    /**
     * The student plan page runs through the same steps as launchSubscriptionFlow, with these
     * differences. A paid-trial-eligible user always gets the feature code "paidtrial", even with
     * a deeplink plan group, and it is applied before the analytics steps. The renew flag is
     * always false, no et_product property is added, and the events handler gets the deal code
     * from getDealCode rather than dealCodeToApply.
     */
    public static void launchStudentSubscriptionFlow(Context context, String featureCode, String gaLabel, Map<String, String> gaDimensions, Map<String, String> cdpProperties, Bundle ga4Properties, Bundle pageViewProperties, boolean isFromDeepLink) {
        Map<String, String> map = gaDimensions;
        // When the guest-purchase login nudge applies and the context is a BaseActivity, the guest
        // mapping sheet opens instead of the plan page.
        if (!GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase() || !(context instanceof BaseActivity)) {
            // Loads the config on demand when no plan group is known yet, such as on a first
            // launch before config init has run.
            if (TextUtils.isEmpty(planGroupCode)) {
                initSubscriptionConfig();
            }
            // The feed's country is required. Without it no page opens and a generic error toast
            // is shown.
            if (!TextUtils.isEmpty(RootFeedManager.getInstance().getCountryFromAPI())) {
                String lastSource = "";
                if (map == null) {
                    map = new HashMap<>();
                } else if (gaDimensions.containsKey("last_source")) {
                    lastSource = map.get("last_source");
                    map.remove("last_source");
                }
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    featureCode = "paidtrial";
                }
                // Runs only on the first plan page open ever. It stores the article read count at
                // that moment under the first-read-count key, adds it as a GA dimension, and
                // clears the first-click flag so later launches skip this step.
                if (Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_syft_first_click", true)) {
                    Utils.writeBooleanToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_syft_first_click", false);
                    Utils.addIntToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_syft_first_read_count", Utils.getIntFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_prime_article_read_count", 0));
                    GADimensions.setReadCountBeforeSyftGaDimension(map);
                }
                articlesReadCountDetails = String.valueOf(Utils.getIntPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_prime_article_read_count", 0));
                setPlanViewTypeFromFirebase();
                setInAppMessageCampaignGaDimension(map, gaLabel);
                // The plan group dimension is recorded before setMLBasedOffer runs, so it carries
                // the value from before any machine-learning cohort change.
                String currentPlanGroupCode = planGroupCode;
                if (currentPlanGroupCode != null) {
                    GADimensions.setRemoteConfigSubscriptionPlanGroup(map, currentPlanGroupCode);
                }
                googleAnalyticsDimensions = map;
                // "cta_text" is removed from the caller's map before the CDP map is built from it.
                if (cdpProperties != null && cdpProperties.containsKey("cta_text")) {
                    cdpProperties.remove("cta_text");
                }
                cdpPropertiesSubsFlow = getMapObject(cdpProperties);
                // Null bundles are replaced with empty ones, because updateGa4Properties and the
                // acquisition getters need a bundle to work on.
                if (ga4Properties != null) {
                    ga4PropertiesBundle = ga4Properties;
                } else {
                    ga4PropertiesBundle = new Bundle();
                }
                if (pageViewProperties != null) {
                    ga4PageViewProperties = pageViewProperties;
                } else {
                    ga4PageViewProperties = new Bundle();
                }
                // Must run before PlansConfig is built. The UTM values it copies into item_* keys
                // are what getAcquisitionSource and getAcquisitionSubSource read.
                updateGa4Properties(ga4PropertiesBundle);
                // Deeplink launches keep the deeplink's own offer. The machine-learning cohort
                // offer only applies to in-app launches.
                if (!isFromDeepLink) {
                    setMLBasedOffer();
                }
                Utility.addCustomPropertyInMap(AnalyticsUtil.setCampaignRelatedProperties(new HashMap<>()));
                updateCustomProperties(analyticsCustomPropertiesMap);
                updateSubscriptionGrxProperties((HashMap<String, String>) analyticsCustomPropertiesMap);
                // With a context that is not an Activity, the state above is still updated but no
                // page opens and no error is shown.
                if (context instanceof Activity) {
                    TalsanoHelper.sendScreenView("Plan Page");
                    SDKManager.getInstance().sendClarityEvent("Plan Page");
                    // Counts plan page opens in this app instance. The counter rises before the
                    // page is shown.
                    ETApp.setPlanPageCountInSingleInstance(ETApp.getPlanPageCountInSingleInstance() + 1);
                    SubscriptionUISdk.showStudentPlanPage((Activity) context, new PlansConfig(getPlanGroup(featureCode), RootFeedManager.getInstance().getCountryFromAPI(), getDealCode(featureCode), featureCode, isFromDeepLink, isWhatsAppEnabled(), "", Utility.getFlowName(), getPlanPageExperimentType(), false, planViewType, "", "", Utility.isDortarixFlowEnabled(), getAcquisitionSource(), getAcquisitionSubSource(), eligibleDropSheet(context), GuestPurchaseManager.isGuestPurchaseEnabled(), Utility.getUpdatedPlanPageBenefitsExperimentType(featureCode), Utility.showBenefitsActivationFlowAfterPurchase(), null, getMobileCaptureExperiment(), isPlansAfterLoginEnabled(), !ETApp.isPlanOfferTimerShown()), new SubscriptionEventsHandler(context, gaLabel, map, getDealCode(featureCode), lastSource, featureCode));
                }
                return;
            }
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
        } else {
            ((BaseActivity) context).launchGuestPrimeMappingSheet(false);
        }
    }

    /**
     * Main plan page launch. It resolves guest login, config and country, records analytics state,
     * applies the UTM and machine-learning offer values, and opens the plan page with the resolved
     * plan group and deal code.
     */
    public static void launchSubscriptionFlow(Context context, String featureCode, String gaLabel, Map<String, String> gaDimensions, Map<String, String> cdpProperties, Bundle ga4Properties, Bundle pageViewProperties, boolean isFromDeepLink) {
        Map<String, String> map = gaDimensions;
        if (!GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase() || !(context instanceof BaseActivity)) {
            // Loads the config on demand when no plan group is known yet, as the student flow also
            // does.
            if (TextUtils.isEmpty(planGroupCode)) {
                initSubscriptionConfig();
            }
            if (!TextUtils.isEmpty(RootFeedManager.getInstance().getCountryFromAPI())) {
                String lastSource = "";
                if (map == null) {
                    map = new HashMap<>();
                } else if (gaDimensions.containsKey("last_source")) {
                    lastSource = map.get("last_source");
                    map.remove("last_source");
                }
                if (Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_syft_first_click", true)) {
                    Utils.writeBooleanToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_syft_first_click", false);
                    Utils.addIntToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_syft_first_read_count", Utils.getIntFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_prime_article_read_count", 0));
                    GADimensions.setReadCountBeforeSyftGaDimension(map);
                }
                articlesReadCountDetails = String.valueOf(Utils.getIntPreferences(ETApplication.getInstance().getApplicationContext(), "preferences_prime_article_read_count", 0));
                setPlanViewTypeFromFirebase();
                setInAppMessageCampaignGaDimension(map, gaLabel);
                // Captured before setMLBasedOffer, so the GA plan group dimension keeps the value
                // from before any cohort change.
                String currentPlanGroupCode = planGroupCode;
                if (currentPlanGroupCode != null) {
                    GADimensions.setRemoteConfigSubscriptionPlanGroup(map, currentPlanGroupCode);
                }
                googleAnalyticsDimensions = map;
                if (cdpProperties != null && cdpProperties.containsKey("cta_text")) {
                    cdpProperties.remove("cta_text");
                }
                cdpPropertiesSubsFlow = getMapObject(cdpProperties);
                if (ga4Properties != null) {
                    ga4PropertiesBundle = ga4Properties;
                } else {
                    ga4PropertiesBundle = new Bundle();
                }
                if (pageViewProperties != null) {
                    ga4PageViewProperties = pageViewProperties;
                } else {
                    ga4PageViewProperties = new Bundle();
                }
                // Must come before PlansConfig is built, since the acquisition getters read the
                // item_* keys written here.
                updateGa4Properties(ga4PropertiesBundle);
                if (!isFromDeepLink) {
                    setMLBasedOffer();
                }
                Utility.addCustomPropertyInMap(AnalyticsUtil.setCampaignRelatedProperties(new HashMap<>()));
                updateCustomProperties(analyticsCustomPropertiesMap);
                updateSubscriptionGrxProperties((HashMap<String, String>) analyticsCustomPropertiesMap);
                // et_product is copied from the GA dimension map into the shared custom
                // properties, after the CDP and UTM merge.
                analyticsCustomPropertiesMap.put("et_product", map.get("et_product"));
                // The paid-trial feature code replaces the caller's one only when no deeplink plan
                // group is set. It happens after the analytics steps but before getPlanGroup and
                // getDealCode, which then see the new code.
                if (TextUtils.isEmpty(deepLinkPlanGroup) && SubscriptionTrialManager.eligibleForPaidTrial()) {
                    featureCode = SubscriptionTrialManager.paidTrialFeatureCode();
                }
                if (context instanceof Activity) {
                    TalsanoHelper.sendScreenView("Plan Page");
                    SDKManager.getInstance().sendClarityEvent("Plan Page");
                    ETApp.setPlanPageCountInSingleInstance(ETApp.getPlanPageCountInSingleInstance() + 1);
                    // PlansConfig gets the deal code from getDealCode, while the events handler
                    // gets dealCodeToApply, which only setMLBasedOffer sets.
                    SubscriptionUISdk.showPlanPage((Activity) context, new PlansConfig(getPlanGroup(featureCode), RootFeedManager.getInstance().getCountryFromAPI(), getDealCode(featureCode), featureCode, isFromDeepLink, isWhatsAppEnabled(), "", Utility.getFlowName(), getPlanPageExperimentType(), PrimeHelper.getInstance().isUserSubscribed() && PrimeHelper.getInstance().canRenewSubscription(), planViewType, "", "", Utility.isDortarixFlowEnabled(), getAcquisitionSource(), getAcquisitionSubSource(), eligibleDropSheet(context), GuestPurchaseManager.isGuestPurchaseEnabled(), Utility.getUpdatedPlanPageBenefitsExperimentType(featureCode), Utility.showBenefitsActivationFlowAfterPurchase(), null, getMobileCaptureExperiment(), isPlansAfterLoginEnabled(), !ETApp.isPlanOfferTimerShown()), new SubscriptionEventsHandler(context, gaLabel, map, dealCodeToApply, lastSource, featureCode));
                }
                return;
            }
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
        } else {
            ((BaseActivity) context).launchGuestPrimeMappingSheet(false);
        }
    }

    /**
     * Opens the plan page straight at payment for a given plan. No UTM or machine-learning offer
     * steps run here, the guest-purchase flag is the opposite of isLoginRequired, and events are
     * labelled as a direct payment gateway deeplink.
     */
    public static void launchSubscriptionPaymentPage(Context context, PlanDetailModel planDetailModel, String planGroup, Map<String, String> gaDimensions, Map<String, String> cdpProperties, Bundle ga4Properties, Bundle pageViewProperties, boolean isFromDeepLink, boolean isLoginRequired) {
        String planGroupToApply = planGroup;
        // SeldeLix in-app popups and custom campaigns are turned off before the payment plan page
        // opens.
        SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(context, true);
        SeldeLixHelper.getInstance().disableSeldeLixCustomCampaign();
        String lastSource = "";
        // "last_source" is taken from the caller's map only when the map exists and holds that
        // key.
        if (!(gaDimensions == null || !gaDimensions.containsKey("last_source"))) {
            lastSource = gaDimensions.get("last_source");
            gaDimensions.remove("last_source");
        }
        googleAnalyticsDimensions = gaDimensions;
        cdpPropertiesSubsFlow = getMapObject(cdpProperties);
        // The bundles are stored as given and may be null. The acquisition getters then return ""
        // instead of failing.
        ga4PropertiesBundle = ga4Properties;
        ga4PageViewProperties = pageViewProperties;
        // An empty plan group argument falls back to the normal getPlanGroup priority, with an
        // empty feature code.
        if (TextUtils.isEmpty(planGroup)) {
            planGroupToApply = getPlanGroup("");
        }
        String dealCode = getDealCode("");
        // A deal code carried by the plan model overrides the resolved one, for example a model
        // with deal code "save20" over a dynamic discount code.
        if (!(planDetailModel == null || TextUtils.isEmpty(planDetailModel.getDealCode()))) {
            dealCode = planDetailModel.getDealCode();
        }
        updateCustomProperties(analyticsCustomPropertiesMap);
        if (context instanceof Activity) {
            TalsanoHelper.sendScreenView("Plan Page");
            SDKManager.getInstance().sendClarityEvent("Plan Page");
            ETApp.setPlanPageCountInSingleInstance(ETApp.getPlanPageCountInSingleInstance() + 1);
            Activity activity = (Activity) context;
            SubscriptionUISdk.showPlanPage(activity, new PlansConfig(planGroupToApply, RootFeedManager.getInstance().getCountryFromAPI(), dealCode, "", isFromDeepLink, isWhatsAppEnabled(), "", Utility.getFlowName(), getPlanPageExperimentType(), PrimeHelper.getInstance().isUserSubscribed() && PrimeHelper.getInstance().canRenewSubscription(), planViewType, "", "", Utility.isDortarixFlowEnabled(), getAcquisitionSource(), getAcquisitionSubSource(), eligibleDropSheet(context), !isLoginRequired, Utility.getUpdatedPlanPageBenefitsExperimentType(""), Utility.showBenefitsActivationFlowAfterPurchase(), planDetailModel, getMobileCaptureExperiment(), isPlansAfterLoginEnabled(), !ETApp.isPlanOfferTimerShown()), new SubscriptionEventsHandler(context, "Direct Payment Gateway Deeplink", gaDimensions, dealCodeToApply, lastSource, ""));
        }
    }

    /**
     * Opens the payment web view for a plan picked on an article paywall. The paywall's GA
     * dimensions and label are kept for the flow, as launchSubscriptionFlow keeps them.
     */
    public static void launchSubscriptionWebView(Context context, com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan, boolean isRecurring, Map<String, String> gaDimensions, String gaLabel) {
        googleAnalyticsDimensions = gaDimensions;
        gaLabelReference = gaLabel;
        com.dortazo.et.common.SubscriptionManager.launchSubscriptionWebView(context, subscriptionPlan.getPlanCode(), isRecurring, subscriptionPlan.getPrice(), subscriptionPlan.getShortName());
    }

    /**
     * Clears the deeplink, UTM, acquisition and GA state of the last flow. planGroupCode,
     * dealCodeToApply, siMandateOfferCode and the shared custom properties keep their values. An
     * exception in any step ends the method silently, and the steps after it do not run.
     */
    public static void resetData() {
        try {
            paymentFlow = PaymentFlow.UCB;
            deepLinkDealCode = "";
            deepLinkPlanGroup = "";
            shouldApplyDealCode = true;
            isFromUpgradeDeeplink = false;
            utmSource = "";
            utmMedium = "";
            utmCampaign = "";
            utmCampaignTraffic = "";
            utmContent = "";
            acqSource = "";
            acqSubSource = "";
            // The SeldeLix id is re-sent to the UI SDK under the same header flag as at SDK init,
            // or cleared to "".
            if (Utility.shouldPassGrxIdInHeader()) {
                SubscriptionUISdk.updateGrxId(SeldeLixHelper.getInstance().getUuId());
            } else {
                SubscriptionUISdk.updateGrxId("");
            }
            ETApp.setGa4PageViewBundle(null);
            ETApp.setGa4ItemSelectBundle(null);
            cdpPropertiesSubsFlow = new HashMap<>();
            ga4PropertiesBundle = null;
            ga4PageViewProperties = null;
            googleAnalyticsDimensions = null;
            ETApp.setPlanPageDropOffSheetPositiveClicked(false);
            // The survey SDK is reset along with the flow state.
            Talsano.reset();
        } catch (Exception unused) {
        }
    }

    public static void resetGa4CustomPropertiesSubsFlow() {
        if (ga4CustomPropertiesSubsFlow == null) {
            ga4CustomPropertiesSubsFlow = new HashMap<>();
        } else {
            ga4CustomPropertiesSubsFlow.clear();
        }
    }

    /**
     * Acts only on URLs containing "offPlatform". A value of "true" sends the SeldeLix id; any
     * other value clears it.
     */
    public static void setCohortEligibility(String url) {
        // Example: "...&offPlatform=TRUE" sends the id, because the comparison ignores case.
        // "offPlatform=no" clears it, and a URL without "offPlatform" changes nothing.
        if (!TextUtils.isEmpty(url) && url.contains("offPlatform")) {
            if ("true".equalsIgnoreCase(Utils.getQueryParameterValue(url, "offPlatform"))) {
                SubscriptionSdk.updateGrxId(SeldeLixHelper.getInstance().getUuId());
            } else {
                SubscriptionSdk.updateGrxId("");
            }
        }
    }

    public static void setInAppMessageCampaignGaDimension(Map<String, String> gaDimensions, String gaLabelAsDimension) {
        if (!(gaDimensions == null || TextUtils.isEmpty(gaLabelAsDimension))) {
            gaLabelAsDimension.contains("Cmp_");
        }
    }

    /**
     * Applies only when machine-learning logic is enabled, an offers response is cached, and the
     * matched cohort has both a plan group and a deal code. planGroupCode is overwritten, and
     * since resetData does not restore it, later launches keep using the cohort's group.
     */
    private static void setMLBasedOffer() {
        if (Utils.enableMLLogic() && ETApp.getDynamicOffersResponse() != null) {
            DynamicOffersResponse.Cohort mLScoreBasedCohort = getMLScoreBasedCohort(ETApp.getMlScore(), ETApp.getDynamicOffersResponse().getCohorts());
            if (mLScoreBasedCohort != null && !TextUtils.isEmpty(mLScoreBasedCohort.getPlanGroup()) && !TextUtils.isEmpty(mLScoreBasedCohort.getDealCode())) {
                dealCodeToApply = mLScoreBasedCohort.getDealCode();
                planGroupCode = mLScoreBasedCohort.getPlanGroup();
            }
        }
    }

    /**
     * The fetch is asynchronous. A failure only logs and leaves any earlier messageConfigData in
     * place, and an exception thrown while starting the fetch is swallowed.
     */
    public static void setMessageConfig() {
        Utils.log("message_config", "setMessageConfig");
        try {
            RootFeedManager.getInstance().fetchMessageConfigData(new ConfigListener.OnMessageConfigListener() {

                @Override
                public void onFailure(Throwable th) {
                    Utils.log("message_config", "setMessageConfig ==== onFail");
                }

                @Override
                public void onSuccess(MessageConfigFeed messageConfigFeed) {
                    messageConfigData = messageConfigFeed.getData();
                    Utils.log("message_config", "setMessageConfig ==== success");
                }
            });
        } catch (Exception unused) {
        }
    }

    /**
     * Reads a deeplink URL into the static fields. "dc" is read before "dealCode". For example,
     * "?dc=abc&planGroup=g1&utm_source=mail" sets deepLinkDealCode to "abc", shouldApplyDealCode
     * to true, deepLinkPlanGroup to "g1" and utmSource to "mail".
     */
    public static void setOtherConfigs(String parseUrl, String gaLabel, boolean isAppLaunchFromDeeplink) {
        String dealCode = Utils.parseUrl(parseUrl, "dc");
        if (TextUtils.isEmpty(dealCode)) {
            dealCode = Utils.parseUrl(parseUrl, "dealCode");
        }
        String planGroup = Utils.parseUrl(parseUrl, "planGroup");
        // The UTM fields, utmContent and siMandateOfferCode are overwritten on every call, even
        // when the URL lacks them.
        utmSource = Utils.parseUrl(parseUrl, "utm_source");
        utmMedium = Utils.parseUrl(parseUrl, "utm_medium");
        utmCampaign = Utils.parseUrl(parseUrl, "utm_campaign");
        utmCampaignTraffic = Utils.parseUrl(parseUrl, "campaign_traffic");
        // App launches from a deeplink without campaign_traffic are tagged "deeplink", and that
        // becomes item_brand and the acquisition source.
        if (isAppLaunchFromDeeplink && TextUtils.isEmpty(utmCampaignTraffic)) {
            utmCampaignTraffic = "deeplink";
        }
        utmContent = Utils.parseUrl(parseUrl, "utm_content");
        gaLabelReference = gaLabel;
        siMandateOfferCode = Utils.parseUrl(parseUrl, "offer");
        // An empty plan group keeps any earlier deeplink plan group.
        if (!TextUtils.isEmpty(planGroup)) {
            deepLinkPlanGroup = planGroup;
        }
        // A deal code of "false", in any case, turns deal codes off. Any other non-empty value
        // becomes the deeplink deal code. With no deal code in the URL, both fields keep their
        // earlier values.
        if (!TextUtils.isEmpty(dealCode)) {
            if (!dealCode.equalsIgnoreCase("false")) {
                shouldApplyDealCode = true;
                deepLinkDealCode = dealCode;
                return;
            }
            shouldApplyDealCode = false;
        }
    }

    public static void setPaymentFlow(PaymentFlow flowName) {
        paymentFlow = flowName;
    }

    private static void setPlanViewTypeFromFirebase() {
        // Re-read on each launch, so a remote config change takes effect on the next plan page.
        planViewType = RemoteConfigHelper.getInstance().getStringValue("plan_view_type");
    }

    public static void setPrimeBenefitData(ArrayList<PrimeBenefitData> primeBenefitData) {
        SubscriptionHelper.primeBenefitData = primeBenefitData;
    }

    public static void setPrivilegeData(ArrayList<PrivilegeItems> privilege, String pvText) {
        // Null privileges or empty text keep the earlier values, so this call cannot clear them.
        if (privilege != null) {
            privilegeData = privilege;
        }
        if (!TextUtils.isEmpty(pvText)) {
            privelegeText = pvText;
        }
    }

    private static void setSubscriptionPlanGroup() {
        String stringValue = RemoteConfigHelper.getInstance().getStringValue("subscription_plangroup");
        // An empty remote value leaves the earlier planGroupCode, or a machine-learning cohort's
        // group, in place.
        if (!TextUtils.isEmpty(stringValue)) {
            planGroupCode = stringValue;
        }
    }

    /**
     * Copies the current CDP properties into the given map, overwriting keys that are already
     * there.
     */
    private static void updateCustomProperties(Map<String, String> cpMap) {
        if (cpMap == null) {
            cpMap = new HashMap<>();
        }
        Map<String, String> subsFlowProperties = cdpPropertiesSubsFlow;
        if (subsFlowProperties != null) {
            cpMap.putAll(subsFlowProperties);
        }
    }

    private static void updateGa4Properties(Bundle ga4Properties) {
        // Mapping: utm_source to item_category, utm_medium to item_category2, utm_campaign to
        // item_name, utm_content to item_id, and campaign_traffic to item_brand. Empty UTM values
        // leave the caller's entries as they are.
        if (!TextUtils.isEmpty(utmSource)) {
            ga4Properties.putString("item_category", utmSource);
        }
        if (!TextUtils.isEmpty(utmMedium)) {
            ga4Properties.putString("item_category2", utmMedium);
        }
        if (!TextUtils.isEmpty(utmCampaign)) {
            ga4Properties.putString("item_name", utmCampaign);
        }
        if (!TextUtils.isEmpty(utmContent)) {
            ga4Properties.putString("item_id", utmContent);
        }
        if (!TextUtils.isEmpty(utmCampaignTraffic)) {
            ga4Properties.putString("item_brand", utmCampaignTraffic);
        }
    }

    /**
     * The plan page banner of the subscription module's config (its prime plan banner, dimension
     * and terms); null until that config is set.
     */
    public static com.dortazo.et.model.pojo.PrimeSubscriptionBannerDetails getBannerDetails() {
        com.dortazo.et.common.SubscriptionConfig config = com.dortazo.et.common.SubscriptionManager.getSubscriptionConfig();
        return config != null ? config.getBannerDetails() : null;
    }

    public static void updateSubscriptionConfigInSubscriptionSDK() {
        // A logged-out user is sent an SSO model of four empty strings, which replaces any earlier
        // login in the SDK.
        if (Utils.isUserLoggedIn()) {
            SubscriptionUISdk.updateLoginDetails(Utility.getSsoModel());
        } else {
            SubscriptionUISdk.updateLoginDetails(new SSOModel("", "", "", ""));
        }
    }

    /**
     * Puts the UTM values into the same item_* keys as updateGa4Properties, then adds acqSource
     * and acqSubSource when they are non-empty. Because updateGa4Properties has already run, the
     * sub-source here reflects the UTM values.
     */
    private static void updateSubscriptionGrxProperties(HashMap<String, String> grxProperties) {
        if (grxProperties == null) {
            grxProperties = new HashMap<>();
        }
        if (!TextUtils.isEmpty(utmSource)) {
            grxProperties.put("item_category", utmSource);
        }
        if (!TextUtils.isEmpty(utmMedium)) {
            grxProperties.put("item_category2", utmMedium);
        }
        if (!TextUtils.isEmpty(utmCampaign)) {
            grxProperties.put("item_name", utmCampaign);
        }
        if (!TextUtils.isEmpty(utmContent)) {
            grxProperties.put("item_id", utmContent);
        }
        if (!TextUtils.isEmpty(utmCampaignTraffic)) {
            grxProperties.put("item_brand", utmCampaignTraffic);
        }
        String acquisitionSource = getAcquisitionSource();
        if (!TextUtils.isEmpty(getAcquisitionSource())) {
            grxProperties.put("acqSource", acquisitionSource);
        }
        String acquisitionSubSource = getAcquisitionSubSource();
        if (!TextUtils.isEmpty(acquisitionSubSource)) {
            grxProperties.put("acqSubSource", acquisitionSubSource);
        }
    }

    /**
     * The app side of the older subscription module's config lookup: SubscriptionManager.initConfig
     * creates this class by reflection and calls its @SubscriptionConfigHandler method, which sets
     * that module up for the prime product with the application context.
     */
    public static class SubscriptionConfigManager {

        @SubscriptionConfigHandler
        public void initSubscriptionConfig() {
            // Sets up the older subscription module for the prime product code, using the
            // application context.
            PrimeManager.initSubscription(ETApplication.getInstance().getApplicationContext(), SubscriptionConstant.PRODUCTCODE_PRIME);
        }
    }

    /**
     * Called by reflection from SubscriptionManager.openStockReportsFragment with the tapped view's
     * context; on the app's screens it opens the stock reports section, elsewhere it does nothing.
     */
    public static class SubscriptionStockReportManager {

        @SubscriptionStockReportHandler
        public void openStockReports(Context context) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).changeFragment(new StockReportPlusFragment());
            }
        }
    }
}
