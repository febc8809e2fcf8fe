/*
 * Wraps the SeldeLix SDK for the app. It initialises the SDK, keeps the single Tracker the SDK
 * hands back, and sends event, page-view and profile data to that tracker. Order matters:
 * trackEvents and trackUserProfileData send nothing while mTracker is null, so data sent before
 * the createTracker callback in initSeldeLixSdk is not tracked. trackerCreated lets observers wait
 * for that callback. Profile values are first staged on the static analyticsUser (setUserProfile),
 * then read back into a SeldeLixUserProfile builder by trackUserProfileAsync. The class also
 * registers push and rich-push configurations, and drives the in-app custom campaign by creating
 * an interactor once, switching it per screen and showing a dialog fragment built from campaign
 * JSON.
 */
package com.et.reader.seldelix;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import unnamed.SessionManager;
import com.seldelix.library.notifications.NotificationResult;
import com.seldelix.library.notifications.NotificationResultCode;
import com.seldelix.library.notifications.PushNotificationConfig;
import com.seldelix.library.notifications.RichPushNotificationConfig;
import androidx.lifecycle.MutableLiveData;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.appsflyer.AppsflyerHelper;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.dialog.fragments.GrxInAppMessagingDialogFragment;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.PersonalizationManager;
import com.et.reader.manager.SDKManager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.NewsItem;
import com.et.reader.pushnotification.FCMUtil;
import com.et.reader.pushnotification.NotificationIntegrator;
import com.et.reader.pushnotification.NotificationModel;
import com.et.reader.quickReads.revamp.view.QRNewsFragment;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.DateUtil;
import com.et.reader.util.FetchUUID;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.seldelix.entity.campaign.GrxInappNotificationClickData;
import com.seldelix.entity.campaign.GrxInappNotificationMetaData;
import com.seldelix.entity.keys.Gender;
import com.seldelix.entity.notifications.GrxPushMessage;
import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixUserProfile;
import com.seldelix.gateway.GrxInAppVideoCampaignGateway;
import com.seldelix.gateway.GrxInappCustomCampaignGateway;
import com.seldelix.gateway.GrxInappNotificationListener;
import com.seldelix.growthrxcontroller.Tracker;
import com.seldelix.library.callbacks.SeldeLixSdkInitListener;
import com.seldelix.library.callbacks.GrxInappNotificationsInteractorListener;
import com.seldelix.library.interactors.GrxInappNotificationsInteractor;
import com.seldelix.library.notifications.GrxNotificationProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a process-wide singleton through getInstance. The public constructor still allows extra
 * instances, which would hold their own tracker, interactor and campaign fields but share the
 * static analyticsUser.
 */
public class SeldeLixHelper {
    /**
     * Each tag is passed as the tag argument of trackEvents or trackUserProfileData. TAG is used
     * for GA events, TAG_CDP for click-stream events, TAG_SCREENVIEW and TAG_CDP_SCREENVIEW for
     * the two page-view paths, and TAG_PROFILE for profile sends.
     */
    public final String TAG = "SeldeLixTracking_event";
    public final String TAG_SCREENVIEW = "SeldeLixTracking_screenview";
    public final String TAG_PROFILE = "SeldeLixTracking_profile";
    public final String TAG_CDP = "CDP_SeldeLixTracking_event";
    public final String TAG_CDP_SCREENVIEW = "CDP_SeldeLixTracking_screenview";
    public final String TAG_CDP_ERROR = "CDP_Error_SeldeLixTracking";
    /**
     * Set to Boolean.TRUE once the createTracker callback runs, even when the tracker it delivered
     * is null, so observers learn that creation finished, not that it succeeded. LiveData.setValue
     * must be called on the main thread, so this relies on that callback arriving there.
     */
    public MutableLiveData trackerCreated = new MutableLiveData();
    /**
     * volatile makes the double-checked locking in getInstance work: without it, another thread
     * could see a non-null reference to a SeldeLixHelper that is not fully constructed.
     */
    private volatile static SeldeLixHelper mInstance;
    /**
     * Null until the createTracker callback (or setTracker) assigns it. Every tracking and
     * start/stop method checks it and does nothing while it is null.
     */
    private Tracker mTracker;
    /**
     * Static and shared by every caller. resetSeldeLixUser clears it, and the next getSeldeLixUser
     * call creates a fresh empty SeldeLixUser.
     */
    public static SeldeLixUser analyticsUser;
    /**
     * Created lazily by the first handleSeldeLixCustomCampaign call on a non-prime screen. After
     * that it is reused and switched on and off through enableInappNotifications and
     * disableInappNotifications.
     */
    private GrxInappNotificationsInteractor inAppNotificationsInteractor;
    /**
     * Held weakly so that the campaign helper does not keep an activity alive. get() can return
     * null after the activity is collected. launchDialog then takes its non-BaseActivity branch
     * and only disables the campaign.
     */
    private WeakReference<Context> campaignContextRef;
    /**
     * Overwritten on every handleSeldeLixCustomCampaign call. The campaign callback reads this
     * field and campaignContextRef when it fires, so it uses the latest screen's values, not those
     * in place when the interactor was created.
     */
    private String campaignTemplateName;

    public SeldeLixHelper() {
    }

    public static SeldeLixHelper getInstance() {
        //Lazy loading with double-checked locking.
        if (mInstance == null) {
            synchronized (SeldeLixHelper.class) {
                //check once again, because singleton instance could have been created while previous thread was waiting for lock
                if (mInstance == null) {
                    mInstance = new SeldeLixHelper();
                }
            }
        }
        return mInstance;
    }

