/*
 * Static entry point for the subscription screens. It holds one shared SubscriptionConfig, builds
 * request headers and bodies from it, and runs offer, status, detail, token and payment-init
 * requests through repositories or a view model. It also moves the user between screens, either by
 * starting SubscriptionActivity for a result or by committing fragments into
 * R.id.fragment_container. Most methods read the config through getSubscriptionConfig(), which
 * fills it lazily through initConfig(); the header builders and initializeSdks read the field
 * directly, so one of those must have run first. Config changes are made by building a new config
 * from getBuilder() and passing it to initSubscription, as the token and finish paths do. A
 * payment runs initPaymentFlow, then openETPAyWebViewFragment, then openSuccessOrFailurePage.
 */
package com.dortazo.et.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.SkuDetails;
import com.et.reader.helper.SubscriptionHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dortazo.et.ChromeTabHandler;
import com.dortazo.et.R;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.clevertap.CleverTapHelper;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.analytics.seldelix.SeldeLixHelper;
import com.dortazo.et.common.analytics.talsano.SubscriptionTalsanoHelper;
import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.feed.MySubscriptionFeed;
import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed;
import com.dortazo.et.model.feed.SubscriptionStatusFeed;
import com.dortazo.et.model.feed.TokenFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.InitPaymentRepository;
import com.dortazo.et.model.repo.MySubscriptionDetailRepository;
import com.dortazo.et.model.repo.SubscriptionDynamicOffersRepository;
import com.dortazo.et.model.repo.SubscriptionStatusRepository;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.fragment.AdFreeETPaySuccessFragment;
import com.dortazo.et.view.fragment.AdFreeSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.ETPaySuccessFragment;
import com.dortazo.et.view.fragment.FreeTrialExhaustFragment;
import com.dortazo.et.view.fragment.PlanUpgradeSuccessFragment;
import com.dortazo.et.view.fragment.PrimePlanExtensionFragment;
import com.dortazo.et.view.fragment.PrimePlanSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.PrimePlanUpgradeFragment;
import com.dortazo.et.view.fragment.PrimeStudentPlanSubscriptionFragment;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.OAuthViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SubscriptionManager {
    public static boolean isWhatsAppEnabled = true;
    private static final String TAG = "subscription";
    /**
     * Shared by every static method and replaced as a whole by initSubscription. It stays null
     * until initSubscription runs, directly or from the host method that initConfig invokes.
     * getSubscriptionConfig returns the field as it stands after initConfig runs.
     */
    private static SubscriptionConfig mSubscriptionConfig;

    /**
     * SubscriptionActivity reads the page type from the "f_name" extra and its arguments from
     * "f_bundle". No request code is used here, so no result comes back to the caller.
     */
    public static void changeScreen(Context context, String subscriptionPageType, Bundle args) {
        Intent i = new Intent(context, SubscriptionActivity.class);
        i.putExtra("f_name", subscriptionPageType);
        i.putExtra("f_bundle", args);
        context.startActivity(i);
    }

    /**
     * Returns true when the offers should be fetched again, and stamps the current time as the
     * fetch time before any request runs. Example: a cache time of 6 gives 21,600,000 ms. A stamp
     * 7 hours old gives a difference of 25,200,000 ms, so the method returns true. A stamp that
     * was never written reads as 0, so the difference is the whole epoch time and the result is
     * true.
     */
    private static boolean checkDealCodeCachingTimeExpiry(int dynamicOfferCacheTime) {
        long presentTimeMillis = new Date().getTime();
        long lastUpdatedTimeMillis = SubscriptionUtil.getlongFromUserSettingsPreferences(SubscriptionManager.getSubscriptionConfig().getContext(),
                "subscription_offers_fetch_time", 0);
        long offerMaxCacheTimeInMillis = TimeUnit.HOURS.toMillis(dynamicOfferCacheTime);
        long timeDiffInMillis = presentTimeMillis - lastUpdatedTimeMillis;
        // The test is strict, so a difference exactly equal to the cache window still counts as
        // fresh.
        if (timeDiffInMillis > offerMaxCacheTimeInMillis) {
            SubscriptionUtil.writeLongToUserSettingsPreferences(SubscriptionManager.getSubscriptionConfig().getContext(),
                    "subscription_offers_fetch_time", presentTimeMillis);
            return true;
        }
        // The window has not elapsed here, but a missing cached feed still forces a fetch. A fetch
        // that failed after the stamp was written is therefore retried on the next call instead of
        // waiting out the window.
        SubscriptionOffersFeed offerFeedDto = SubscriptionManager.getSubscriptionOffersDataFromPref(SubscriptionManager.getSubscriptionConfig().getContext());
        if (offerFeedDto == null) {
            SubscriptionUtil.writeLongToUserSettingsPreferences(SubscriptionManager.getSubscriptionConfig().getContext(),
                    "subscription_offers_fetch_time", presentTimeMillis);
            return true;
        }
        return false;
    }

    /**
     * Parses the cached offers JSON on every call. Returns true only when the feed, its user
     * profile and a non-empty more-offers list all exist.
     */
    public static boolean checkMoreOffersDealCodeFromPref(Context context) {
        SubscriptionOffersFeed offerFeedDto = SubscriptionManager.getSubscriptionOffersDataFromPref(context);
        if (offerFeedDto != null) {
            if (offerFeedDto.getUserProfileDto() != null) {
                ArrayList<SubscriptionDiscounts> moreDiscountsList = offerFeedDto.getUserProfileDto().getMoreOffers();
                if (moreDiscountsList != null && moreDiscountsList.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When isDetailApiRequired is false, nothing is requested and neither listener method is ever
     * called, so callers must not wait for a callback in that case.
     */
    public static void fetchMySubscriptionDetails(boolean isDetailApiRequired, SubscriptionInterfaces.OnMySubscriptionDetail mySubscriptionDetail) {
        if (isDetailApiRequired) {
            new MySubscriptionDetailRepository().fetch(getSubscriptionDetailApi(), new BaseRepository.Callback<MySubscriptionFeed>() {
                @Override
                public void onFail(Throwable throwable) {
                    mySubscriptionDetail.onDetailFailed();
                }

                @Override
                public void onSuccess(MySubscriptionFeed mySubscriptionFeed) {
                    mySubscriptionDetail.onDetail(mySubscriptionFeed);
                }
            });
        }
    }

    /**
     * The cache check runs first and may already have moved the stored fetch time forward. Only a
     * successful response overwrites the cached feed.
     */
    public static void fetchSubscriptionDynamicOffers(String dynamicOfferApi, int dynamicOfferCacheTime) {
        if (checkDealCodeCachingTimeExpiry(dynamicOfferCacheTime)) {
            new SubscriptionDynamicOffersRepository().fetch(dynamicOfferApi, new BaseRepository.Callback<SubscriptionOffersFeed>() {
                @Override
                public void onSuccess(SubscriptionOffersFeed subscriptionOffersFeed) {
                    persistSubscriptionOffersData(SubscriptionManager.getSubscriptionConfig().getContext(), subscriptionOffersFeed);
                }

                // A failure is ignored. The fetch time was already stamped, so another request
                // happens only once the window passes or while no cached feed exists.
                @Override
                public void onFail(Throwable throwable) {
                }
            });
        }
    }

    /**
     * A null listener is allowed and the response is then dropped.
     */
    public static void fetchSubscriptionStatus(SubscriptionInterfaces.OnSubscriptionStatusDataFetched subscriptionStatusListener) {
        new SubscriptionStatusRepository().fetch(SubscriptionUrlConstant.getSubscriptionStatusAPI(), new BaseRepository.Callback<SubscriptionStatusFeed>() {
            @Override
            public void onFail(Throwable throwable) {
                if (subscriptionStatusListener != null) {
                    subscriptionStatusListener.onFail();
                }
            }

            @Override
            public void onSuccess(SubscriptionStatusFeed subscriptionStatusFeed) {
                if (subscriptionStatusListener != null) {
                    // A null feed is still reported as success, with null data, so listeners must
                    // handle a null status payload on onSuccess.
                    if (subscriptionStatusFeed != null) {
                        subscriptionStatusListener.onSuccess(subscriptionStatusFeed.getData());
                    } else {
                        subscriptionStatusListener.onSuccess(null);
                    }
                }
            }
        });
    }

    /**
     * Keeps the onboarding flow on by passing true for showOnBoardingFlow.
     */
    public static void finishSubscriptionActivity(Activity context, boolean isStoryPageRefresh) {
        finishSubscriptionActivity(context, isStoryPageRefresh, true);
    }

    /**
     * Sends the SSO id, ticket id and both flags back to the caller. It then clears the deal code
     * from the shared config and finishes the activity.
     */
    public static void finishSubscriptionActivity(Activity context, boolean isStoryPageRefresh, boolean showOnBoardingFlow) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("sso_id", getSubscriptionConfig().getSsoId());
        returnIntent.putExtra("sso_ticket_id", getSubscriptionConfig().getTicketId());
        returnIntent.putExtra("isStoryPageRefresh", isStoryPageRefresh);
        returnIntent.putExtra("showOnBoardingFlow", showOnBoardingFlow);
        // A result is set only for a page refresh or a permission change. Otherwise the finishing
        // activity returns the platform default of RESULT_CANCELED with no data.
        if (isStoryPageRefresh || SubscriptionManager.getSubscriptionConfig().isPermissionChanged()) {
            context.setResult(Activity.RESULT_OK, returnIntent);
        }
        // Rebuilds the shared config with an empty deal code so the next subscription launch does
        // not reuse this session's deal. mSubscriptionConfig is safe to read directly here because
        // getSubscriptionConfig() has already run above.
        initSubscription(mSubscriptionConfig.getBuilder().dealCode("").build());
        context.finish();
    }

    /**
     * Same result and reset rules as the three-argument version, plus the showWhatsAppFlow extra.
     */
    public static void finishSubscriptionActivity(Activity activity, boolean isStoryPageRefresh, boolean showOnBoardingFlow, boolean showWhatsAppFlow) {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("sso_id", getSubscriptionConfig().getSsoId());
        returnIntent.putExtra("sso_ticket_id", getSubscriptionConfig().getTicketId());
        returnIntent.putExtra("isStoryPageRefresh", isStoryPageRefresh);
        returnIntent.putExtra("showOnBoardingFlow", showOnBoardingFlow);
        returnIntent.putExtra("showWhatsAppFlow", showWhatsAppFlow);

        if (isStoryPageRefresh || SubscriptionManager.getSubscriptionConfig().isPermissionChanged()) {
            activity.setResult(Activity.RESULT_OK, returnIntent);
        }
        initSubscription(mSubscriptionConfig.getBuilder().dealCode("").build());
        activity.finish();
    }


    /**
     * Turns off onboarding and turns on the WhatsApp flow in the returned intent.
     */
    public static void finishSubscriptionActivityForWhatsApp(Activity context, boolean isStoryPageRefresh) {
        finishSubscriptionActivity(context, isStoryPageRefresh, false, true);
    }

    /**
     * The checks run in order: upgrade, then extension, then plain cancellation. A plan eligible
     * for both an upgrade and an extension gets the upgrade screen. selectedPlan must be non-null.
     */
    public static Fragment getCancellationFlowFragment(SubscriptionPlan selectedPlan) {
        Fragment fmnt;
        if (selectedPlan.isEligibleForUpgrade()) {
            fmnt = new PrimePlanUpgradeFragment();
        } else if (selectedPlan.isEligibleForExtension()) {
            fmnt = new PrimePlanExtensionFragment();
        } else {
            fmnt = new PrimePlanSubscriptionCancellationFragment();
        }
        return fmnt;
    }

    /**
     * Returns the deal code of the first discount in the cached offers feed. It returns "" when
     * there is no cache, no user profile or an empty list, and it returns whatever that discount
     * holds, which may be null.
     */
    public static String getDynamicOfferDealCodeFromPref(Context context) {
        String dealCode = "";
        SubscriptionOffersFeed offerFeedDto = SubscriptionManager.getSubscriptionOffersDataFromPref(context);
        if (offerFeedDto != null) {
            if (offerFeedDto.getUserProfileDto() != null) {
                ArrayList<SubscriptionDiscounts> discountsList = offerFeedDto.getUserProfileDto().getDiscounts();
                if (discountsList != null && discountsList.size() > 0) {
                    dealCode = discountsList.get(0).getDealCode();
                }
            }
        }
        return dealCode;
    }

    /**
     * Like getCancellationFlowFragment but without the upgrade option. It is the choice for the
     * second-level cancellation page.
     */
    public static Fragment getExtensionOrCancellationFragment(SubscriptionPlan selectedPlan) {
        Fragment fmnt;
        if (selectedPlan.isEligibleForExtension()) {
            fmnt = new PrimePlanExtensionFragment();
        } else {
            fmnt = new PrimePlanSubscriptionCancellationFragment();
        }
        return fmnt;
    }

    /**
     * Both headers are added only when the tracker id is non-empty; otherwise the map is empty and
     * the offers request carries no Authorization header.
     */
    public static HashMap<String, String> getHeaderMapForOffersAPI() {
        HashMap<String, String> headerMap = new HashMap<>();
        if (!TextUtils.isEmpty(SeldeLixHelper.getInstance().getUuId())) {
            headerMap.put("Authorization", SeldeLixHelper.getInstance().getUuId());
            headerMap.put("Content-Type", "application/json");
        }
        return headerMap;
    }

    /**
     * Client and device id are always present. Ticket id and session token are added only when
     * non-empty, so a logged-out user without a token sends neither. X-OAUTH-ID is always sent as
     * an empty string.
     */
    public static HashMap<String, String> getHeaderMapForOtherAPIs() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("X-CLIENT-ID", mSubscriptionConfig.getClientId());
        if (!TextUtils.isEmpty(mSubscriptionConfig.getTicketId())) {
            headerMap.put("X-TICKET-ID", mSubscriptionConfig.getTicketId());
        }
        headerMap.put("X-DEVICE-ID", mSubscriptionConfig.getDeviceId());
        headerMap.put("X-OAUTH-ID", "");
        if (!TextUtils.isEmpty(mSubscriptionConfig.getSessionToken())) {
            headerMap.put("X-TOKEN", mSubscriptionConfig.getSessionToken());
        }
        return headerMap;
    }

    /**
     * The SSO id goes out only together with a non-empty ticket id, because both are set inside
     * the same branch. No X-TOKEN is added, since this map serves the call that obtains the token.
     */
    public static HashMap<String, String> getHeaderMapForTokenAPI() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("X-CLIENT-ID", mSubscriptionConfig.getClientId());
        if (!TextUtils.isEmpty(mSubscriptionConfig.getTicketId())) {
            headerMap.put("X-TICKET-ID", mSubscriptionConfig.getTicketId());
            headerMap.put("X-SSO-ID", mSubscriptionConfig.getSsoId());
        }
        headerMap.put("X-DEVICE-ID", mSubscriptionConfig.getDeviceId());
        return headerMap;
    }

    /**
     * Adds only the JSON content type, and only when an SSO id is set; the id value itself is not
     * put in the map.
     */
    public static HashMap<String, String> getHeaderMapWithSSOId() {
        HashMap<String, String> headerMap = new HashMap<>();
        if (!TextUtils.isEmpty(getSubscriptionConfig().getSsoId())) {
            headerMap.put("Content-Type", "application/json");
        }
        return headerMap;
    }

    /**
     * Builds the same map as getHeaderMapForOtherAPIs, and adds X-PAY-KEY only when
     * isXPayKeyRequired is true.
     */
    public static HashMap<String, String> getHeaderMapWithXPayKey(boolean isXPayKeyRequired) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("X-CLIENT-ID", mSubscriptionConfig.getClientId());
        if (!TextUtils.isEmpty(mSubscriptionConfig.getTicketId())) {
            headerMap.put("X-TICKET-ID", mSubscriptionConfig.getTicketId());
        }
        headerMap.put("X-DEVICE-ID", mSubscriptionConfig.getDeviceId());
        headerMap.put("X-OAUTH-ID", "");
        if (!TextUtils.isEmpty(mSubscriptionConfig.getSessionToken())) {
            headerMap.put("X-TOKEN", mSubscriptionConfig.getSessionToken());
        }
        if (isXPayKeyRequired) {
            headerMap.put("X-PAY-KEY", "YOUR_X_PAY_KEY");
        }
        return headerMap;
    }

    /**
     * Builds the same map as getHeaderMapWithXPayKey and also adds X-GRX-ID for the prime product
     * code.
     */
    public static HashMap<String, String> getHeaderMapWithXPayKeyAndGrxId(boolean isXPayKeyRequired) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("X-CLIENT-ID", mSubscriptionConfig.getClientId());
        if (!TextUtils.isEmpty(mSubscriptionConfig.getTicketId())) {
            headerMap.put("X-TICKET-ID", mSubscriptionConfig.getTicketId());
        }
        headerMap.put("X-DEVICE-ID", mSubscriptionConfig.getDeviceId());
        headerMap.put("X-OAUTH-ID", "");
        if (!TextUtils.isEmpty(mSubscriptionConfig.getSessionToken())) {
            headerMap.put("X-TOKEN", mSubscriptionConfig.getSessionToken());
        }
        if (isXPayKeyRequired) {
            headerMap.put("X-PAY-KEY", "YOUR_X_PAY_KEY");
        }
        // equalsIgnoreCase is called on the config's product code, so that code must be non-null
        // here.
        if (SubscriptionManager.getSubscriptionConfig().getProductCode().equalsIgnoreCase(SubscriptionConstant.PRODUCTCODE_PRIME)) {
            headerMap.put("X-GRX-ID", SeldeLixHelper.getInstance().getUuId());
        }
        return headerMap;
    }

    /**
     * Builds the cancellation analytics label from plan fields. Example: payment mode "UPI",
     * recurring "1", a day difference of 5, name "Annual" and trial "false" give "UPI | Rec_1 |
     * ExpDays_5 | Annual | Trial_false".
     */
    public static String getLabelForCancellationFlow(SubscriptionPlan selectedPlan, String prepend, String append) {

        String gaLabel = selectedPlan.getPaymentMode() + " | " + "Rec_" + selectedPlan.getRecurring() + " | "
                + "ExpDays_" + SubscriptionUtil.getDateDifferenceInDays(selectedPlan.getExpiryDate(), "yyyy-MM-dd HH:mm:ss") + " | "
                + selectedPlan.getName() + " | Trial_" + selectedPlan.getTrial();

        // With prepend "X" and append "Y", the label becomes "Y | … | Ref_X", so append goes in
        // front and prepend goes last. An append without a prepend is ignored.
        if (!TextUtils.isEmpty(prepend) && !TextUtils.isEmpty(append)) {
            gaLabel = append + " | " + gaLabel + " | Ref_" + prepend;
        } else if (!TextUtils.isEmpty(prepend)) {
            gaLabel = gaLabel + " | Ref_" + prepend;
        }
        return gaLabel;
    }

    /**
     * Returns the field without the lazy initConfig step, so it can be null where
     * getSubscriptionConfig would not be.
     */
    public static SubscriptionConfig getLocalCachedSubscriptionConfig() {
        return mSubscriptionConfig;
    }

    /**
     * context must be both a FragmentActivity and a LifecycleOwner. The view model is scoped to
     * that activity, and its LiveData is keyed by the OAuth URL. The request is posted first, and
     * the observer then waits for a terminal status. On success the shared config is replaced with
     * the new permissions and session token before onTokenFetched.onSuccess runs.
     */
    public static void getOAuthToken(Context context, String grantType, final SubscriptionInterfaces.OnTokenFetched onTokenFetched) {
        final String oAuthUrl = SubscriptionUrlConstant.getOauthApi();
        OAuthViewModel oAuthViewModel = ViewModelProviders.of((FragmentActivity) context).get(OAuthViewModel.class);
        oAuthViewModel.postTokenAPI(oAuthUrl, grantType);
        oAuthViewModel.getLiveData(oAuthUrl)
                .observe((LifecycleOwner) context, new Observer<BaseViewModel.ViewModelDto<TokenFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<TokenFeed> tokenFeedViewModelDto) {
                        // A null wrapper reports failure but leaves this observer attached, so a
                        // later emission can still call the listener.
                        if (tokenFeedViewModelDto == null) {
                            onTokenFetched.onFailure();
                            return;
                        }
                        // Only statuses 667 and 668 are handled, and each removes the observer so
                        // one request gives one terminal callback. Any other status is ignored and
                        // observation continues.
                        switch (tokenFeedViewModelDto.getStatus()) {
                            case 667:
                                oAuthViewModel.getLiveData(oAuthUrl)
                                        .removeObserver(this);
                                TokenFeed tokenFeed = tokenFeedViewModelDto.getData();
                                // tokenFeed is dereferenced without a null check, so a 667
                                // emission must carry data.
                                Token token = tokenFeed.getData();
                                // The builder starts from the current config, so only permissions
                                // and session token change and every other field carries over.
                                SubscriptionConfig.Builder config = mSubscriptionConfig.getBuilder();
                                if (SubscriptionManager.isUserLoggedIn()) {
                                    // For a logged-in user, feed code "410" reports failure and
                                    // leaves the config untouched. A logged-out user always gets
                                    // the returned token applied.
                                    if (!"410".equalsIgnoreCase(tokenFeed.getCode())) {
                                        config.permissions(token.getPermissions());
                                        config.sessionToken(token.getToken());
                                    } else {
                                        onTokenFetched.onFailure();
                                        return;
                                    }
                                } else {
                                    config.permissions(token.getPermissions());
                                    config.sessionToken(token.getToken());
                                }
                                // Runs before initSubscription, so the diagnostic string is built
                                // from the header values of the config that was in place before
                                // the token was applied.
                                setOauthForAnalytics(tokenFeed, grantType);
                                SubscriptionManager.initSubscription(config.build());
                                onTokenFetched.onSuccess(tokenFeed.getData());
                                break;
                            case 668:
                                oAuthViewModel.getLiveData(oAuthUrl)
                                        .removeObserver(this);
                                onTokenFetched.onFailure();
                                break;
                        }
                    }
                });
    }

    /**
     * Merchant and product code both come from the current config.
     */
    public static HashMap<String, String> getPostBodyForExtensionAPI() {
        HashMap<String, String> extensionPostBody = new HashMap<>();
        extensionPostBody.put("merchantCode", SubscriptionManager.getSubscriptionConfig().getMerchantCode());
        extensionPostBody.put("productCode", SubscriptionManager.getSubscriptionConfig().getProductCode());
        return extensionPostBody;
    }

    /**
     * The product code is fixed to the prime constant whatever the config holds, and the deal code
     * is sent empty.
     */
    public static HashMap<String, String> getPostBodyPlanUpgradesAPI(String newPlanCode) {
        HashMap<String, String> planUpgradePostBody = new HashMap<>();
        planUpgradePostBody.put("merchantCode", SubscriptionManager.getSubscriptionConfig().getMerchantCode());
        planUpgradePostBody.put("productCode", SubscriptionConstant.PRODUCTCODE_PRIME);
        planUpgradePostBody.put("geoRegionCode", SubscriptionManager.getSubscriptionConfig().getCountrycode());
        planUpgradePostBody.put("dealCode", "");
        planUpgradePostBody.put("planChangeRequestType", "UPGRADE");
        planUpgradePostBody.put("newPlanCode", newPlanCode);
        return planUpgradePostBody;
    }

    public static HashMap<String, String> getPostBodySubsDynamicOffersAPI() {
        HashMap<String, String> postBodyMap = new HashMap<>();
        postBodyMap.put("platform", "android");
        postBodyMap.put("trafficSource", "dynamicdiscountv2");
        // The value sent under articleLastClickSource is the app version code turned into a
        // string.
        postBodyMap.put("articleLastClickSource", SubscriptionUtil.getVersionCode(SubscriptionManager.getSubscriptionConfig().getContext()) + "");
        return postBodyMap;
    }

    /**
     * Lazily fills the shared config through initConfig when it is null. Most methods here go
     * through this accessor rather than the field.
     */
    public static SubscriptionConfig getSubscriptionConfig() {
        if (mSubscriptionConfig == null) {
            SubscriptionManager.initConfig();
        }
        return mSubscriptionConfig;
    }

    /**
     * fetchMySubscriptionDetails sends its request to this URL.
     */
    private static String getSubscriptionDetailApi() {
        return SubscriptionUrlConstant.getSubscriptionAnalyticsApi();
    }

    /**
     * Reads the JSON that persistSubscriptionOffersData wrote under the same key. A missing or
     * empty string gives null. Malformed JSON makes Gson throw, and the exception reaches the
     * caller.
     */
    public static SubscriptionOffersFeed getSubscriptionOffersDataFromPref(Context context) {
        String json = SubscriptionUtil.getStringPreferences(context, "subs_dynamic_offer_items");
        Gson gson = new GsonBuilder().create();
        SubscriptionOffersFeed obj = null;
        if (!TextUtils.isEmpty(json)) {
            obj = gson.fromJson(json, SubscriptionOffersFeed.class);
        }
        return obj;
    }

    /**
     * Logged-out users get "" whatever the status. Otherwise "active" with a trial gives "Paid -
     * In Trial", with two spaces; "active" without a trial gives "Paid - Active". Another value
     * such as "expired" gives "Free - expired", and an empty status gives "Free". isTrail matters
     * only for "active".
     */
    public static String getSubscriptionStatus(String status, boolean isTrail) {
        String currentStatus = "";
        if (!isUserLoggedIn()) {
            currentStatus = "";
        } else if (!TextUtils.isEmpty(status)) {
            if ("active".equalsIgnoreCase(status) && isTrail) {
                currentStatus = "Paid -  In Trial";
            } else if ("active".equalsIgnoreCase(status) && !isTrail) {
                currentStatus = "Paid -" + " Active";
            } else {
                currentStatus = "Free" + " - " + status;
            }
        } else {
            currentStatus = "Free";
        }
        return currentStatus;

    }

    /**
     * Uses the same rule as isUserLoggedIn: both SSO id and ticket id must be non-empty.
     */
    public static String getUserLoggedInStatus() {
        String currentStatus;
        if (!TextUtils.isEmpty(getSubscriptionConfig().getSsoId()) && !TextUtils.isEmpty(getSubscriptionConfig().getTicketId())) {
            currentStatus = "loggedin";
        } else {
            currentStatus = "Non Loggedin";
        }
        return currentStatus;

    }

    // The host app supplies the config through a method marked with @SubscriptionConfigHandler.
    public static void initConfig() {
        // Creates the nested helper class through its no-argument constructor and invokes the
        // first declared method carrying the annotation, with no arguments. Declared-method order
        // is unspecified, so only one method should carry it. A missing annotation raises a
        // RuntimeException that is not caught here and so escapes through getSubscriptionConfig.
        // Reflection failures are printed and swallowed, which leaves the config as it was.
        try {
            SubscriptionHelper.SubscriptionConfigManager subsConfigManager = SubscriptionHelper.SubscriptionConfigManager.class.newInstance();
            Method[] declaredMethods = subsConfigManager.getClass().getDeclaredMethods();
            boolean foundAnnotatedMethod = false;
            for (Method method : declaredMethods) {
                if (method.isAnnotationPresent(SubscriptionConfigHandler.class)) {
                    foundAnnotatedMethod = true;
                    method.invoke(subsConfigManager);
                    break;
                }
            }
            if (!foundAnnotatedMethod) {
                throw new RuntimeException("SubscriptionHelper$SubscriptionConfigManager must have  method annotated with @PodcastAnalyticsHandler");
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the init request for the plan and, on success, opens the payment web view with the
     * caller's analytics action. autoRenew is "1" for the recurring flow and "0" otherwise.
     * siConsent is always put, even when empty. With no plan or no plan code, no request is made
     * and no callback, message or progress change follows.
     */
    public static void initPaymentFlow(Context context, String subsGAEventCategory, View parentLayout, boolean isRecurringEtPaymentFlow,
                                       SubscriptionPlan selectedPlan, ProgressBar reccurProgressBar, String siConsent, String subsGAEventAction) {
        HashMap<String, String> postBody = new HashMap<>();
        if (isRecurringEtPaymentFlow) {
            postBody.put("autoRenew", "1");
        } else {
            postBody.put("autoRenew", "0");
        }
        if (selectedPlan != null) {
            // The deal code is sent only when the plan holds a non-empty one, so the server sees
            // no dealCode key otherwise.
            if (!TextUtils.isEmpty(selectedPlan.getDealCode())) {
                postBody.put("dealCode", selectedPlan.getDealCode());
            }
        }
        postBody.put("siConsent", siConsent);

        if (selectedPlan != null && !TextUtils.isEmpty(selectedPlan.getPlanCode())) {

            final String initApi = SubscriptionUrlConstant.getSubscriptionInitApi(selectedPlan.getPlanCode());
            InitPaymentRepository initPaymentRepository = new InitPaymentRepository();
            initPaymentRepository.postAPI(initApi, true, postBody, new BaseRepository.Callback<InitPaymentFeed>() {
                @Override
                public void onSuccess(InitPaymentFeed initPaymentFeed) {
                    // The progress bar is optional and is hidden on both outcomes before any
                    // further UI work.
                    if (reccurProgressBar != null) {
                        reccurProgressBar.setVisibility(View.GONE);
                    }
                    openETPAyWebViewFragment(initPaymentFeed, context, subsGAEventCategory, isRecurringEtPaymentFlow, selectedPlan, subsGAEventAction);
                }

                @Override
                public void onFail(Throwable throwable) {
                    if (reccurProgressBar != null) {
                        reccurProgressBar.setVisibility(View.GONE);
                    }
                    Log.d("ETPAY", "inside initPaymentFlow  for :: " + " init api failure ");
                    // Failure is reported as a snackbar on parentLayout, unlike the six-argument
                    // version, which shows a toast.
                    SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", parentLayout);
                }
            });
        }
    }

    /**
     * Delegates with an empty siConsent.
     */
    public static void initPaymentFlow(final Context context, final String subsGAEventCategory, final View parentLayout, final boolean isRecurringEtPaymentFlow,
                                       final SubscriptionPlan selectedPlan) {
        initPaymentFlow(context, subsGAEventCategory, parentLayout, isRecurringEtPaymentFlow, selectedPlan, "");
    }

    /**
     * Same request shape as the eight-argument version, but the web view opens with the fixed
     * action "PayGateway" and failure shows a toast. No progress bar is touched.
     */
    public static void initPaymentFlow(final Context context, final String subsGAEventCategory, final View parentLayout, final boolean isRecurringEtPaymentFlow, final SubscriptionPlan selectedPlan, String siConsent) {
        HashMap<String, String> postBody = new HashMap<>();
        if (isRecurringEtPaymentFlow) {
            postBody.put("autoRenew", "1");
        } else {
            postBody.put("autoRenew", "0");

        }
        if (selectedPlan != null) {
            // The dealCode key is added when the plan's deal amount is non-empty, and the value
            // put is the plan's deal code.
            if (!TextUtils.isEmpty(selectedPlan.getDealAmount())) {
                postBody.put("dealCode", selectedPlan.getDealCode());
            }
        }

        postBody.put("siConsent", siConsent);

        if(selectedPlan != null && !TextUtils.isEmpty(selectedPlan.getPlanCode())){
            final String initApi = SubscriptionUrlConstant.getSubscriptionInitApi(selectedPlan.getPlanCode());
            InitPaymentRepository initPaymentRepository = new InitPaymentRepository();
            initPaymentRepository.postAPI(initApi, true, postBody, new BaseRepository.Callback<InitPaymentFeed>() {
                @Override
                public void onSuccess(InitPaymentFeed initPaymentFeed) {
                    openETPAyWebViewFragment(initPaymentFeed, context, subsGAEventCategory, isRecurringEtPaymentFlow, selectedPlan, "PayGateway");
                }

                @Override
                public void onFail(Throwable throwable) {
                    Log.d("ETPAY", "inside initPaymentFlow  for :: " + " init api failure ");
                    Toast.makeText(context, "Oops! Something went wrong.Please try again?", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Stores the given reference as the shared config. Every later static call, including the
     * header builders, sees this object.
     */
    public static void initSubscription(SubscriptionConfig subscriptionConfig) {
        mSubscriptionConfig = subscriptionConfig;
    }

    /**
     * Reads mSubscriptionConfig directly, so initSubscription or getSubscriptionConfig must have
     * run before this, or the context lookup fails on null.
     */
    public static void initializeSdks(String gaKey, String seldeLixClientKey) {
        SubscriptionGoogleAnalyticsManager.getInstance().initializeGa(gaKey);
        SeldeLixHelper.getInstance().initSeldeLixTracker(seldeLixClientKey);
        CleverTapHelper.getInstance().initialize(mSubscriptionConfig.getContext());
    }

    /**
     * True when the cached feed's first discount has a non-empty deal code.
     */
    public static boolean isDynamicOfferDealCodeFromPrefAvailable(Context context) {
        return !TextUtils.isEmpty(getDynamicOfferDealCodeFromPref(context));
    }

    /**
     * Both the SSO id and the ticket id must be non-empty. Either one missing counts as logged
     * out.
     */
    public static boolean isUserLoggedIn() {
        return !TextUtils.isEmpty(getSubscriptionConfig().getSsoId()) && !TextUtils.isEmpty(getSubscriptionConfig().getTicketId());
    }

    /**
     * The request code tells the caller's onActivityResult which product started the page: 3001
     * for prime, 3002 for ad-free, and 0 for any other product code. context must be an Activity.
     */
    private static void lauchSubscriptionPlanPage(Context context) {
        Intent i = new Intent(context, SubscriptionActivity.class);
        int requestCode = 0;
        if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            requestCode = 3001;
        } else if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            requestCode = 3002;
        }
        i.putExtra("enum_type", SubscriptionActivity.PageType.PLAN_PAGE);
        ((Activity) context).startActivityForResult(i, requestCode);
    }

    /**
     * Uses request code 3003, separate from the plan-page codes. context must be an Activity.
     */
    public static void launchMySubscriptionPage(Context context) {
        Intent i = new Intent(context, SubscriptionActivity.class);
        i.putExtra("enum_type", SubscriptionActivity.PageType.MY_SUBSCRIPTION_PAGE);
        ((Activity) context).startActivityForResult(i, 3003);
    }

    /**
     * context must be a SubscriptionActivity. Trial is true for "true" in any case, recurring only
     * for exactly "1", and the final amount is rounded through SubscriptionUtil. The fragment is
     * picked between extension and cancellation, then added on top of the current one with a
     * back-stack entry, so back returns to the previous screen.
     */
    public static void launchSecondLevelSubscriptionCancellationPage(Context context, SubscriptionPlan selectedPlan, String surveyId, String cancellationGaLabel) {
        String userSubscriptionId;
        String planType;
        String trialExpiryDate;
        String expiryDate;
        String planPrice;
        String finalBillingAmount;
        boolean isTrial;
        boolean isRecurring;
        SubscriptionActivity subsActivity = (SubscriptionActivity) context;
        FragmentManager subsFragmentManager = subsActivity.getSupportFragmentManager();
        FragmentTransaction transaction = subsFragmentManager.beginTransaction();
        Bundle args = new Bundle();
        userSubscriptionId = selectedPlan.getUserSubscriptionId();
        planType = selectedPlan.getName();
        trialExpiryDate = selectedPlan.getTrialExpiryDate();
        isTrial = "true".equalsIgnoreCase(selectedPlan.getTrial());
        isRecurring = "1".equals(selectedPlan.getRecurring());
        expiryDate = selectedPlan.getExpiryDate();
        planPrice = selectedPlan.getPrice();
        finalBillingAmount = SubscriptionUtil.getRoundedAmountFromDoubleString(selectedPlan.getFinalBillingAmount());
        args.putString(SubscriptionConstant.SUBSCRIPTION_ID, userSubscriptionId);
        args.putString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE, planType);
        args.putString("TRIAL_EXPIRY_DATE", trialExpiryDate);
        args.putString("SUBSCRIPTION_EXPIRY_DATE", expiryDate);
        args.putBoolean("TRIAL", isTrial);
        args.putBoolean("IS_RECURRING", isRecurring);
        args.putString("PLAN_PRICE", planPrice);
        args.putString("FINAL_BILLING_AMOUNT", finalBillingAmount);
        args.putString("SURVEY_ID", surveyId);
        args.putString("CANCELLATION_GA_LABEL", cancellationGaLabel);
        Fragment fragment = getExtensionOrCancellationFragment(selectedPlan);
        fragment.setArguments(args);
        transaction.add(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw after the activity has saved its state, but in
        // that case the transaction can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sends the flow-start analytics events only when a label reference is set, then opens the
     * plan page. The category depends on login state and product. For prime it also depends on the
     * payment mode, so "GOOGLEPLAY" gives the native checkout category for both logged-in and
     * logged-out users.
     */
    public static void launchSubscription(Context context) {
        String subscriptionGaLabel = getSubscriptionConfig().getGaLabelReference();
        Map<Integer, String> gaCustomDims = getSubscriptionConfig().getGaDimensions();
        if (!TextUtils.isEmpty(subscriptionGaLabel)) {
            // Reads the config's own logged-in flag, not this class's isUserLoggedIn check.
            if (mSubscriptionConfig.isUserLoggedin()) {
                if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
                    SubscriptionGoogleAnalyticsManager.getInstance().
                            setGoogleAnalyticsEvent("Ad Free - Checkout PayU - Loggedin", "Flow Started", subscriptionGaLabel, true);
                } else if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
                    final String CHECKOUT_NATIVE_CATEGORY= "Prime - Checkout Native";
                    String gaSubsStartEventCategory = getSubscriptionConfig() != null && "GOOGLEPLAY".equalsIgnoreCase(getSubscriptionConfig().getPaymentMode()) ? CHECKOUT_NATIVE_CATEGORY :
                            "Prime - Checkout PayU - Loggedin";
                    SubscriptionAnalyticsTracker.getInstance().trackEvent(gaSubsStartEventCategory, "Flow Started", subscriptionGaLabel, true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                    // Appsflyer Initiated Checkout added in prime flow
                    SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout",
                            "syft_startingpoint", subscriptionGaLabel);
                }
            } else {
                if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
                    SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Checkout PayU-Non Loggedin", "Flow Started", subscriptionGaLabel, true);
                } else if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
                    final String CHECKOUT_NATIVE_CATEGORY= "Prime - Checkout Native";
                    String gaSubsStartEventCategory = getSubscriptionConfig() != null && "GOOGLEPLAY".equalsIgnoreCase(getSubscriptionConfig().getPaymentMode()) ? CHECKOUT_NATIVE_CATEGORY :
                            "Prime - Checkout PayU - Non Loggedin";
                    SubscriptionAnalyticsTracker.getInstance().trackEvent(gaSubsStartEventCategory, "Flow Started", subscriptionGaLabel, true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                    // Appsflyer Initiated Checkout added in prime flow
                    SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout",
                            "syft_startingpoint", subscriptionGaLabel);
                }
            }
        }
        // The plan page opens only when a config is available.
        if (getSubscriptionConfig() != null) {
            lauchSubscriptionPlanPage(context);
        }
    }

    /**
     * Builds the same bundle as the second-level page, but the fragment is picked by
     * getCancellationFlowFragment, so an upgrade-eligible plan sees the upgrade screen first.
     */
    public static void launchSubscriptionCancellationPage(Context context, SubscriptionPlan selectedPlan, String surveyId, String cancellationGaLabel) {
        String userSubscriptionId;
        String planType;
        String trialExpiryDate;
        String expiryDate;
        String planPrice;
        boolean isTrial;
        boolean isRecurring;
        String finalBillingAmount;
        SubscriptionActivity subsActivity = (SubscriptionActivity) context;
        FragmentManager subsFragmentManager = subsActivity.getSupportFragmentManager();
        FragmentTransaction transaction = subsFragmentManager.beginTransaction();
        Bundle args = new Bundle();
        userSubscriptionId = selectedPlan.getUserSubscriptionId();
        planType = selectedPlan.getName();
        trialExpiryDate = selectedPlan.getTrialExpiryDate();
        isTrial = "true".equalsIgnoreCase(selectedPlan.getTrial());
        isRecurring = "1".equals(selectedPlan.getRecurring());
        expiryDate = selectedPlan.getExpiryDate();
        planPrice = selectedPlan.getPrice();
        finalBillingAmount = SubscriptionUtil.getRoundedAmountFromDoubleString(selectedPlan.getFinalBillingAmount());
        args.putString(SubscriptionConstant.SUBSCRIPTION_ID, userSubscriptionId);
        args.putString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE, planType);
        args.putString("TRIAL_EXPIRY_DATE", trialExpiryDate);
        args.putString("SUBSCRIPTION_EXPIRY_DATE", expiryDate);
        args.putBoolean("TRIAL", isTrial);
        args.putBoolean("IS_RECURRING", isRecurring);
        args.putString("PLAN_PRICE", planPrice);
        args.putString("FINAL_BILLING_AMOUNT", finalBillingAmount);
        args.putString("SURVEY_ID", surveyId);
        args.putString("CANCELLATION_GA_LABEL", cancellationGaLabel);
        Fragment fragment = getCancellationFlowFragment(selectedPlan);
        fragment.setArguments(args);
        transaction.add(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Takes the plan fields as separate arguments instead of a SubscriptionPlan. The ad-free
     * product gets only id, plan type, dates and trial flag. Every other product also gets
     * recurring, prices, survey id and label, and is shown the prime cancellation fragment.
     */
    public static void launchSubscriptionCancellationPageForAdFree(Context context,
                                                                   String userSubscriptionId,
                                                                   String planType,
                                                                   String trialExpiryDate
            , boolean isTrial,
                                                                   String expiryDate,
                                                                   String surveyId,
                                                                   String cancellationGaLabel,
                                                                   String planPrice,
                                                                   boolean isRecurring,
                                                                   String finalBillingAmount) {

        SubscriptionActivity subsActivity = (SubscriptionActivity) context;
        FragmentManager subsFragmentManager = subsActivity.getSupportFragmentManager();
        FragmentTransaction transaction = subsFragmentManager.beginTransaction();
        Bundle args = new Bundle();
        args.putString(SubscriptionConstant.SUBSCRIPTION_ID, userSubscriptionId);
        args.putString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE, planType);
        args.putString("TRIAL_EXPIRY_DATE", trialExpiryDate);
        args.putString("SUBSCRIPTION_EXPIRY_DATE", expiryDate);
        args.putBoolean("TRIAL", isTrial);
        Fragment fragment;
        if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            fragment = new AdFreeSubscriptionCancellationFragment();

        } else {
            args.putBoolean("IS_RECURRING", isRecurring);
            args.putString("PLAN_PRICE", planPrice);
            args.putString("FINAL_BILLING_AMOUNT", finalBillingAmount);
            args.putString("SURVEY_ID", surveyId);
            args.putString("CANCELLATION_GA_LABEL", cancellationGaLabel);
            fragment = new PrimePlanSubscriptionCancellationFragment();
        }
        fragment.setArguments(args);
        transaction.add(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Builds the same bundle as the other cancellation pages but skips the eligibility checks and
     * goes straight to the prime cancellation fragment.
     */
    public static void launchSubscriptionCancellationPageFromExtension(Context context, SubscriptionPlan selectedPlan, String surveyId, String cancellationGaLabel) {
        String userSubscriptionId;
        String planType;
        String trialExpiryDate;
        String expiryDate;
        String planPrice;
        boolean isTrial;
        boolean isRecurring;
        String finalBillingAmount;
        SubscriptionActivity subsActivity = (SubscriptionActivity) context;
        FragmentManager subsFragmentManager = subsActivity.getSupportFragmentManager();
        FragmentTransaction transaction = subsFragmentManager.beginTransaction();
        Bundle args = new Bundle();
        userSubscriptionId = selectedPlan.getUserSubscriptionId();
        planType = selectedPlan.getName();
        trialExpiryDate = selectedPlan.getTrialExpiryDate();
        isTrial = "true".equalsIgnoreCase(selectedPlan.getTrial());
        isRecurring = "1".equals(selectedPlan.getRecurring());
        expiryDate = selectedPlan.getExpiryDate();
        planPrice = selectedPlan.getPrice();
        finalBillingAmount = SubscriptionUtil.getRoundedAmountFromDoubleString(selectedPlan.getFinalBillingAmount());
        args.putString(SubscriptionConstant.SUBSCRIPTION_ID, userSubscriptionId);
        args.putString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE, planType);
        args.putString("TRIAL_EXPIRY_DATE", trialExpiryDate);
        args.putString("SUBSCRIPTION_EXPIRY_DATE", expiryDate);
        args.putBoolean("TRIAL", isTrial);
        args.putBoolean("IS_RECURRING", isRecurring);
        args.putString("PLAN_PRICE", planPrice);
        args.putString("FINAL_BILLING_AMOUNT", finalBillingAmount);
        args.putString("SURVEY_ID", surveyId);
        args.putString("CANCELLATION_GA_LABEL", cancellationGaLabel);
        Fragment fragment = new PrimePlanSubscriptionCancellationFragment();
        fragment.setArguments(args);
        transaction.add(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Starts the payment page for a result. Request code 3002 is used only when the product code
     * matches the ad-free constant; prime and any other code get 3001. The product code must be
     * non-null, and context must be an Activity.
     */
    public static void launchSubscriptionWebView(Context context, String planName, boolean isRecurring, String planPrice, String planShortName) {
        Intent i = new Intent(context, SubscriptionActivity.class);
        i.putExtra("PLAN_NAME", planName);
        i.putExtra("PLAN_PRICE", planPrice);
        i.putExtra("PLAN_SHORT_NAME", planShortName);
        i.putExtra("IS_RECURRING", isRecurring);
        int requestCode;
        if (!SubscriptionManager.getSubscriptionConfig().
                getProductCode().equalsIgnoreCase(SubscriptionConstant.PRODUCTCODE_PRIME)
                && SubscriptionManager.getSubscriptionConfig().
                getProductCode().equalsIgnoreCase(SubscriptionConstant.PRODUCTCODE_ADFREE)) {
            requestCode = 3002;
        } else {
            requestCode = 3001;
        }
        i.putExtra("enum_type", SubscriptionActivity.PageType.PAYMENT_PAGE);
        ((Activity) context).startActivityForResult(i, requestCode);

    }

    /**
     * The handler class comes from the config, and an empty name does nothing. The class is
     * created through its no-argument constructor, and its first method annotated with
     * ChromeTabHandler is invoked with the context and URL, so that method must accept those two
     * arguments. A missing annotation throws an uncaught RuntimeException; lookup and invocation
     * errors are printed and swallowed.
     */
    public static void openChromeTab(Context context, String actionUrl) {
        String subsChromeTabClass = getSubscriptionConfig().getSubsChromeTabClass();
        if (TextUtils.isEmpty(subsChromeTabClass)) {
            return;
        }
        try {
            Object obj = Class.forName(subsChromeTabClass).newInstance();
            Method[] declaredMethods = obj.getClass().getDeclaredMethods();
            boolean foundAnnotatedMethod = false;
            for (Method method : declaredMethods) {
                if (method.isAnnotationPresent(ChromeTabHandler.class)) {
                    foundAnnotatedMethod = true;
                    method.invoke(obj, context, actionUrl);
                    break;
                }
            }
            if (!foundAnnotatedMethod) {
                throw new RuntimeException(subsChromeTabClass + "must have  method annotated with @ChromeTabHandler");
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null feed or an empty URL shows a toast and opens nothing. The "Initiated" analytics
     * events fire whenever the feed is non-null, even if the URL then turns out to be empty.
     */
    private static void openETPAyWebViewFragment(InitPaymentFeed initPaymentFeed, Context context, String subsGAEventCategory, boolean isRecurringEtPaymentFlow, SubscriptionPlan selectedPlan, String subsGAEventAction) {
        if (initPaymentFeed != null) {
            String gaPaymentEvent = "Initiated";
            Map<Integer, String> gaCustomDims = getSubscriptionConfig().getGaDimensions();
            SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, subsGAEventAction, gaPaymentEvent, true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            SubscriptionTalsanoHelper.sendEvent("Payment Initiated");
            SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout", "etpay_page_loaded", "etpay_page_loaded");

            Log.d(TAG, "ETPAY_WEB_PAGE_URL in openETPAyWebViewFragment --->" + initPaymentFeed.getSubscriptionUrl() + "transcode ---> " + initPaymentFeed.getInitTransactionId());
            Log.d(TAG, "user status openETPAyWebViewFragment --: logged in ");
            if (!TextUtils.isEmpty(initPaymentFeed.getSubscriptionUrl())) {
                Log.d(TAG, "opening etpay web page after get token onSuccess in onActivityResult");
                FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment payUWebView = new ETPayWebViewFragment();
                Bundle args = new Bundle();
                args.putString("ETPAY_WEB_PAGE_URL", initPaymentFeed.getSubscriptionUrl());
                args.putString("ETPAY_SUBS_TRANSACTION_CODE", initPaymentFeed.getInitTransactionId());
                args.putString("GA_EVENT_CATEGORY", subsGAEventCategory);
                args.putString("GA_EVENT_ACTION", subsGAEventAction);
                args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", isRecurringEtPaymentFlow);
                args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
                payUWebView.setArguments(args);
                // A back-stack entry is added only when the container already holds a fragment, so
                // back returns to that screen. When the container is empty, the web view is the
                // first screen and pressing back does not leave an empty container.
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
                    transaction.add(R.id.fragment_container, payUWebView);
                    transaction.addToBackStack(null);
                } else {
                    transaction.add(R.id.fragment_container, payUWebView);
                }
                transaction.commitAllowingStateLoss();
            } else {
                Toast.makeText(context, "Oops! Something went wrong.Please try again?", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Oops! Something went wrong.Please try again?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses PAYMENT as the web-view type.
     */
    public static void openETPayWebViewFragmentWithTranscode(Context context, String subsGAEventCategory, String initPaymentFeed, String initTransactionId) {
        openETPayWebViewFragmentWithTranscode(context, subsGAEventCategory, initPaymentFeed, initTransactionId, SubscriptionActivity.PayUWebViewType.PAYMENT);
    }

    /**
     * initPaymentFeed here is the payment page URL itself. The analytics events fire before the
     * URL is checked, and an empty URL then shows a toast. Unlike openETPAyWebViewFragment, the
     * action is fixed to "PayGateway" and the web-view type is passed, but no plan or recurring
     * flag is.
     */
    public static void openETPayWebViewFragmentWithTranscode(Context context, String subsGAEventCategory, String initPaymentFeed, String initTransactionId, SubscriptionActivity.PayUWebViewType payUWebViewType) {

        String gaPaymentEvent = "Initiated";
        Map<Integer, String> gaCustomDims = getSubscriptionConfig().getGaDimensions();
        SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, "PayGateway", gaPaymentEvent, true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        SubscriptionTalsanoHelper.sendEvent("Payment Initiated");
        SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout", "etpay_page_loaded", "etpay_page_loaded");

        if (!TextUtils.isEmpty(initPaymentFeed)) {
            FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment payUWebView = new ETPayWebViewFragment();
            Bundle args = new Bundle();
            args.putString("ETPAY_WEB_PAGE_URL", initPaymentFeed);
            args.putString("ETPAY_SUBS_TRANSACTION_CODE", initTransactionId);
            args.putString("GA_EVENT_CATEGORY", subsGAEventCategory);
            args.putString("GA_EVENT_ACTION", "PayGateway");
            args.putSerializable("ETPAY_WEB_PAGE_TYPE", payUWebViewType);
            payUWebView.setArguments(args);
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
                transaction.add(R.id.fragment_container, payUWebView);
                transaction.addToBackStack(null);
            } else {
                transaction.add(R.id.fragment_container, payUWebView);
            }
            transaction.commitAllowingStateLoss();
        } else {
            Toast.makeText(context, "Oops! Something went wrong.Please try again?", Toast.LENGTH_SHORT).show();
        }
    }

    // The host app opens stock reports through a method marked with @SubscriptionStockReportHandler.
    public static void openStockReportsFragment(View view) {
        // Follows the same reflection pattern as initConfig, but the annotated method is invoked
        // with the view's context, so it must take a single Context. A missing annotation throws
        // an uncaught RuntimeException.
        try {
            SubscriptionHelper.SubscriptionStockReportManager stockReportManager = SubscriptionHelper.SubscriptionStockReportManager.class.newInstance();
            boolean isAnnotationFound = false;
            Method[] declaredMethods = stockReportManager.getClass().getDeclaredMethods();
            for (Method method : declaredMethods) {
                if (method.isAnnotationPresent(SubscriptionStockReportHandler.class)) {
                    isAnnotationFound = true;
                    method.invoke(stockReportManager, view.getContext());
                    break;
                }
            }
            if (!isAnnotationFound) {
                throw new RuntimeException("SubscriptionHelper$SubscriptionStockReportManager must have  method annotated with @SubscriptionStockReportHandler");
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * context must be an AppCompatActivity. A back-stack entry is added only when a fragment is
     * already showing, using the same rule as the payment web view.
     */
    public static void openStudentPlanPage(Context context) {
        AppCompatActivity subsActivity = (AppCompatActivity) context;
        FragmentManager supportFragmentManager = subsActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        PrimeStudentPlanSubscriptionFragment primeStudentPlanFragment = new PrimeStudentPlanSubscriptionFragment();
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            transaction.add(R.id.fragment_container, primeStudentPlanFragment);
            transaction.addToBackStack(null);
        } else {
            transaction.add(R.id.fragment_container, primeStudentPlanFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * First logs "Completed", then logs the outcome. Status "S100", in any case, counts as
     * success. For the PAYMENT type the outcome is "Success" or "Failure" with the plan price as
     * the label, so selectedPlan must be non-null there. Other types log "TxnStatus_Success" or
     * "TxnStatus_Fail" with an empty label.
     */
    public static void openSuccessOrFailurePage(Context context, String subsGAEventCategory, String subsGAEventAction, String transcode, String statusCode, boolean isRecurringEtPaymentFlow, SubscriptionPlan selectedPlan, SubscriptionActivity.PayUWebViewType webViewType) {
        String gaPaymentEvent = "Completed";
        String paymentResult;
        Map<Integer, String> gaCustomDims = getSubscriptionConfig().getGaDimensions();
        SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, subsGAEventAction, gaPaymentEvent, true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

        if (webViewType == SubscriptionActivity.PayUWebViewType.PAYMENT) {
            if ("S100".equalsIgnoreCase(statusCode)) {
                paymentResult = "Success";
                SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, paymentResult, selectedPlan.getPrice(),
                        true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            } else {
                paymentResult = "Failure";
                SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, paymentResult, selectedPlan.getPrice(),
                        true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            }

        } else {
            if ("S100".equalsIgnoreCase(statusCode)) {
                paymentResult = "TxnStatus_Success";
                SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, paymentResult, "", true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

            } else {
                paymentResult = "TxnStatus_Fail";
                SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, paymentResult, "", true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            }

        }
        AppCompatActivity activity = (AppCompatActivity) context;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment secondSectionFragment;
        // The ad-free product gets its own success fragment. Prime and any other product code
        // share ETPaySuccessFragment.
        if (getSubscriptionConfig() != null && SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            secondSectionFragment = new ETPaySuccessFragment();
        } else if (getSubscriptionConfig() != null && SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            secondSectionFragment = new AdFreeETPaySuccessFragment();
        } else {
            secondSectionFragment = new ETPaySuccessFragment();
        }

        // subsGAEventAction must be non-null. An action containing "Student" is passed on as
        // "Student Flow Completed", and anything else as "Flow Completed".
        String gaEventActionValue = subsGAEventAction.contains("Student") ? "Student Flow Completed" : "Flow Completed";
        Bundle args = new Bundle();
        args.putString("ETPAY_SUBS_STATUSCODE", statusCode);
        args.putString("ETPAY_SUBS_TRANSACTION_CODE", transcode);
        args.putString("GA_EVENT_CATEGORY", subsGAEventCategory);
        args.putString("GA_EVENT_ACTION", gaEventActionValue);
        args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", isRecurringEtPaymentFlow);
        args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
        secondSectionFragment.setArguments(args);
        // replace, unlike the add used when opening the web view, removes the fragments in the
        // container. The back-stack entry lets back restore them.
        transaction.replace(R.id.fragment_container, secondSectionFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Passes the recurring flag and the plan to the trial-exhausted screen. A back-stack entry is
     * added only when the container is occupied.
     */
    public static void openTrialExhaustPage(Context context, boolean isRecurringEtPaymentFlow, SubscriptionPlan selectedPlan) {
        FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment trailFreeExhaust = new FreeTrialExhaustFragment();
        Bundle args = new Bundle();
        args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", isRecurringEtPaymentFlow);
        args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
        trailFreeExhaust.setArguments(args);
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            transaction.add(R.id.fragment_container, trailFreeExhaust);
            transaction.addToBackStack(null);
        } else {
            transaction.add(R.id.fragment_container, trailFreeExhaust);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Logs "Completed" under "PayGateway", then shows PlanUpgradeSuccessFragment whatever the
     * status code. The status code and the new expiry travel in the bundle, and the fragment
     * replaces the container's content with a back-stack entry.
     */
    public static void openUpgradeSuccessFailPage(Context context, String subsGAEventCategory, String transcode, String statusCode, String upgradeExpiry) {
        String gaPaymentEvent = "Completed";
        Map<Integer, String> gaCustomDims = getSubscriptionConfig().getGaDimensions();
        SubscriptionAnalyticsTracker.getInstance().trackEvent(subsGAEventCategory, "PayGateway", gaPaymentEvent, true, gaCustomDims, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

        AppCompatActivity activity = (AppCompatActivity) context;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment upgradeFragment = new PlanUpgradeSuccessFragment();
        Bundle args = new Bundle();
        args.putString("ETPAY_SUBS_STATUSCODE", statusCode);
        args.putString("ETPAY_SUBS_UPGRADE_EXPIRY", upgradeExpiry);
        args.putString("GA_EVENT_CATEGORY", subsGAEventCategory);
        upgradeFragment.setArguments(args);
        transaction.replace(R.id.fragment_container, upgradeFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Stores the whole feed as JSON under the key that getSubscriptionOffersDataFromPref reads,
     * replacing any earlier value. The fetch time is kept under a separate key by
     * checkDealCodeCachingTimeExpiry.
     */
    public static void persistSubscriptionOffersData(Context context, SubscriptionOffersFeed offerFeedDto) {
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(offerFeedDto);
        SubscriptionUtil.writeToPreferences(context, "subs_dynamic_offer_items", json);
    }

    /**
     * Delegates with no Play billing SKU details.
     */
    public static void requestLogin(Context mContext, String planCode, boolean isAutoRenew, boolean isSubsGooglePlayFlow, boolean isRestoreFlow, boolean isRestorePaidToPrimeMappingFlow, String errorCode) {
        requestLogin(mContext, planCode, isAutoRenew, isSubsGooglePlayFlow, isRestoreFlow, isRestorePaidToPrimeMappingFlow, errorCode, null);
    }

    /**
     * Acts only for the prime product code; for any other product nothing starts. The plan's
     * recurring value is passed as it is stored on the plan, and the request code comes from the
     * config. mContext must be an Activity.
     */
    public static void requestLoginFromStudentFlow(Context mContext, SubscriptionPlan subscriptionPlan) {
        Intent i = new Intent(mContext, getSubscriptionConfig().getLoginActivityClass());
        String gaEventCategory = "";
        if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            i.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
            i.putExtra("public static final String ", true);
            gaEventCategory = "Prime - Checkout PayU - Non Loggedin";
            i.putExtra("GA_EVENT_CATEGORY", gaEventCategory);
            i.putExtra("PRIME_SUBS_ETPAY_RECURRING", subscriptionPlan.getRecurring());
            i.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", subscriptionPlan);
            ((Activity) mContext).startActivityForResult(i, getSubscriptionConfig().getLoginRequestCode());

        }
    }

    /**
     * Builds a diagnostic string: the prefix, the current date, the grant type, the token-API
     * header map, and then the feed as JSON when a feed is present. It reads mSubscriptionConfig
     * through the header map, so a config must already be set. The string goes to a builder taken
     * from the current config and is not passed to initSubscription here.
     */
    public static void setOauthForAnalytics(TokenFeed tokenFeed, String grantType) {
        Gson gson = new GsonBuilder().create();
        String headerString = "subscription :: " + new Date().toString() + " :: " + grantType + " :: header :: " + getHeaderMapForTokenAPI().toString();
        if (tokenFeed != null) {
            headerString = headerString + gson.toJson(tokenFeed, TokenFeed.class);
        }
        getSubscriptionConfig().getBuilder().oAuthJsonResponse(headerString);
    }


    /**
     * For prime, all flow flags, the error code and the SKU JSON (when present) are attached,
     * along with the non-logged-in prime category. Ad-free gets the plan code, auto-renew,
     * Play-flow and restore flags with its own category. Any other product code still starts the
     * login activity, with no extras. The request code always comes from the config, and mContext
     * must be an Activity.
     */
    public static void requestLogin(Context mContext, String planCode, boolean isAutoRenew, boolean isSubsGooglePlayFlow, boolean isRestoreFlow, boolean isRestorePaidToPrimeMappingFlow, String errorCode, SkuDetails skuDetails) {
        Intent i = new Intent(mContext, getSubscriptionConfig().getLoginActivityClass());
        String gaEventCategory = "";
        if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            i.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
            i.putExtra("PRIME_SUBS_PLAN_CODE", planCode);
            if (skuDetails != null) {
                i.putExtra("PRIME_SUBS_SKU_DETAILS", skuDetails.getOriginalJson());
            }
            i.putExtra("SUBS_ISAUTO_RENEW", isAutoRenew);
            i.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", isSubsGooglePlayFlow);
            i.putExtra("SUBS_IS_RESTORE_FLOW", isRestoreFlow);
            i.putExtra("SUBS_IS_RESTORE_MAPPING_FLOW", isRestorePaidToPrimeMappingFlow);
            i.putExtra("error_code_login", errorCode);
            gaEventCategory = "Prime - Checkout PayU - Non Loggedin";
            i.putExtra("GA_EVENT_CATEGORY", gaEventCategory);
        } else if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(getSubscriptionConfig().getProductCode())) {
            gaEventCategory = "Ad Free - Checkout PayU-Non Loggedin";
            i.putExtra("PRIME_SUBS_PLAN_CODE", planCode);
            i.putExtra("SUBS_ISAUTO_RENEW", isAutoRenew);
            i.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", isSubsGooglePlayFlow);
            i.putExtra("GA_EVENT_CATEGORY", gaEventCategory);
            i.putExtra("SUBS_IS_RESTORE_FLOW", isRestoreFlow);
        }
        ((Activity) mContext).startActivityForResult(i, getSubscriptionConfig().getLoginRequestCode());


    }

}