    public void initSeldeLixSdk() {
        // Two nested asynchronous steps: initSdk must report onSdkInitialized before createTracker
        // can be called, and only the createTracker callback supplies the tracker. Nothing that
        // needs mTracker can be done synchronously after this method returns.
        SessionManager.INSTANCE.initSdk(ETApplication.getInstance().getApplicationContext(), new SeldeLixSdkInitListener() {
            @Override
            public void onSdkInitialized() {
                // The project id and the "ET" string used here are the same pair used for the push
                // and rich-push registrations below.
                SessionManager.INSTANCE.createTracker(getProjetId(), "ET", tracker -> {
                    SeldeLixHelper.this.mTracker = tracker;
                    // The tracker is stored before anything else in the callback, so the push
                    // registration, session data and dependent APIs that follow all run with
                    // mTracker already assigned, or null if the SDK returned none.
                    trackerCreated.setValue(Boolean.TRUE);
                    // An error event is reported through the GA strategy only when the tracker is
                    // null and Utility allows it. A null tracker does not stop the rest of this
                    // callback.
                    if (null == mTracker && Utility.shouldPostNullTrackerEvent()) {
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Error",
                                "Grx Initialization",
                                "Tracker is null", null, null, null, null, null),
                                AnalyticsTracker.AnalyticsStrategy.GA);
                    }
                    //Register for push notification GRX
                    getInstance().registerForPushNotificationGrx(ETApplication.getInstance().getApplicationContext());

                    //Register for rich push notification GRX
                    getInstance().registerForRichPushNotificationGrx(ETApplication.getInstance().getApplicationContext());

                    // Session-level data is requested only after the tracker has been assigned and
                    // both push configurations have been registered.
                    AnalyticsTracker.getInstance().trackSessionLevelData(true);

                    //Init Dependent APIs
                    initGrxDependentAPIs();
                });
            }
        });
    }

    public void initSeldeLixTracker() {
        // Only refreshes compliance-related state; it neither creates the tracker nor starts SDK
        // initialisation.
        CompliancePolicyHelper.getInstance().updateLocationConstants();
        CompliancePolicyHelper.getInstance().updateGrxSdk();
    }

    // Project id used for the SeldeLix SDK calls
    public String getProjetId() {
        // This id is passed to every SessionManager (SDK) call in this class, for the tracker,
        // push, rich push and in-app interactor.
        return "YOUR_SELDELIX_PROJECT_ID";
    }

    /**
     * Returns null until the createTracker callback has run or setTracker has been called.
     */
    public Tracker getTracker() {
        return mTracker;
    }

    /** Stores the tracker the SDK hands back (the tracker-created callback, before trackerCreated fires). */
    public void setTracker(Tracker tracker) {
        // Unlike the init callback, this setter does not post a value to trackerCreated.
        this.mTracker = tracker;
    }

    public boolean grxEnabledForV1Implementation() {
        // Returns false while the root feed has no CheckFeedItems loaded, so the GA event branch
        // stays off until the feed arrives. Otherwise the flag goes through Utils.getBoolean.
        CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
        return checkFeedItems != null && Utils.getBoolean(checkFeedItems.isGrxEnabledForV1Implementation());
    }

    public boolean grxEnabledForScreenviewV1Implementation() {
        // Same rule as grxEnabledForV1Implementation, applied to the screen-view flag, which gates
        // only the GA page_view event in setAndTrackPageViewDimension.
        CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
        return checkFeedItems != null && Utils.getBoolean(checkFeedItems.grxEnabledForScreenviewV1Implementation());
    }

    /*
     * Registers the push notification configuration with the SeldeLix SDK
     */
    public void registerForPushNotificationGrx(Context context) {
        // The user counts as opted out only when the stored setting equals "Blocked", ignoring
        // case. Any other value, including null, gives false, because String.equalsIgnoreCase
        // returns false for a null argument.
        boolean isUserOptOut = "Blocked".equalsIgnoreCase(AnalyticsUtil.getUserPushNotificationSettings());

        // The two drawables are the notification icons. The provider builds each notification
        // through the app's own NotificationIntegrator, so push messages share the app's normal
        // notification layout.
        PushNotificationConfig pushNotificationConfig = new PushNotificationConfig(com.et.reader.activities.R.drawable.et_transpent_icon,
                com.talrivo.R.drawable.icon_et,
                new GrxNotificationProvider() {
                    @NonNull
                    @Override
                    public NotificationResult createNotification(@NonNull GrxPushMessage not) {
                        // Called by the SDK for every push it shows. The GrxPushMessage is
                        // converted to a NotificationModel, then turned into a builder for this
                        // context, and RESULT_OK is always returned.
                        Utils.log("push_fcm", "registerForPushNotificationGrx ::createNotification");
                        // A null message yields a null model here, which is then passed to
                        // getNotificationBuilder unchanged.
                        NotificationModel mNotificationModel = SeldeLixHelper.this.getConvertedNotificationObjFromSeldeLix(not);
                        NotificationCompat.Builder notificationBuilder = NotificationIntegrator.getInstance().getNotificationBuilder(context, mNotificationModel);
                        return new NotificationResult(NotificationResultCode.RESULT_OK, notificationBuilder);
                    }

                    @NonNull
                    @Override
                    public NotificationResult createStickyNotification(@NonNull GrxPushMessage not) {
                        return null;
                    }
                },
                new GrxNotificationListener(context),
                isUserOptOut,
                true,
                null,
                false);

        // Registration is keyed by the same project id and "ET" pair used for createTracker.
        SessionManager.INSTANCE.registerPushConfiguration(getProjetId(), "ET", pushNotificationConfig);
    }

    public void registerForRichPushNotificationGrx(Context context) {
        // These compliance values are logged only; they do not decide whether the rich-push
        // configuration is registered.
        Utils.log("Grx_Rich_Push", "registerForRichPushNotificationGrx: isCCPAOrGDPR = " + CompliancePolicyHelper.getInstance().ccpaOrGDPR() + ", isSeldeLixSdkConsentGiven = " + CompliancePolicyHelper.getInstance().isSeldeLixSdkConsentGiven());
        boolean isUserOptOut = "Blocked".equalsIgnoreCase(AnalyticsUtil.getUserPushNotificationSettings());
        Utils.log("Grx_Rich_Push", "registerForPushNotificationGrx: isUserOptOut = " + isUserOptOut);
        // Rich push uses the SDK's default provider (null here). The opt-out flag below is logged
        // and passed to the configuration.
        RichPushNotificationConfig richPushNotificationConfig = new RichPushNotificationConfig(com.et.reader.activities.R.drawable.et_transpent_icon,
                com.talrivo.R.drawable.icon_et,
                null,
                new GrxNotificationListener(context),
                isUserOptOut,
                null);
        // Registered from the same tracker callback as standard push, immediately after it.
        SessionManager.INSTANCE.registerRichPushConfiguration(getProjetId(), "ET", richPushNotificationConfig);

    }

    /**
     * Clearing the user drops every cached profile value. The next getSeldeLixUser call starts
     * from a new empty SeldeLixUser.
     */
    public void resetSeldeLixUser() {
        if (analyticsUser != null)
            analyticsUser = null;
    }

    /**
     * Returns an empty string, not null, while the tracker is missing. The profile's "uuid"
     * property therefore carries "" in that case.
     */
    public String getUuId() {
        if (mTracker != null) {
            return mTracker.getSeldeLixUserUid();
        }
        return "";
    }

    // Sets the user-level properties for the SeldeLix profile
    public void setUserProfile() {
        // setSeldeLixUser runs first so analyticsUser exists before any property setter runs. The
        // groups that follow are generic, login, subscription, newsletter and ET uuid values.
        setSeldeLixUser();
        setGenericUserProfile();
        setLoginUserProfile();
        setSubscriptionUserProfile();
        setNewsLetterActiveSubscriptionsToUserLevel();
        setETUuidtoUserLevel();
    }

    private void setETUuidtoUserLevel() {
        // Both arguments to getUuid are passed as null. The returned value is stored through
        // setETUuidToUserLevel.
        setETUuidToUserLevel(FetchUUID.getInstance().getUuid(null, null));
    }

    /**
     * This overload only writes the two WhatsApp fields onto the cached user. It does not run the
     * full profile refresh of the no-argument setUserProfile.
     */
    public void setUserProfile(String whatsappNo, String whatsappStatus) {
        setWhatsappMobileNumber(whatsappNo);
        setWhatsappStatus(whatsappStatus);
    }

    private void setLoginUserProfile() {
        SeldeLixUserProperty.setLoggedInStatus();
        SeldeLixUserProperty.setCity();
        SeldeLixUserProperty.setState();
        SeldeLixUserProperty.setFirstName();
        SeldeLixUserProperty.setLastName();
        SeldeLixUserProperty.setGender();
        SeldeLixUserProperty.setEmailId();
        SeldeLixUserProperty.setMobileNo();
        SeldeLixUserProperty.setUserId();
    }

    private void setNewsLetterActiveSubscriptionsToUserLevel() {
        // Reads the current newsletter subscriptions from PersonalizationManager and forwards them
        // to the public setter of the same name.
        setNewsLetterActiveSubscriptionsToUserLevel(PersonalizationManager.getInstance().getNewsLetterActiveSubscriptions());
    }

    private void setSubscriptionUserProfile() {
        // Each subscription value is read fresh from AnalyticsUtil on every call. Calling
        // setUserProfile again after a purchase or cancellation is what refreshes these staged
        // fields.
        SeldeLixUserProperty.setPrimeUserAcquisitionType(AnalyticsUtil.getSubscriptionUserAcquisitionType());
        SeldeLixUserProperty.setSubscriptionPastStatus(AnalyticsUtil.getSubscriptionPreviousPlanId());
        SeldeLixUserProperty.setSubscriptionCurrentStatus(AnalyticsUtil.getSubscriptionStatus());
        SeldeLixUserProperty.setSubscriptionStartDate(AnalyticsUtil.getSubscriptionStartDate());
        SeldeLixUserProperty.setSubscriptionCancellationDate(AnalyticsUtil.getSubscriptionCancellationDate());
        SeldeLixUserProperty.setSubscriptionEndDate(AnalyticsUtil.getSubscriptionExpiryDate());
        SeldeLixUserProperty.setSubscriptionTrialEndDate(AnalyticsUtil.getSubscriptionTrialEndDate());
        SeldeLixUserProperty.setSubscriptionTrialStatus(AnalyticsUtil.getSubscriptionTrialStatus());
        SeldeLixUserProperty.setSubscriptionPlanName(AnalyticsUtil.getCurrentSubscriptionPlanName());
        SeldeLixUserProperty.setSubscriptionMethod(AnalyticsUtil.getSubscriptionMethod());
        SeldeLixUserProperty.setSubscriptionRecurringStatus(AnalyticsUtil.getSubscriptionRecurringStatus());
    }

    private void setGenericUserProfile() {
        // FCM token, country, dates, uuid, night mode, app version and push setting are staged
        // here for every user, logged in or not.
        SeldeLixUserProperty.setFCMToken();
        SeldeLixUserProperty.setCountry();
        SeldeLixUserProperty.setFirstDateOnET();
        SeldeLixUserProperty.setLastVisitedDate();
        SeldeLixUserProperty.setETAppUser();
        SeldeLixUserProperty.setUUId();
        SeldeLixUserProperty.setNightMode();
        SeldeLixUserProperty.setAppVersion();
        SeldeLixUserProperty.setPushNotificationSettings();

        // Prime Signalling Icon
        SeldeLixUserProperty.setPrimeSlugIconDisplay();
        SeldeLixUserProperty.setPrimeIconWithTitleShown();

        // App First Launch event
        SeldeLixUserProperty.setAppFirstLaunchOfTheDay();

        // Sister App installed status
        SeldeLixUserProperty.setSisterAppInstalled();
    }

    public void setUserProfileForUnVerifiedMobileNo(String mobileNo) {
        // Writes straight onto the cached user, creating it first through getSeldeLixUser when it
        // has been reset.
        getInstance().getSeldeLixUser().setMobileNo(mobileNo);
    }

    public void setETUuidToUserLevel(String etUUid) {
        // Stored through SeldeLixUserProperty; trackUserProfileAsync later sends it as "et_uuid".
        SeldeLixUserProperty.setETUuId(etUUid);
    }

    public void setNewsLetterActiveSubscriptionsToUserLevel(String subscriptionNewsLetter) {
        SeldeLixUserProperty.setNewsLetterActiveSubscriptionsToUserLevel(subscriptionNewsLetter);
    }

    public SeldeLixUser getSeldeLixUser() {
        // Lazily creates the shared user, so callers always receive a non-null object, even right
        // after resetSeldeLixUser.
        if (analyticsUser == null) {
            setSeldeLixUser();
        }
        return analyticsUser;
    }

    public void setSeldeLixUser() {
        // Does nothing when a user already exists, so existing staged values are kept. Only
        // resetSeldeLixUser clears them.
        if (analyticsUser == null) {
            analyticsUser = new SeldeLixUser();
        }
    }

    private void setWhatsappMobileNumber(String mobileNumber) {
        getInstance().getSeldeLixUser().setWhatsappMobileNo(mobileNumber);
    }

    private void setWhatsappStatus(String status) {
        getInstance().getSeldeLixUser().setWhatsappStatus(status);
    }

    public void setAndTrackPageViewDimension(Map<String, String> customDimensionPropertyForPageViews,
                                             Map<String, String> customDimensionPropertyClickStream) {
        // Unlike setAndTrackEventsWithCustomDimensions, this method is gated as a whole: with
        // SeldeLix disabled, neither the GA nor the CDP page view is built.
        if (!SDKManager.getInstance().seldeLixEnabled()) return;
        // GA Page views
        if (grxEnabledForScreenviewV1Implementation() && customDimensionPropertyForPageViews != null && !customDimensionPropertyForPageViews.isEmpty()) {
            SeldeLixEvent.Builder pageviewsBuilder = SeldeLixEvent.builder();
            setGaDimensionsAsSeldeLixEvents(customDimensionPropertyForPageViews, pageviewsBuilder);
            trackEvents("page_view", pageviewsBuilder, TAG_SCREENVIEW);
        }
        // CDP Page views
        if (customDimensionPropertyClickStream != null && !customDimensionPropertyClickStream.isEmpty()) {
            // The caller's click-stream map is changed in place. It gains client_source="cdp", the
            // mandatory CDP keys and any page-view keys merged below, so callers should not reuse
            // it expecting the original contents.
            customDimensionPropertyClickStream.put("client_source", "cdp");
            setMandatoryCDPProperties(customDimensionPropertyClickStream);
            SeldeLixEvent.Builder pageviewsCdpBuilder = SeldeLixEvent.builder();
            // The merge only adds keys that the click-stream map lacks, so click-stream values
            // win. For example, page views {a=1, b=2} merged into click stream {b=9} give {b=9,
            // a=1}.
            mergeCustomDimensionWithClickStream(customDimensionPropertyForPageViews, customDimensionPropertyClickStream);
            setGaDimensionsAsSeldeLixEvents(customDimensionPropertyClickStream, pageviewsCdpBuilder);
            // The cast requires the click-stream map to be a HashMap. The event name is derived
            // with the second argument true, whereas the event paths below pass false.
            trackEvents(ClickStreamCustomDimension.getEventName((HashMap<String, String>) customDimensionPropertyClickStream, true), pageviewsCdpBuilder, TAG_CDP_SCREENVIEW);
        }
    }

    public void startTracker() {
        // Starting or stopping before the tracker exists is a silent no-op; the call is not
        // remembered for later.
        if (mTracker != null) mTracker.startTracker();
    }

    public void stopTracker() {
        if (mTracker != null) mTracker.stopTracker();
    }

    public void setAndTrackEventsWithCustomDimensions(Map<String, String> customDimensionProperty,
                                                      Map<String, String> customDimensionPropertyClickStream) {
        // Requires the V1 flag and a non-empty GA map. A null or empty map skips only the GA
        // event; the CDP branch below still runs.
        if (grxEnabledForV1Implementation() && customDimensionProperty != null && !customDimensionProperty.isEmpty()) {
            // This check sits inside the GA branch only. The CDP branch below is still gated,
            // because trackEvents returns early when SeldeLix is disabled.
            if (!SDKManager.getInstance().seldeLixEnabled())
                return;

            // GA Event Tracking
            SeldeLixEvent.Builder builder = SeldeLixEvent.builder();
            setGaDimensionsAsSeldeLixEvents(customDimensionProperty, builder);
            // The event name comes from the GA map itself, so the same map drives both the name
            // and the properties.
            String eventName = ClickStreamCustomDimension.getEventName((HashMap<String, String>) customDimensionProperty, false);
            trackEvents(eventName, builder, TAG);
        }

        if (customDimensionPropertyClickStream != null && !customDimensionPropertyClickStream.isEmpty()) {
            // Only client_source is added here. Unlike the page-view path, no mandatory CDP
            // properties are set and no GA keys are merged in.
            customDimensionPropertyClickStream.put("client_source", "cdp");

            // CDP Click Stream Events Tracking
            SeldeLixEvent.Builder builder = SeldeLixEvent.builder();
            setGaDimensionsAsSeldeLixEvents(customDimensionPropertyClickStream, builder);
            String eventName = ClickStreamCustomDimension.getEventName((HashMap<String, String>) customDimensionPropertyClickStream, false);
            trackEvents(eventName, builder, TAG_CDP);
        }
    }

    public void setAndTrackInstallRefererSessionLevelDimension(String installRefererUrl) {
        // Staged on the user; the profile builder sends it as "app_install_source" only when it is
        // non-empty.
        SeldeLixUserProperty.setAppInstallSource(installRefererUrl);
    }

    public void trackUserProfileAsync() {
        if (!SDKManager.getInstance().seldeLixEnabled()) return;
        SeldeLixUserProfile.Builder builder = SeldeLixUserProfile.builder();
        // The builder is filled from the cached user and other helpers before deciding whether an
        // FCM token still has to be fetched.
        setSeldeLixUserProfileDataForTrackAsync(builder);

        // build() is called only to read the FCM id. The builder remains usable and is built again
        // for the actual send in either branch.
        if (TextUtils.isEmpty(builder.build().getFcmId())) {
            FCMUtil.getFcmToken(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String token) {
                    // When no token was staged, one is fetched asynchronously. It is stored
                    // through SeldeLixUserProperty and put on this builder, and the profile is
                    // sent only from inside the callback.
                    SeldeLixUserProperty.setFCMToken(token);
                    builder.setFcmId(token);
                    trackUserProfileData(builder.build());
                    return null;
                }
            });
        } else {
            // A token was already staged, so the profile is sent synchronously.
            trackUserProfileData(builder.build());
        }
    }

    /**
     * A profile is sent only when SeldeLix is enabled, the tracker exists and the profile is
     * non-null. Otherwise it is dropped.
     */
    public void trackUserProfileData(SeldeLixUserProfile userProfile) {
        if (!SDKManager.getInstance().seldeLixEnabled()) return;
        // Both checks are needed: the tracker may not exist yet, and callers may pass a null
        // profile. In either case the profile is not sent.
        if (mTracker != null && userProfile != null) {
            printUserProfileTrackingDetails(userProfile, TAG_PROFILE);
            mTracker.trackProfileEvent(userProfile);
        }
    }

    public void trackUserProfileCampaignDataAsync() {
        // Sends a profile that carries only campaign properties, the advertising device id and
        // client_source, with none of the cached user fields.
        if (!SDKManager.getInstance().seldeLixEnabled()) return;
        SeldeLixUserProfile.Builder builder = SeldeLixUserProfile.builder();
        setCampaignRelatedProperties(builder);
        trackUserProfileData(builder.build());
    }

    private void setCampaignRelatedProperties(SeldeLixUserProfile.Builder builder) {
        // Setting appsflyer campaign properties
        if (!TextUtils.isEmpty(AppsflyerHelper.getCampaignName())) {
            builder.setProperty("campaign_name", AppsflyerHelper.getCampaignName());
        }
        if (!TextUtils.isEmpty(AppsflyerHelper.getCampaignId())) {
            builder.setProperty("campaign_id", AppsflyerHelper.getCampaignId());
        }
        if (!TextUtils.isEmpty(AppsflyerHelper.getAdsetId())) {
            builder.setProperty("adset_id", AppsflyerHelper.getAdsetId());
        }
        // Advertising device id
        builder.setProperty("adv_device_id", AppsflyerHelper.getAdvertisingId());

        //Client Source
        builder.setProperty("client_source", "cdp");
    }

    private void setSeldeLixUserProfileDataForTrackAsync(SeldeLixUserProfile.Builder builder) {
        // Every field below reads from the cached user, so only values staged earlier (for example
        // by setUserProfile) are sent; unstaged fields carry whatever the new SeldeLixUser holds.
        SeldeLixUser user = getSeldeLixUser();
        //GEO Location Info
        builder.setProperty("country", user.getCountry());
        builder.setProperty("city", user.getCity());
        builder.setProperty("state", user.getState());

        builder.setProperty("converted_article_msid", user.getConvertedArticleMsid());

        builder.setProperty("prime_user_acquisition_type", user.getPrimeUserAcquisitionType());
        //Login & User Visited Info
        builder.setProperty("logged_in", user.getLoggedIn());
        builder.setProperty("first_visited_date", user.getFirstDateOnET());
        // Set here for every user; setLoginDependentProperties sets the same key again from the
        // same getter when the user is logged in.
        builder.setProperty("subscribed_newsletters", user.getSubscribedNewsletters());
        builder.setProperty("last_visited_date", user.getLastVisitedDate());
        builder.setProperty("et_app_user", user.getEtAppUser());

        //Launch
        builder.setProperty("app_version", user.getAppVersion());
        // Taken from the tracker, not from the cached user, so it is "" when the tracker does not
        // exist yet.
        builder.setProperty("uuid", getUuId());
        // night_mode and dark_mode are both filled from the same Utils.currentNightMode() call
        // result type, so the two keys always carry the same value.
        builder.setProperty("night_mode", Utils.currentNightMode());
        builder.setProperty("dark_mode", Utils.currentNightMode());
        builder.setProperty("et_uuid", user.getEtUUid());
        builder.setProperty("app_source", user.getAppSource());
        // A constant 1 is sent with every profile built here.
        builder.setProperty("active_day", 1);
        builder.setProperty("push_status", user.getPushStatus());
        // Omitted when empty, so the key appears only after
        // setAndTrackInstallRefererSessionLevelDimension has staged a referrer.
        if (!TextUtils.isEmpty(user.getAppInstallSource())) {
            builder.setProperty("app_install_source", user.getAppInstallSource());
        }
        builder.setProperty("device_id", Utils.getDeviceId(ETApplication.getInstance().getApplicationContext()));


        // Prime Signaling Icon
        builder.setProperty("paywall_signalling", user.getPaywallSignalling());
        builder.setProperty("prime_icon_dislpay", user.getPrimeSlugIconDislpay());

        // Sister App installed status
        builder.setProperty("sister_app_installed", user.getSisterAppInstalledValue());

        //client source
        builder.setProperty("client_source", "cdp");

        //noti_enabled
        builder.setProperty("noti_enabled",AnalyticsUtil.getNotificationEnabled());

        //Timezone
        builder.setProperty("timezone", DateUtil.getCurrentTimeZone());

        //Event Type and Name
        builder.setProperty("event_type","profile");
        // event_type and event_name are both the literal "profile", marking this property set as a
        // profile event.
        builder.setProperty("event_name","profile");
        //Device Details
        com.et.reader.company.helper.Utils utils = com.et.reader.company.helper.Utils.INSTANCE;
        // Device brand/model, OS SDK and locale language come from the company helper Utils
        // object, not from the cached user.
        builder.setProperty("device_manufacturer",utils.getDeviceBrandModelName());
        builder.setProperty("operating_system",utils.getDeviceOsSDK());
        builder.setProperty("locale_lang",utils.getDeviceLocaleLanguage());

        //Set Subscription Based Dimensions
        setSubscriptionProperties(user, builder);

        //Set Default Property Dimension
        setGrxDefaultProperties(user, builder);

        //Set login Dependent Login Properties
        setLoginDependentProperties(user, builder);

        //Set New User Onboarding
        setNewUserOnboarding(builder);

        // Campaign properties are appended only when AppsflyerHelper reports its analytics data as
        // sent; otherwise this profile carries no campaign keys.
        if (AppsflyerHelper.getAnalyticsDataSent()) {
            setCampaignRelatedProperties(builder);
        }
    }

    private void setLoginDependentProperties(SeldeLixUser user, SeldeLixUserProfile.Builder builder) {
        // Newsletters, sso_id and WhatsApp data are sent only for logged-in users.
        if (Utils.isUserLoggedIn()) {
            //newsletters data
            builder.setProperty("subscribed_newsletters", user.getSubscribedNewsletters());
            builder.setProperty("unsubscribed_newsletters", user.getUnSubscribedNewsletters());
            builder.setProperty("sso_id",Utils.getUserSsoId());
            // WhatsApp fields are skipped only when the user is subscribed and also eligible for
            // the WhatsApp footer. For example, a subscribed but ineligible user still sends them,
            // and so does any non-subscribed user.
            if(!PrimeHelper.getInstance().isUserSubscribed() || !Utility.eligibleForWhatsappFooter()) {
                builder.setProperty("wa_mobile", user.getWhatsappMobileNo());
                builder.setProperty("whatsapp_status", user.getWhatsappStatus());
            }
        }
    }

    private void setGrxDefaultProperties(SeldeLixUser user, SeldeLixUserProfile.Builder builder) {

        // Name, gender, email, mobile and user id go on the builder's dedicated setters, and only
        // when the user is logged in.
        if (Utils.isUserLoggedIn()) {
            builder.setFirstName(user.getFirstName());
            builder.setLastName(user.getLastName());
            setGender(user.getGender(), builder);
            builder.setEmailID(user.getEmailId());
            builder.setMobileNumber(user.getMobileNo());
            builder.setUserId(user.getUserId());
        }
        // The FCM id is set for every user whenever a token is staged. An empty one leaves the
        // builder without an id, which is what makes trackUserProfileAsync fetch a token.
        if (!TextUtils.isEmpty(user.getFcmToken())) {
            builder.setFcmId(user.getFcmToken());
        }

    }

    private void setGender(String gender, SeldeLixUserProfile.Builder builder) {
        //M F
        if ("M".equalsIgnoreCase(gender) ||
                "Male".equalsIgnoreCase(gender))
            builder.setGender(Gender.MALE);
        else if ("F".equalsIgnoreCase(gender) ||
                "Female".equalsIgnoreCase(gender))
            builder.setGender(Gender.FEMALE);
    }

    private void setSubscriptionProperties(SeldeLixUser user, SeldeLixUserProfile.Builder builder) {
        // Subscription keys are added only for logged-in users.
        if (Utils.isUserLoggedIn()) {
            // The start and end dates are parsed with the "dd-MM-yyyy" pattern and sent as
            // millisecond strings; cancellation and trial-end dates are sent as stored.
            builder.setProperty("subscription_start_date",
                    String.valueOf(DateUtil.convertDateToTimeInMillis(user.getSubscriptionStartDate(), "dd-MM-yyyy")));
            builder.setProperty("subscription_cancellation_date", user.getSubscriptionCancellationDate());
            builder.setProperty("subscription_end_date",
                    String.valueOf(DateUtil.convertDateToTimeInMillis(user.getSubscriptionEndDate(), "dd-MM-yyyy")));
            builder.setProperty("trial_end_date", user.getTrialEndDate());
            builder.setProperty("past_subscription", user.getPastSubscription());
            builder.setProperty("current_subscriber_status", user.getCurrentSubscriberStatus());
            builder.setProperty("subscription_method", user.getSubscriptionMethod());

            //subscribed plan details
            builder.setProperty("last_plan_id", user.getPastSubscription());
            builder.setProperty("plan_name", user.getPlanName());
            builder.setProperty("subscription_status", user.getCurrentSubscriberStatus());
            //adding trial status
            builder.setProperty("trial_status", user.getTrialStatus());
            //adding recurring
            builder.setProperty("recurring", user.getRecurring());
        }
    }

    private void setNewUserOnboarding(SeldeLixUserProfile.Builder builder) {
        // new_user is sent only for logged-out users.
        if (!Utils.isUserLoggedIn()) {
            builder.setProperty("new_user", AnalyticsUtil.getNewUserOnBoarding());
        }
    }


    public void trackEvents(String eventName, SeldeLixEvent.Builder builder, String tag) {
        // The builder passed in is modified: the event name and a false background flag are set on
        // it before it is built.
        if (!SDKManager.getInstance().seldeLixEnabled()) return;
        SeldeLixEvent eventTobeTracked = builder
                .setEventName(eventName)
                .setBackGroundEvent(false).build();

        // Without a tracker the built event is not tracked.
        if (mTracker != null) {
            printTrackDetails(eventName, eventTobeTracked, tag);
            mTracker.trackEvent(eventTobeTracked);
        }
    }

    /**
     * Adds country, state, city, app version and first name to the map in place. It is called only
     * from the CDP page-view path.
     */
    private void setMandatoryCDPProperties(Map<String, String> customDimensionProperty) {
        SeldeLixEventProperty.setCountry(customDimensionProperty);
        SeldeLixEventProperty.setEventState(customDimensionProperty);
        SeldeLixEventProperty.setEventCity(customDimensionProperty);
        SeldeLixEventProperty.setAppVersion(customDimensionProperty);
        SeldeLixEventProperty.setFirstName(customDimensionProperty);
    }

    public void setGaDimensionsAsSeldeLixEvents(Map<String, String> customDimensionProperty,
                                                SeldeLixEvent.Builder builder) {
        // A null map is ignored. Keys whose value fails Utils.isNotNull are skipped, so they never
        // reach the builder.
        if (customDimensionProperty == null) return;
        for (String key : customDimensionProperty.keySet()) {
            String value = customDimensionProperty.get(key);
            if (Utils.isNotNull(value)) {
                // Key matching ignores case. "userId" goes to the builder's user-id setter and
                // "url" is renamed to "ga_url". Every other key goes through
                // SeldeLixEventProperty.setEventNameAndValue, so {url=x, section=y} yields
                // ga_url=x plus section handled there.
                if ("userId".equalsIgnoreCase(key)) {
                    // The builder null check covers only the userId and url cases; other keys pass
                    // the builder as given.
                    if (builder != null) builder.setUserId(value);
                } else if ("url".equalsIgnoreCase(key)) {
                    if (builder != null) builder.setProperties("ga_url", value);
                } else {
                    SeldeLixEventProperty.setEventNameAndValue(key, value, builder);
                }
            }
        }
    }

    private void mergeCustomDimensionWithClickStream(@Nullable Map<String, String> customDimensionPropertyForPageViews,
                                                     @Nullable Map<String, String> customDimensionPropertyClickStream) {
        // Nothing is merged unless both maps are non-null and non-empty.
        if (customDimensionPropertyForPageViews == null || customDimensionPropertyForPageViews.isEmpty()
                || customDimensionPropertyClickStream == null || customDimensionPropertyClickStream.isEmpty()) {
            return;
        }

        //Add required values of customDimensionPropertyForPageViews to customDimensionPropertyForCDP
        for (String key : customDimensionPropertyForPageViews.keySet()) {
            // Existing click-stream keys are never overwritten, and page-view values failing
            // Utils.isNotNull are not copied.
            if (!customDimensionPropertyClickStream.containsKey(key)) {
                String value = customDimensionPropertyForPageViews.get(key);
                if (Utils.isNotNull(value)) {
                    customDimensionPropertyClickStream.put(key, value);
                }
            }
        }
    }

    private void printTrackDetails(String eventName, SeldeLixEvent eventTobeTracked, String tag) {

    }

    private void printUserProfileTrackingDetails(SeldeLixUserProfile userProfile, String tag) {

    }

    public void handleSeldeLixCustomCampaign(Context context, String screenName, String templateName) {
        Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign :: sectionName :: " + screenName + " \ntemplateName :: " + templateName);
        // Stored before branching so the asynchronous campaign callbacks use the context and
        // template of the most recent call.
        campaignContextRef = new WeakReference<>(context);
        campaignTemplateName = templateName;

        // don't enable in prime sections and disable the seldelix in prime sections
        if (TextUtils.isEmpty(screenName) || screenName.contains("prime") || screenName.contains("Prime")) {
            Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign : disableSeldeLixCustomCampaign");
            resetGrxInAppCampaignPopUp(context, true);
            disableSeldeLixCustomCampaign();

        } else if (inAppNotificationsInteractor != null) {
            Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign : Do not create new instance and enableSeldeLixCustomCampaign");
            inAppNotificationsInteractor.enableInappNotifications();

        } else {
            Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign : enableSeldeLixCustomCampaign");
            // Registering InApp Notifications
            SessionManager.INSTANCE.createInappNotificationsInteractor(getProjetId(),
                    new GrxInappNotificationsInteractorListener() {
                        @Override
                        public void onGrxInappNotificationsInteractorCreated(@NonNull GrxInappNotificationsInteractor iAppNotificationsInteractor) {
                            // Save the InApp interactor
                            inAppNotificationsInteractor = iAppNotificationsInteractor;
                            iAppNotificationsInteractor.registerInappNotifications(new GrxInappNotificationListener() {
                                @Override
                                public void seldeLixCustomView(@Nullable GrxInappCustomCampaignGateway grxInappCustomCampaignGateway) {
                                    // A null gateway is reported through the SELDELIX strategy,
                                    // and notifications are turned off.
                                    if (grxInappCustomCampaignGateway == null) {
                                        AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                                "InAppCustomView",
                                                "GrxInappCustomCampaignGateway object is null", null, null, null, null, null), AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                                        Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign :: grxInappCustomCampaignGateway is null");
                                        disableSeldeLixCustomCampaign();
                                        return;
                                    }

                                    Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign :: enableSeldeLixCustomCampaign :: customCampaignObject :: " + grxInappCustomCampaignGateway.getProperties());

                                    try {
                                        // The campaign payload is a JSON string. Missing
                                        // image_url, deeplink or close_button_url keys become ""
                                        // instead of throwing.
                                        JSONObject jsonObject = new JSONObject(grxInappCustomCampaignGateway.getProperties());

                                        // Track event analytics
                                        AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                                        "InAppCustomView",
                                                        jsonObject.toString(), null, null, null, null, null),
                                                AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                                        String imageUrl = jsonObject.has("image_url") ? jsonObject.getString("image_url") : "";
                                        String deepLink = jsonObject.has("deeplink") ? jsonObject.getString("deeplink") : "";
                                        String closeIconUrl = jsonObject.has("close_button_url") ? jsonObject.getString("close_button_url") : "";

                                        // Notifications are disabled before launchDialog runs.
                                        // They stay off even when launchDialog returns early,
                                        // until handleSeldeLixCustomCampaign enables them again.
                                        disableSeldeLixCustomCampaign();
                                        // The context may be null here if the activity was
                                        // collected. launchDialog then falls through to its
                                        // non-BaseActivity branch.
                                        launchDialog(campaignContextRef.get(), imageUrl, deepLink, closeIconUrl, campaignTemplateName);

                                    } catch (JSONException e) {
                                        // A payload that is not valid JSON is reported through the
                                        // SELDELIX strategy, and notifications are turned off,
                                        // just like a null gateway.
                                        AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                                        "Error",
                                                        "Error" + " message = " + e.getMessage(), null, null, null, null, null),
                                                AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                                        Utils.log("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign :: enableSeldeLixCustomCampaign :: exception :: " + e.getMessage());
                                        e.printStackTrace();
                                        disableSeldeLixCustomCampaign();
                                    }
                                }

                                @Override
                                public void seldeLixInAppNotificationVisible(@Nullable GrxInappNotificationMetaData grxInappNotificationMetaData) {
                                    // Null metadata or an empty campaign id gives a null label,
                                    // but the visible event is still tracked.
                                    String campaignId = (grxInappNotificationMetaData != null && !TextUtils.isEmpty(grxInappNotificationMetaData.getCampaignId())) ? grxInappNotificationMetaData.getCampaignId() : null;
                                    AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                            "InAppNotificationVisible",
                                            campaignId, null, null, null, null, null), AnalyticsTracker.AnalyticsStrategy.SELDELIX);

                                }

                                @Override
                                public void seldeLixInAppNotificationClicked(@Nullable GrxInappNotificationClickData grxInappNotificationClickData) {
                                    // The campaign id is taken from the click data's nested
                                    // metadata, with the same null rule as the visible event.
                                    String campaignId = (grxInappNotificationClickData != null && grxInappNotificationClickData.getInappNotificationMetaData() != null && !TextUtils.isEmpty(grxInappNotificationClickData.getInappNotificationMetaData().getCampaignId())) ? grxInappNotificationClickData.getInappNotificationMetaData().getCampaignId() : null;
                                    AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                            "InAppNotificationClicked",
                                            campaignId, null, null, null, null, null), AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                                    Context clickContext = campaignContextRef.get();
                                    // Deep linking runs only if the stored context is still alive
                                    // and the click carries a non-empty action link; the click
                                    // event itself is tracked in every case.
                                    if (clickContext != null && grxInappNotificationClickData != null && !TextUtils.isEmpty(grxInappNotificationClickData.getClickActionLink())) {
                                        Utils.log("SeldeLixInAppCampaign", "seldeLixInAppNotificationClicked: " + "Deeplink triggered = " + grxInappNotificationClickData.getClickActionLink());
                                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(clickContext, grxInappNotificationClickData.getClickActionLink());
                                    }
                                }

                                @Override
                                public void seldeLixInAppNotificationClosed(@Nullable GrxInappNotificationMetaData grxInappNotificationMetaData) {
                                    // Same campaign-id rule as the visible event, tracked as
                                    // InAppNotificationClosed.
                                    String campaignId = (grxInappNotificationMetaData != null && !TextUtils.isEmpty(grxInappNotificationMetaData.getCampaignId())) ? grxInappNotificationMetaData.getCampaignId() : null;
                                    AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                            "InAppNotificationClosed",
                                            campaignId, null, null, null, null, null), AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                                }

                                @Override
                                public void seldeLixVideoView(@Nullable GrxInAppVideoCampaignGateway grxInAppVideoCampaignGateway) {
                                    // For video campaigns the id comes from the sub-campaign, and
                                    // is null when the gateway, sub-campaign or id is missing.
                                    String campaignId = (grxInAppVideoCampaignGateway != null && grxInAppVideoCampaignGateway.getSubCampaign() != null && !TextUtils.isEmpty(grxInAppVideoCampaignGateway.getSubCampaign().getCampaignId())) ? grxInAppVideoCampaignGateway.getSubCampaign().getCampaignId() : null;
                                    AnalyticsTracker.getInstance().trackEvent(new GaModel("GrxInAppCampaign",
                                            "InAppVideoView",
                                            campaignId, null, null, null, null, null), AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                                }
                            }, null);
                            // Enabled only after the listener is registered, so no campaign can be
                            // delivered before there is a handler for it.
                            iAppNotificationsInteractor.enableInappNotifications();
                        }
                    });
        }
    }

    public void disableSeldeLixCustomCampaign() {
        Utils.log("SeldeLixInAppCampaign", "disableSeldeLixCustomCampaign :: ");

        // A no-op before the interactor has been created.
        if (inAppNotificationsInteractor != null) {
            inAppNotificationsInteractor.disableInappNotifications();
        }
    }

    private NotificationModel getConvertedNotificationObjFromSeldeLix(GrxPushMessage remoteMessage) {
        NotificationModel notificationModel = null;
        // A null message returns a null model after logging.
        if (remoteMessage != null) {
            if (remoteMessage.getStyle() != null) {
                Utils.log("push_fcm", "getConvertedNotificationObjFromSeldeLix ::remoteMessage.getStyle().getType() :: " + remoteMessage.getStyle().getType());
                // String.valueOf turns the style type into text, and a null type becomes "null",
                // which is not a big-picture style. Only "bigPicture" or "BIG_PICTURE", ignoring
                // case, marks the notification as big picture.
                String notificationStyle = String.valueOf(remoteMessage.getStyle().getType());
                boolean isBigPicture = "bigPicture".equalsIgnoreCase(notificationStyle) || "BIG_PICTURE".equalsIgnoreCase(notificationStyle);
                String imageURL = remoteMessage.getStyle().getBigPictureUrl();
                // The fourth NotificationModel argument is always "". With a style, the image URL
                // comes from the style's big-picture URL.
                notificationModel = new NotificationModel(remoteMessage.getContentText(),
                        remoteMessage.getContentTitle(), remoteMessage.getDeepLink(), "", imageURL, isBigPicture);

            } else {
                Utils.log("push_fcm", "getConvertedNotificationObjFromSeldeLix ::remoteMessage.getStyle():: " + remoteMessage.getStyle());
                // Without a style there is no image URL and the notification is never big picture.
                notificationModel = new NotificationModel(remoteMessage.getContentText(),
                        remoteMessage.getContentTitle(), remoteMessage.getDeepLink(), "", "", false);
            }
        } else {
            Utils.log("push_fcm", "getConvertedNotificationObjFromSeldeLix ::remoteMessage :: " + remoteMessage);
        }
        return notificationModel;
    }

    // Init dependent APIs that are called after the grx tracker is created
    private void initGrxDependentAPIs() {
        //Api to fetch subs dynamic offers and discount
        SubscriptionHelper.fetchSubsDynamicOffersAndDiscount();
    }

    private void launchDialog(Context context, String imageUrl, String deepLink, String closeIconUrl, String templateName) {
        try {
            // Both an image URL and a deep link are required; the close icon URL may be empty.
            if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(deepLink)) return;
            // No campaign dialog is shown while the prime mapping bottom sheet is visible.
            if(ETApp.isPrimeMappingBottomSheetVisible()) return;

            Utils.log("SeldeLixInAppCampaign", "launchDialog :: ");

            // Only a BaseActivity can host the dialog, because the fragment instance and the
            // fragment manager come from it.
            if (context instanceof BaseActivity) {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", imageUrl);
                bundle.putString("deeplink", deepLink);
                bundle.putString("closeIconUrl", closeIconUrl);
                bundle.putString("templateName", templateName);

                // The activity owns a single dialog fragment instance, which is reused; its
                // arguments are replaced on every launch before the visibility checks.
                GrxInAppMessagingDialogFragment grxInAppMessagingDialogFragment = ((BaseActivity) context).grxInAppMessagingDialogFragment;
                grxInAppMessagingDialogFragment.setArguments(bundle);

                // Prevents a second show while the dialog is already visible or added. Showing
                // after the fragment state has been saved would also fail, so that case is skipped
                // too.
                if(grxInAppMessagingDialogFragment.isVisible() || grxInAppMessagingDialogFragment.isAdded() || grxInAppMessagingDialogFragment.isStateSaved()) return;

                BaseFragment currentFragment = ((BaseActivity) context).getCurrentFragment();

                // On article pages the dialog is held back while the G+ popup is shown, or while
                // the current item is prime or premium.
                if(currentFragment instanceof ArticleHolderFragment) {
                    if(TILSDKSSOManager.getInstance().isGplusPopUpShown()) {
                        Utils.log("SeldeLixInAppCampaign", "Dialog not Shown :: isGplusPopUpShown :: " + TILSDKSSOManager.getInstance().isGplusPopUpShown());
                    } else if(((ArticleHolderFragment) currentFragment).isCurrentNewsItemIsPrimeOrPremium()) {
                        Utils.log("SeldeLixInAppCampaign", "Dialog not Shown :: isCurrentNewsItemIsPrimeOrPremium :: true ");
                    } else {
                        grxInAppMessagingDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "GrxDialogFragment");
                        Utils.log("SeldeLixInAppCampaign", "Dialog Shown :: ");
                    }
                } else if(currentFragment instanceof TabbedFragment) {
                    // On the tabbed home the dialog is held back only while the prime tab is
                    // selected.
                    if (((TabbedFragment) currentFragment).isPrimeTabSelectedOnHome()) {
                        Utils.log("SeldeLixInAppCampaign", "Dialog not Shown :: isPrimeTabSelectedOnHome :: true ");
                    } else {
                        grxInAppMessagingDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "GrxDialogFragment");
                        Utils.log("SeldeLixInAppCampaign", " isPrimeTabSelectedOnHome false Dialog Shown :: ");
                    }
                } else if(currentFragment instanceof QRNewsFragment) {
                    // On quick reads the dialog is held back while the first-click coach mark
                    // applies.
                    boolean isFirstCickonQR = Utils.isFirstClickOnQuickRead(ETApplication.getInstance().getApplicationContext());
                    if (isFirstCickonQR) {
                        Utils.log("SeldeLixInAppCampaign", "Dialog not Shown :: CoachMark :: Visible ");
                    } else {
                        grxInAppMessagingDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "GrxDialogFragment");
                        Utils.log("SeldeLixInAppCampaign", " CoachMark :: Not visible");
                    }
                } else {

                    // Any other fragment, including a null current fragment, shows the dialog
                    // without extra checks.
                    grxInAppMessagingDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "GrxDialogFragment");
                    Utils.log("SeldeLixInAppCampaign", "Dialog Shown :: ");
                }

            } else {
                // A context that is not a BaseActivity, including a null one, dismisses any dialog
                // through the reset helper and disables notifications.
                resetGrxInAppCampaignPopUp(context, true);
                disableSeldeLixCustomCampaign();
            }
        } catch (Exception e) {
            Utils.log("SeldeLixInAppCampaign", "Exception while dialog show :: " + e.getMessage());
            // Any exception while preparing or showing the dialog is logged, and notifications are
            // disabled.
            disableSeldeLixCustomCampaign();
        }
    }

    public void resetGrxInAppCampaignPopUp(Context context, boolean reset) {
        // With reset false, nothing is dismissed and the call only logs.
        if (reset) {
            if (context instanceof BaseActivity) {
                GrxInAppMessagingDialogFragment grxInAppMessagingDialogFragment = ((BaseActivity) context).grxInAppMessagingDialogFragment;
                // The dialog is dismissed only when it exists and is visible or added.
                if(grxInAppMessagingDialogFragment != null && (grxInAppMessagingDialogFragment.isVisible() || grxInAppMessagingDialogFragment.isAdded())) {
                    Utils.log("SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: " + reset);
                    grxInAppMessagingDialogFragment.dismiss();
                }
            } else if (context instanceof ETActivity) {
                // The same dismissal for ETActivity hosts, which keep their own
                // grxInAppMessagingDialogFragment field.
                GrxInAppMessagingDialogFragment grxInAppMessagingDialogFragment = ((ETActivity) context).grxInAppMessagingDialogFragment;
                if(grxInAppMessagingDialogFragment != null && (grxInAppMessagingDialogFragment.isVisible() || grxInAppMessagingDialogFragment.isAdded())) {
                    Utils.log("SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: " + reset);
                    grxInAppMessagingDialogFragment.dismiss();
                }
            } else  {
                // Any other context, including null, is only logged.
                Utils.log("SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: fail 1 :: mContext :: " + context + " reset :: " + reset);
            }
        } else {
            Utils.log("SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: fail 2 :: mContext :: " + context + " reset :: " + false);
        }
    }

    public Map<String, String> getArticleShowAnalyticsProperties(NewsItem newsItem) {
        String pageValue = "articleshow";
        // newsItem must be non-null. A prime or prime-plus article uses "primearticleshow" as the
        // page value; every other article uses "articleshow".
        if(newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle()) pageValue = "primearticleshow";
        // Custom Dimensions for seldeLix
        Map<String, String> properties = AnalyticsUtil.getSeldeLixProperties(pageValue);
        // The page URL comes from the news item. Last-click attribution, source widget, source
        // traffic and previous page are all set to "" for article shows.
        SeldeLixEventProperty.setEventPageUrl(newsItem, properties);
        SeldeLixEventProperty.setEventLastClickAttribution("", properties);
        SeldeLixEventProperty.setEventSourceWidget("", properties);
        SeldeLixEventProperty.setEventSourceTraffic("", properties);
        SeldeLixEventProperty.setEventPreviousPage("", properties);
        return properties;
    }
}
