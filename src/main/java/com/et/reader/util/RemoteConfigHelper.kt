/*
 * Wraps one Firebase Remote Config instance for the app. The object's init block picks a minimum
 * fetch interval and registers in-app defaults. Before that, when the stored version preference
 * differs from 549, it runs the app-update side effects. Callers then pass an activity to fetch,
 * which fetches and activates remote values; on success it refreshes the trade-reco SDK config and
 * may refetch the dynamic discount. Typed getters accept only the keys listed in their when
 * branches and throw IllegalArgumentException for any other. getBooleanValueWithSource and getData
 * read whatever key they are given, and Keys holds the parameter names, some of which share one
 * string.
 */
package com.et.reader.util

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.et.markets.traderecos.TradeRecoSdk
import com.et.reader.ETApp
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.PlanExtraConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * As a Kotlin object, the init block runs once, on the first access to any member. So the first
 * call to getInstance or to any getter triggers the version check, the preference writes and the
 * blocking build of the defaults map.
 */
object RemoteConfigHelper {
    /**
     * Assigned only inside the init block, where it is still null and so always gets set. The
     * elvis fallbacks in the typed getters therefore take effect only if this field is null.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * True only after the latest fetchAndActivate completed successfully. It is cleared in init,
     * on an unsuccessful completion, and in the failure listener.
     */
    var fetchCompleted = false

    init {
        val cacheExpiration: Long
        // Reads the stored marker with 0 as the fallback when it is absent, so a fresh install
        // takes the update branch (0 is not 549).
        val currentVersion = Utils.getIntPreferences(
            ETApplication.mInstance,
            "current_version_code",
            0
        )
        // After an app update the fetch interval drops to zero so fresh values are fetched at once
        cacheExpiration =
            if (currentVersion != 0 && currentVersion == 549) {
                // The stored marker already matches, so values fetched less than 3600 seconds ago
                // are reused from the cache instead of being fetched again.
                3600L
            } else {
                // Runs on first install, or whenever the stored marker is anything else, for
                // example 548 or 0. It flags the update, requests the analytics UUID, stores 549
                // so the next process start takes the 3600 branch, and then resets preferences.
                ETApp.setAppUpdate(true)
                FetchUUID.getInstance().fetchUUIDForAnalyticsLogging()
                Utils.writeToPreferences(
                    ETApplication.mInstance,
                    "current_version_code",
                    549
                )
                ETApp.resetPreferencesOnAppUpdate()
                0L
            }

        // Cleared before the instance is configured, so the flag only ever reflects fetches
        // started after this object was created.
        fetchCompleted = false
        // Guards against applying the settings and defaults twice; inside the object initializer
        // the field is still null, so this body runs.
        if (mFirebaseRemoteConfig == null) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()
            // Both calls return Tasks that are not awaited here; the settings and defaults are
            // applied asynchronously after init returns.
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            // getDefaultValuesMap blocks the current thread until its map is built, so object
            // initialization waits for it.
            mFirebaseRemoteConfig!!.setDefaultsAsync(getDefaultValuesMap())
        }

    }

    /**
     * Returns the object itself, and JvmStatic exposes it as a static method, so Java callers can
     * write RemoteConfigHelper.getInstance().
     */
    @JvmStatic
    fun getInstance(): RemoteConfigHelper = this


    /**
     * Starts an asynchronous fetch and activation and returns at once. The activity is used only
     * for the dynamic discount refetch, where it is cast to unnamed.ActivityBase; that cast yields
     * null for an activity of any other type.
     */
    fun fetch(activity: AppCompatActivity) {
        // Returns without fetching when the root feed reports Firebase disabled, so fetchCompleted
        // keeps whatever value it already had.
        if (RootFeedManager.getInstance().isFireBaseEnabled.not()) return
        mFirebaseRemoteConfig?.let {
            // fetchAndActivate honours the minimum fetch interval set in init. Within 3600 seconds
            // of the last fetch it can succeed using cached values without contacting the server.
            it.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fetchCompleted = true
                    // After each successful activation, the trade-reco SDK gets a newly built
                    // config from Utility.
                    TradeRecoSdk.updateConfig(Utility.getTradeRecoConfig())
                    // Skips the discount logic when there is no dynamic discount response, or when
                    // its userType is null or empty.
                    DynamicDiscountManager.getDynamicDiscountResponse()?.let { response ->

                        if (response.userType.isNullOrEmpty().not()) {
                            // Only the two trial userType strings count as a lapsed trial. Any
                            // other non-empty value, such as "paid", makes this false.
                            val isOldUserWhoLapsedInTrial = response.userType == "paid_trial" || response.userType == "free_trial"

                            // Computes the plan page version from the current paid-trial
                            // eligibility and the plan page experiment type, so it can be compared
                            // with the value DynamicDiscountManager last stored.
                            val planPageVersion = SubscriptionUISdk.getPlanPageVersion(
                                PlanExtraConfig(
                                    SubscriptionTrialManager.eligibleForPaidTrial(),
                                    Utility.getPlanPageExperimentType()
                                )
                            )


                            val oldPlanPageVersionValue = DynamicDiscountManager.planPageVersion
                            val newPlanPageVersionValue = planPageVersion

                            // Any inequality between the stored and the new version triggers a
                            // refetch below, whatever the user type.
                            val isPlanPageVersionDifferent =  oldPlanPageVersionValue.equals(newPlanPageVersionValue).not()

                            Utils.log("RemoteConfigHelper", "fetch: isPlanPageVersionDifferent = $isPlanPageVersionDifferent, Old Value = $oldPlanPageVersionValue , new value = $newPlanPageVersionValue")

                            // Example: a trial user whose response userType is "free_trial" and
                            // whose version is unchanged gets no refetch. The same user with
                            // userType "paid" gets one, and so does any user once the version
                            // changes.
                            if ((SubscriptionTrialManager.isTrialUser() && !isOldUserWhoLapsedInTrial) || isPlanPageVersionDifferent) {
                                // Passes true as the second argument. The activity cast yields
                                // null when the activity is not an unnamed.ActivityBase.
                                DynamicDiscountManager.fetchDynamicDiscount(
                                    activity as? unnamed.ActivityBase,
                                    true
                                )
                            }
                        }
                    }


                } else {
                    // An unsuccessful completion clears the flag here, and the failure listener
                    // below clears it as well.
                    fetchCompleted = false
                    task.exception
                }
            }.addOnFailureListener { fetchCompleted = false }
        }
    }

    /**
     * Accepts only the keys in its branches and throws IllegalArgumentException for any other. For
     * example, SHOW_GMAIL_LOGIN_ON_TOP and PUBMATIC_ENABLED are accepted only by the two-argument
     * overload.
     */
    @JvmStatic
    fun getBooleanValue(key: String): Boolean {
        when (key) {
            // With an instance, Firebase returns the activated remote value, otherwise the
            // registered in-app default, otherwise false. The elvis false applies only when the
            // instance is null.
            Keys.DISABLE_GENERIC_TIMER, Keys.DISABLE_TABOOLA, Keys.ONBOARDING_USER_PROPERTY, Keys.IN_APP_RATING, Keys.IN_APP_UPDATE_ENABLED, Keys.FREE_TRIAL_WITH_VIDEO_ENABLED, Keys.FREE_TRIAL_SINGLE_ONBOARDING, Keys.FREE_TRIAL_THROUGH_MOBILE_ONLY, Keys.PAID_TRIAL_SINGLE_ONBOARDING, Keys.FOR_YOU_TOUCH_POINTS, Keys.FOR_YOU_ONBOARDING, Keys.SHOW_FREE_TRIAL_LOGIN_ONBOARDING, Keys.ENABLE_FREE_TRIAL_ARTICLE_EMBED_BLOCKER, Keys.ENABLE_NEW_ARTICLE_EMBED_BLOCKER, Keys.FOR_YOU_ENABLED, Keys.ENABLE_REVAMP_VIDEO_SHOW, Keys.ENABLE_HTTP3_SUPPORT, Keys.SRPLUS_EXPLORE_MORE_CTA, Keys.RENEW_PRIME_HEADER, Keys.RENEW_PRIME_FOOTER, Keys.ARTICLE_BLOCKER_BOTTOM_POPUP, Keys.NON_INTRUSIVE_NEW_USER, Keys.ENABLE_SCREENER_BOOKMARK, Keys.ENABLE_SCREENER_SHARE, Keys.ENABLE_LOGO_IN_CRYPTO_SECTION, Keys.ENABLE_REVAMP_ARTICLE_SHOW, Keys.ENABLE_QUICK_READS_WIDGET, Keys.LOGIN_WITH_NUMBER_ENABLED, Keys.DISABLE_WEB_VIEW_ERROR_FLOW, Keys.IS_NEWS_WIDGET_ENABLED, Keys.ENABLE_PLANS_AFTER_LOGIN, Keys.IS_RATINGBAR_AVAILABLE, Keys.SHOW_CREDIT_CARDS_TEXT_ON_UCB_DRAWER, Keys.SHOW_GOOGLE_FIRST_ON_UCB_DRAWER, Keys.ENABLE_MORE_STORY_WIDGET, Keys.CAN_SHOW_ONBOARDING_FIRST_LAUNCH, Keys.SUBSCRIBER_NUDGE, Keys.PRIME_BENEFITS_IMAGE, Keys.IS_MYTIMES_ENABLED, Keys.IS_ETPRIME_SLUG_ENABLED, Keys.ENABLE_GUEST_SUBSCRIPTION_PURCHASE, Keys.ONBOARDING_SUBSCRIPTION_TYPE, Keys.IS_NEWS_WIDGET_ENABLED_FOR_OS_35_AND_ABOVE, Keys.ENABLE_DATA_WRAPPER_SCROLL, Keys.ARTICLESHOW_VERTICAL_SCROLL_ENABLED, Keys.QR_COACHMARK_BLUR_ENABLED, Keys.ENABLE_GOTO_MARKETS_TAB, Keys.PASS_NULL_TRACKER_EVENT, Keys.ENABLE_IMAGE_CLICK_PRIME_OB, Keys.MY_ET_ENABLED_FOR_FTABS, Keys.IS_ARTICLE_RATING_ENABLED, Keys.SHOW_DEAL_CODE_CANCEL_BUTTON, Keys.IS_MAP_SDK_ENABLED, Keys.IS_WELRARO_ENABLED, Keys.VIDEO_BLOCKER_FOR_NON_FREE_TRIAL_ENABLED -> return mFirebaseRemoteConfig?.getBoolean(
                key
            ) ?: false
            // The single-key branches below work like the grouped one: the same lookup, and false
            // when the instance is null.
            Keys.TELECALLING_ON_BLOCKER_ENABLED -> return mFirebaseRemoteConfig?.getBoolean(
                Keys.TELECALLING_ON_BLOCKER_ENABLED
            ) ?: false
            Keys.ENABLE_PRE_LOADING_WEBVIEW -> return mFirebaseRemoteConfig?.getBoolean(
                Keys.ENABLE_PRE_LOADING_WEBVIEW
            ) ?: false
            Keys.IS_CHROME_TAB_ENABLED -> return mFirebaseRemoteConfig?.getBoolean(Keys.IS_CHROME_TAB_ENABLED) ?: false
            Keys.ELIGIBLE_FOR_UPGRADE_ENABLE_FROM_API -> return mFirebaseRemoteConfig?.getBoolean(Keys.ELIGIBLE_FOR_UPGRADE_ENABLE_FROM_API) ?: false
            // CMP_ENABLED is the only key in this method whose null-instance fallback is true,
            // which matches its in-app default of true.
            Keys.CMP_ENABLED -> {
                return mFirebaseRemoteConfig?.getBoolean(
                    key
                ) ?: true
            }
            Keys.SHOULD_SHOW_PRIME_TAG_WITH_TITLE -> return mFirebaseRemoteConfig?.getBoolean(
                Keys.SHOULD_SHOW_PRIME_TAG_WITH_TITLE
            ) ?: false
            Keys.IS_LISTEN_CTA_ONIMAGE -> return mFirebaseRemoteConfig?.getBoolean(Keys.IS_LISTEN_CTA_ONIMAGE) ?: false
            Keys.IS_CASCADING_ENABLED -> return mFirebaseRemoteConfig?.getBoolean(Keys.IS_CASCADING_ENABLED) ?: false
            Keys.IS_PULL_NOTIFICATION_ENABLED -> return mFirebaseRemoteConfig?.getBoolean(Keys.IS_PULL_NOTIFICATION_ENABLED) ?: false
            Keys.SHOULD_SHOW_PLAN_PAGE_FROM_ET_PRIME -> return mFirebaseRemoteConfig?.getBoolean(Keys.SHOULD_SHOW_PLAN_PAGE_FROM_ET_PRIME) ?: false
            Keys.IS_PRIME_MODULAR_ENABLED -> return mFirebaseRemoteConfig?.getBoolean(Keys.IS_PRIME_MODULAR_ENABLED) ?: false
            Keys.ENABLE_DORTARIX_SDK_FLOW -> return mFirebaseRemoteConfig?.getBoolean(Keys.ENABLE_DORTARIX_SDK_FLOW) ?: false
            Keys.ENABLE_NEW_COMMUNICATION_ARTICLE_SHOW_BLOCKER -> return mFirebaseRemoteConfig?.getBoolean(
                Keys.ENABLE_NEW_COMMUNICATION_ARTICLE_SHOW_BLOCKER
            ) ?: false
            Keys.ENABLE_IN_APP_PLAN_ASSISTANCE -> return mFirebaseRemoteConfig?.getBoolean(Keys.ENABLE_IN_APP_PLAN_ASSISTANCE) ?: false

            else -> throw IllegalArgumentException("Invalid fire-base remote config boolean key >> $key")
        }

    }

    /**
     * Returns defaultValue only when the instance is null. With an instance, a key that has
     * neither a remote nor an in-app value yields Firebase's false, not defaultValue.
     */
    @JvmStatic
    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        when (key) {
            // The key list overlaps with the one-argument overload but is not the same; for
            // example, the CAN_BACKFILL keys and PUBMATIC_ENABLED appear only here.
            Keys.IN_APP_RATING, Keys.RENEW_PRIME_HEADER, Keys.RENEW_PRIME_FOOTER, Keys.CAN_BACKFILL_HOMELISTING_TOP_ENABLED, Keys.CAN_BACKFILL_HOMELISTING_MREC_ENABLED, Keys.CAN_BACKFILL_HOMELISTING_BOTTOM_ENABLED, Keys.CAN_BACKFILL_OTHERLISTING_TOP_ENABLED, Keys.CAN_BACKFILL_OTHERLISTING_MREC_ENABLED, Keys.CAN_BACKFILL_OTHERLISTING_BOTTOM_ENABLED, Keys.CAN_BACKFILL_ARTICLE_TOP_ENABLED, Keys.CAN_BACKFILL_ARTICLE_BOTTOM_ENABLED, Keys.CAN_BACKFILL_ARTICLE_MREC_ENABLED, Keys.CAN_BACKFILL_ARTICLE_MREC_2_ENABLED, Keys.SHOW_DEAL_CODE_CANCEL_BUTTON, Keys.ARTICLE_BLOCKER_BOTTOM_POPUP, Keys.ENABLE_SCREENER_BOOKMARK, Keys.ENABLE_SCREENER_SHARE, Keys.ENABLE_SPONSORSHIP_BANNER, Keys.ENABLE_REMOVE_AD_CTA, Keys.DISABLE_WEB_VIEW_ERROR_FLOW, Keys.IS_ARTICLE_RATING_ENABLED, Keys.IS_RATINGBAR_AVAILABLE, Keys.SHOW_CREDIT_CARDS_TEXT_ON_UCB_DRAWER, Keys.SHOW_GOOGLE_FIRST_ON_UCB_DRAWER, Keys.IS_LISTEN_CTA_ONIMAGE, Keys.PRIME_BENEFITS_IMAGE, Keys.IS_CHROME_TAB_ENABLED, Keys.IS_CASCADING_ENABLED, Keys.IS_PULL_NOTIFICATION_ENABLED, Keys.SRPLUS_EXPLORE_MORE_CTA, Keys.SHOW_GMAIL_LOGIN_ON_TOP, Keys.IS_DORTARIX_SDK_FLOW_ENABLED, Keys.SHOW_REPORT_ON_ARTICLE, Keys.SHOW_REPORT_ON_PLAN_PAGE, Keys.PASS_NULL_TRACKER_EVENT, Keys.PUBMATIC_ENABLED -> return if (mFirebaseRemoteConfig != null) mFirebaseRemoteConfig!!.getBoolean(
                key
            ) else defaultValue
            else -> throw IllegalArgumentException("Invalid fire-base remote config boolean key >> $key")
        }

    }

    /**
     * Accepts two keys and throws for any other. Neither key has an in-app default, so Firebase's
     * static 0 and the null-instance 0L both give 0 when nothing has been set remotely.
     */
    @JvmStatic
    fun getLongValue(key: String): Long {
        return when (key) {
            Keys.STOCK_TALK_RECOS_BANNER, Keys.ONE_TAP_LOGIN_PRIORITY -> mFirebaseRemoteConfig?.getLong(key) ?: 0L
            else -> throw IllegalArgumentException("Invalid fire-base remote config boolean key >> $key")
        }
    }

    /**
     * Each branch reads the string from the instance; the literal after the elvis is used only
     * when the instance is null, so it can differ from the registered default. Example:
     * SHOW_DAYS_1_KEY returns the default "3" when there is an instance but no remote value, yet
     * "10" when the instance is null. Keys outside the branches, such as GUEST_USER_SHOW_DAYS,
     * throw.
     */
    @JvmStatic
    fun getStringValue(key: String): String {
        return when (key) {
            // HOMEPAGE_EXPERIMENT has no registered default, so with an instance and no remote
            // value this returns Firebase's empty string rather than "0".
            Keys.HOMEPAGE_EXPERIMENT -> {
                mFirebaseRemoteConfig?.getString(key) ?: "0"

            }
            Keys.PLANPAGE_EXPERIMENT -> {
                mFirebaseRemoteConfig?.getString(key) ?: ""

            }
            Keys.MARKET_TOOLS_EXPERIMENT -> {
                mFirebaseRemoteConfig?.getString(key) ?: ""

            }
            Keys.PRIME_ONBOARDING_TYPE -> {
                mFirebaseRemoteConfig?.getString(Keys.PRIME_ONBOARDING_TYPE) ?: "1"

            }
            Keys.ARTICLE_BLOCKER_TYPE -> mFirebaseRemoteConfig?.getString(Keys.ARTICLE_BLOCKER_TYPE) ?: "0"
            Keys.ONBOARDING_SUBSCRIPTION_TYPE -> mFirebaseRemoteConfig?.getString(Keys.ONBOARDING_SUBSCRIPTION_TYPE) ?: "1"
            Keys.FREE_TRIAL_ONBOARDING_TYPE -> mFirebaseRemoteConfig?.getString(Keys.FREE_TRIAL_ONBOARDING_TYPE) ?: "0"
            Keys.TRIAL_EXPERIMENT_PROD_DEBUG -> mFirebaseRemoteConfig?.getString(Keys.TRIAL_EXPERIMENT_PROD_DEBUG) ?: "0"
            Keys.ENABLE_SUBSCRIBER_HOMEPAGE_TOP_TAB_BAR -> mFirebaseRemoteConfig?.getString(Keys.ENABLE_SUBSCRIBER_HOMEPAGE_TOP_TAB_BAR) ?: "0"
            Keys.QUICK_READS_TEMPLATE_TYPE -> mFirebaseRemoteConfig?.getString(Keys.QUICK_READS_TEMPLATE_TYPE) ?: "0"
            Keys.SHOULD_SHOW_PRIME_TAG_WITH_TITLE_USERTYPE -> mFirebaseRemoteConfig?.getString(Keys.SHOULD_SHOW_PRIME_TAG_WITH_TITLE_USERTYPE) ?: "0"
            Keys.PRINT_BLOCKED_PAGE_NO -> {
                // Turns the literal text null, in any letter case, into an empty string, so both
                // "NULL" and "null" become "". Every other value passes through unchanged.
                val value = mFirebaseRemoteConfig?.getString(key) ?: ""
                if (value.equals("null", ignoreCase = true)) "" else value
            }
            Keys.PLAN_PAGE_EXPERIMENT_TYPE -> mFirebaseRemoteConfig?.getString(Keys.PLAN_PAGE_EXPERIMENT_TYPE) ?: ""
            Keys.HOME_NEWSLETTER_WIDGET_TYPE_ANDROID -> mFirebaseRemoteConfig?.getString(Keys.HOME_NEWSLETTER_WIDGET_TYPE_ANDROID) ?: "1"
            Keys.SHOW_DAYS_1_KEY -> mFirebaseRemoteConfig?.getString(Keys.SHOW_DAYS_1_KEY) ?: "10"
            Keys.SHOW_DAYS_2_KEY -> mFirebaseRemoteConfig?.getString(Keys.SHOW_DAYS_2_KEY) ?: "3"
            Keys.SHOW_DAYS_3_KEY -> mFirebaseRemoteConfig?.getString(Keys.SHOW_DAYS_3_KEY) ?: "3"
            Keys.ONBOARDING_WITH_SUBSCRIPTION_LOGIN_DEPENDENCY -> mFirebaseRemoteConfig?.getString(Keys.ONBOARDING_WITH_SUBSCRIPTION_LOGIN_DEPENDENCY) ?: "3"
            Keys.SINGLE_BUTTON_SUB_HEADING_DEALCODE_DISCOUNT -> mFirebaseRemoteConfig?.getString(Keys.SINGLE_BUTTON_SUB_HEADING_DEALCODE_DISCOUNT) ?: ""
            Keys.STOCK_SCREENER_COUNT_FOR_HOMESCREEN -> mFirebaseRemoteConfig?.getString(Keys.STOCK_SCREENER_COUNT_FOR_HOMESCREEN) ?: "3"
            Keys.GUEST_SUBSCRIPTION_HOME_POPUP_SHOWN_SESSION_COUNT -> mFirebaseRemoteConfig?.getString(Keys.GUEST_SUBSCRIPTION_HOME_POPUP_SHOWN_SESSION_COUNT) ?: "0"
            Keys.PRIME_ETPAPER_SELECTED_TAB -> mFirebaseRemoteConfig?.getString(Keys.PRIME_ETPAPER_SELECTED_TAB) ?: ""
            Keys.NON_PRIME_ETPAPER_SELECTED_TAB -> mFirebaseRemoteConfig?.getString(Keys.NON_PRIME_ETPAPER_SELECTED_TAB) ?: ""

            Keys.ONBOARDING_PLAN_PAGE_LAYOUT_TYPE -> mFirebaseRemoteConfig?.getString(Keys.ONBOARDING_PLAN_PAGE_LAYOUT_TYPE) ?: "0"
            Keys.PLAN_VIEW_TYPE -> mFirebaseRemoteConfig?.getString(Keys.PLAN_VIEW_TYPE) ?: "0"
            Keys.ONBOARDING_EXPERIMENT_TYPE -> mFirebaseRemoteConfig?.getString(Keys.ONBOARDING_EXPERIMENT_TYPE) ?: "0"
            Keys.ARTICLE_BLOCKER_SYFT_CTA -> mFirebaseRemoteConfig?.getString(Keys.ARTICLE_BLOCKER_SYFT_CTA) ?: ""
            Keys.ARTICLE_BLOCKER_PAYWALL_HEADER_SUBHEADER -> mFirebaseRemoteConfig?.getString(Keys.ARTICLE_BLOCKER_PAYWALL_HEADER_SUBHEADER) ?: ""
            Keys.SUBSCRIPTION_PLANGROUP_TYPE -> mFirebaseRemoteConfig?.getString(Keys.SUBSCRIPTION_PLANGROUP_TYPE) ?: ""
            Keys.ARTICLE_BLOCKER_SUBSCRIBE_CTA_EXPIRED_USER -> mFirebaseRemoteConfig?.getString(Keys.ARTICLE_BLOCKER_SUBSCRIBE_CTA_EXPIRED_USER) ?: ""
            Keys.SUBSCRIPTION_ACTION_BAR_CTA -> mFirebaseRemoteConfig?.getString(Keys.SUBSCRIPTION_ACTION_BAR_CTA) ?: ""
            Keys.CHART_URL -> mFirebaseRemoteConfig?.getString(Keys.CHART_URL) ?: "1"
            Keys.HOME_SCREEN_LOAD_TIME_INTERVAL -> mFirebaseRemoteConfig?.getString(Keys.HOME_SCREEN_LOAD_TIME_INTERVAL) ?: "10"
            Keys.RATING_DIALOG_DISPLAY_TIME -> mFirebaseRemoteConfig?.getString(Keys.RATING_DIALOG_DISPLAY_TIME) ?: "1"
            Keys.RATING_DIALOG_ACTION_DISPLAY_TIME -> mFirebaseRemoteConfig?.getString(Keys.RATING_DIALOG_ACTION_DISPLAY_TIME) ?: "1"
            Keys.RATING_FETCH_INTERVAL -> mFirebaseRemoteConfig?.getString(Keys.RATING_FETCH_INTERVAL) ?: "5"
            Keys.RATING_FETCH_INTERVAL_START -> mFirebaseRemoteConfig?.getString(Keys.RATING_FETCH_INTERVAL_START) ?: "3"
            Keys.RATING_FETCH_INITIAL_DELAY -> mFirebaseRemoteConfig?.getString(Keys.RATING_FETCH_INITIAL_DELAY) ?: "5"

            Keys.MOBILE_CAPTURE_FLOW -> mFirebaseRemoteConfig?.getString(Keys.MOBILE_CAPTURE_FLOW) ?: ""

            Keys.QUICK_READ_UI -> mFirebaseRemoteConfig?.getString(Keys.QUICK_READ_UI) ?: "2"
            Keys.QUICK_READ_NEWS_ITEM_TIMER -> mFirebaseRemoteConfig?.getString(Keys.QUICK_READ_NEWS_ITEM_TIMER) ?: "7"
            Keys.WEB_VIEW_SHOULD_NO_OVERRIDE_URL_TYPE -> mFirebaseRemoteConfig?.getString(Keys.WEB_VIEW_SHOULD_NO_OVERRIDE_URL_TYPE) ?: ""
            Keys.ENABLE_GENERIC_ACCESS_PASS -> mFirebaseRemoteConfig?.getString(Keys.ENABLE_GENERIC_ACCESS_PASS) ?: "0"
            Keys.PAYMENT_MODE -> mFirebaseRemoteConfig?.getString(Keys.PAYMENT_MODE) ?: "3"
            // The only branch whose null-instance fallback is display text rather than a number or
            // an empty string.
            Keys.ACCESS_PASS_CTA_TEXT -> mFirebaseRemoteConfig?.getString(Keys.ACCESS_PASS_CTA_TEXT) ?: "Access ETPrime For Free"
            Keys.ENABLE_GA_3 -> mFirebaseRemoteConfig?.getString(Keys.ENABLE_GA_3) ?: "1"
            Keys.PLAN_PAGE_DROP_OFF_SESSION_COUNT -> mFirebaseRemoteConfig?.getString(Keys.PLAN_PAGE_DROP_OFF_SESSION_COUNT) ?: "1"
            Keys.CREATE_PASSKEY_PROMPT_ENTRY_POINTS -> mFirebaseRemoteConfig?.getString(Keys.CREATE_PASSKEY_PROMPT_ENTRY_POINTS) ?: ""
            Keys.STOCK_REPORT_PLUS_BOTTOM_SHEET_TYPE -> mFirebaseRemoteConfig?.getString(Keys.STOCK_REPORT_PLUS_BOTTOM_SHEET_TYPE) ?: "1"
            Keys.PRIME_WIDGET_TYPE -> mFirebaseRemoteConfig?.getString(Keys.PRIME_WIDGET_TYPE) ?: "0"
            // These six keys share the empty-string fallback and have no registered defaults, so
            // they read "" until a remote value is activated.
            Keys.HOME_POPUP_VIEW_PRIORITY, Keys.LISTING_POPUP_VIEW_PRIORITY, Keys.IN_APP_POPUP_LAUNCH_TIME, Keys.APP_VERSION_TO_UPDATE, Keys.ENABLE_ONBOARDING_ONLY_ACCESS_PASS, Keys.OB_AP_DIFF_DAYS_GAP -> mFirebaseRemoteConfig?.getString(key) ?: ""

            else -> throw IllegalArgumentException("Invalid fire-base remote config string key >> $key")
        }
    }


    /**
     * Builds the in-app defaults that init registers. Booleans go in as Boolean and text values as
     * String, and each entry is what the getters return for its key until a remote value is
     * activated.
     */
    fun getDefaultValuesMap(): MutableMap<String, Any> {
        // runBlocking on Dispatchers.IO runs the body on an IO thread but blocks the calling
        // thread until the map is returned.
        return runBlocking(Dispatchers.IO) {
            // A plain HashMap, so a later put for the same key replaces the earlier value.
            val defaultValuesMap: MutableMap<String, Any> = HashMap();
            defaultValuesMap[Keys.ONBOARDING_USER_PROPERTY] = false;
            defaultValuesMap[Keys.NON_INTRUSIVE_NEW_USER] = false;
            defaultValuesMap[Keys.IN_APP_UPDATE_ENABLED] = true;
            defaultValuesMap[Keys.PRIME_ONBOARDING_TYPE] = "1";
            defaultValuesMap[Keys.FREE_TRIAL_SINGLE_ONBOARDING] = true;
            defaultValuesMap[Keys.SHOW_FREE_TRIAL_LOGIN_ONBOARDING] = true;
            defaultValuesMap[Keys.PAID_TRIAL_SINGLE_ONBOARDING] = true;
            // These show-days defaults ("3", "2", "3") are what getStringValue returns when there
            // is no remote value. They are not the same as its null-instance fallbacks ("10", "3",
            // "3").
            defaultValuesMap[Keys.SHOW_DAYS_1_KEY] = "3";
            defaultValuesMap[Keys.SHOW_DAYS_2_KEY] = "2";
            defaultValuesMap[Keys.SHOW_DAYS_3_KEY] = "3";
            defaultValuesMap[Keys.ENABLE_GUEST_SUBSCRIPTION_PURCHASE] = true

            defaultValuesMap[Keys.IS_RATINGBAR_AVAILABLE] = true
            defaultValuesMap[Keys.IS_CHROME_TAB_ENABLED] = true
            defaultValuesMap[Keys.IS_CASCADING_ENABLED] = false
            defaultValuesMap[Keys.ENABLE_DORTARIX_SDK_FLOW] = true
            defaultValuesMap[Keys.QUICK_READS_TEMPLATE_TYPE] = "0";
            defaultValuesMap[Keys.ONBOARDING_SUBSCRIPTION_TYPE] = "1"
            defaultValuesMap[Keys.PRIME_ONBOARDING_TYPE] = "1"
            defaultValuesMap[Keys.ONBOARDING_WITH_SUBSCRIPTION_LOGIN_DEPENDENCY] = "3"

            defaultValuesMap[Keys.CAN_BACKFILL_HOMELISTING_TOP_ENABLED] = false
            defaultValuesMap[Keys.CAN_BACKFILL_HOMELISTING_MREC_ENABLED] = false
            defaultValuesMap[Keys.CAN_BACKFILL_HOMELISTING_BOTTOM_ENABLED] = false
            defaultValuesMap[Keys.CAN_BACKFILL_OTHERLISTING_TOP_ENABLED] = false;
            defaultValuesMap[Keys.CAN_BACKFILL_OTHERLISTING_MREC_ENABLED] = false;
            // Of the backfill slots, only other-listing bottom, article bottom and article MREC 2
            // default to true.
            defaultValuesMap[Keys.CAN_BACKFILL_OTHERLISTING_BOTTOM_ENABLED] = true;
            defaultValuesMap[Keys.CAN_BACKFILL_ARTICLE_TOP_ENABLED] = false;
            defaultValuesMap[Keys.CAN_BACKFILL_ARTICLE_BOTTOM_ENABLED] = true;

            defaultValuesMap[Keys.SHOW_DEAL_CODE_CANCEL_BUTTON] = false
            defaultValuesMap[Keys.CAN_BACKFILL_ARTICLE_MREC_1_ENABLED] = false
            defaultValuesMap[Keys.CAN_BACKFILL_ARTICLE_MREC_2_ENABLED] = true

            defaultValuesMap[Keys.CMP_ENABLED] = true
            // Registered as Boolean true, so getStringValue reads it as the text "true", while its
            // null-instance fallback is "0".
            defaultValuesMap[Keys.ENABLE_SUBSCRIBER_HOMEPAGE_TOP_TAB_BAR] = true

            defaultValuesMap[Keys.IS_NEWS_WIDGET_ENABLED] = true
            defaultValuesMap[Keys.IS_NEWS_WIDGET_ENABLED_FOR_OS_35_AND_ABOVE] = false

            // Onboarding visibility is split locally between "true" and "false" by these weights
            val firstLaunchMap = mapOf(Keys.TRUE_VALUE to 95.0, Keys.FALSE_VALUE to 5.0)
            // The key and the 95/5 weight map go to Utility.getDistributedValueLocally, and
            // whatever it returns becomes the default until a remote value is activated.
            defaultValuesMap[Keys.CAN_SHOW_ONBOARDING_FIRST_LAUNCH] =
                Utility.getDistributedValueLocally(
                    Keys.CAN_SHOW_ONBOARDING_FIRST_LAUNCH,
                    firstLaunchMap
                );

            // Uses the same weights as the first-launch map but a separate key, so the two
            // defaults are computed independently.
            val subsequentLaunchMap = mapOf(Keys.TRUE_VALUE to 95.0, Keys.FALSE_VALUE to 5.0)
            defaultValuesMap[Keys.CAN_SHOW_ONBOARDING_SUBSEQUENT_LAUNCH] =
                Utility.getDistributedValueLocally(
                    Keys.CAN_SHOW_ONBOARDING_SUBSEQUENT_LAUNCH,
                    subsequentLaunchMap
                );

            // This is the lambda's last expression, so runBlocking returns the filled map.
            defaultValuesMap
        }
    }

    /**
     * Reads any non-empty key without checking a list of allowed keys, and reports whether the
     * value came from the server. The static source and the in-app default source both count as
     * LOCAL.
     */
    fun getBooleanValueWithSource(key: String): Pair<Boolean, Source> {
        val pair: Pair<Boolean, Source>
        // An empty key returns (false, LOCAL) without touching Firebase.
        if (!TextUtils.isEmpty(key)) {
            // With a null instance, value is false and source is null, so the result is (false,
            // LOCAL).
            val value = mFirebaseRemoteConfig?.getBoolean(key) ?: false
            val source = mFirebaseRemoteConfig?.getValue(key)?.source
            Utils.log(
                "RemoteConfigHelper",
                "getBooleanValueWithSource() :: key = $key, value = $value, source = $source"
            )
            // Example: a key set remotely and activated gives (value, REMOTE). CMP_ENABLED with no
            // remote value gives (true, LOCAL) from its in-app default.
            if (source != null && source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                Utils.log("RemoteConfigHelper", "Value came from remote config.")
                pair = Pair(value, Source.REMOTE)
            } else {
                Utils.log("RemoteConfigHelper", "Value came from default config.")
                pair = Pair(value, Source.LOCAL)
            }
        } else {
            pair = Pair(false, Source.LOCAL)
        }

        return pair
    }

    /**
     * LOCAL covers both registered defaults and Firebase's static fallback; REMOTE covers only
     * activated server values.
     */
    enum class Source {
        LOCAL,
        REMOTE
    }

    /**
     * Parses the key's string value as JSON into objClass, using a new Gson on each call, and does
     * not check the key against any list. Any exception, such as one from malformed JSON, is
     * printed and turned into a null result.
     */
    fun <T> getData(key: String, objClass: Class<T>): T? {
        try {
            val value = mFirebaseRemoteConfig?.getString(
                key
            )
            Utils.log("Firebase", value)
            // Gson returns null for an empty string, so a key with no remote or default value
            // yields null without throwing.
            return Gson().fromJson(
                value, objClass
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Parameter names held as constants in an interface's companion object and referenced as
     * RemoteConfigHelper.Keys.NAME. Because when branches compare string values, constants that
     * share a string match the same branch and read the same parameter.
     */
    interface Keys {
        companion object {

            //Boolean
            // Keys that callers read and the getters did not accept.
            const val IS_MAP_SDK_ENABLED: String = "is_map_sdk_enabled"
            const val IS_WELRARO_ENABLED: String = "is_welraro_enabled"
            const val VIDEO_BLOCKER_FOR_NON_FREE_TRIAL_ENABLED: String = "video_blocker_for_non_free_trial_enabled"
            /**
             * Accepted only by the two-argument getBooleanValue, so callers must supply the
             * fallback themselves.
             */
            const val PUBMATIC_ENABLED: String = "pubmatic_enabled"
            /**
             * Firebase keys are case-sensitive, so mixed-case strings like this one must match the
             * remote parameter name exactly.
             */
            const val HOME_POPUP_VIEW_PRIORITY: String = "Home_popup_View_priority"
            const val LISTING_POPUP_VIEW_PRIORITY: String = "Listing_popup_view_priority"
            const val IN_APP_POPUP_LAUNCH_TIME: String = "In_App_PopUp_Launch_Time"
            const val APP_VERSION_TO_UPDATE: String = "app_version_to_update"
            const val ENABLE_ONBOARDING_ONLY_ACCESS_PASS: String = "enable_onboarding_only_access_pass"
            const val OB_AP_DIFF_DAYS_GAP: String = "ob_ap_diff_days_gap"
            const val NON_INTRUSIVE_NEW_USER: String = "non_intrusive_new_user"
            const val DISABLE_GENERIC_TIMER: String = "disable_generic_timer"
            const val DISABLE_TABOOLA: String = "disable_taboola"
            const val ONBOARDING_USER_PROPERTY: String = "onboarding_user_property"
            const val IN_APP_RATING: String = "in_app_rating"
            /**
             * Both report keys are accepted only by the two-argument getBooleanValue.
             */
            const val SHOW_REPORT_ON_ARTICLE: String = "show_report_on_article"
            const val SHOW_REPORT_ON_PLAN_PAGE: String = "show_report_on_plan_page"
            const val IN_APP_UPDATE_ENABLED: String = "in_app_update_enabled"
            const val SHOW_CREDIT_CARDS_TEXT_ON_UCB_DRAWER: String =
                "show_credit_cards_text_on_ucb_drawer"
            const val SHOW_GOOGLE_FIRST_ON_UCB_DRAWER: String =
                "show_google_first_on_ucb_drawer"
            const val SHOW_GMAIL_LOGIN_ON_TOP: String = "show_gmail_login_on_top"

            const val PAID_TRIAL_SINGLE_ONBOARDING: String = "paid_trial_single_onboarding"
            const val FREE_TRIAL_SINGLE_ONBOARDING: String = "free_trial_single_onboarding"
            const val FREE_TRIAL_THROUGH_MOBILE_ONLY: String = "free_trial_through_mobile_only"
            const val FREE_TRIAL_WITH_VIDEO_ENABLED: String = "free_trial_with_video_enabled"
            const val FOR_YOU_TOUCH_POINTS: String = "for_you_touchpoints"
            const val FOR_YOU_ONBOARDING: String = "for_you_onboarding"
            const val FOR_YOU_ENABLED: String = "foryou_enabled"
            const val SHOW_DEAL_CODE_CANCEL_BUTTON: String = "show_deal_code_cancel_button"
            const val SHOW_FREE_TRIAL_LOGIN_ONBOARDING: String = "show_free_trial_login_onboarding"
            const val ENABLE_FREE_TRIAL_ARTICLE_EMBED_BLOCKER: String = "enable_free_trial_article_embed_blocker"
            /**
             * These four impression keys are not in any typed getter's branches;
             * getBooleanValueWithSource or getData can read them.
             */
            const val FOR_YOUHOME_NEWSLETTER_WIDGET_IMPRESSED: String = "foryou_homenewsletterwidget_impressed"
            const val FOR_YOUCONTENT_FEED_NEWSLETTER_WIDGET_IMPRESSED: String = "foryou_contentfeednewsletterwidget_impressed"
            const val HOME_NEWSLETTER_WIDGET_IMPRESSED: String = "home_newsletterwidget_impressed"
            const val CONTENT_FEED_NEWSLETTER_WIDGET_IMPRESSED: String = "contentfeednewsletterwidget_impressed"
            const val ENABLE_REVAMP_VIDEO_SHOW: String = "enable_revamp_video_show"
            const val IS_ARTICLE_RATING_ENABLED: String = "is_article_rating_enabled"
            /**
             * Accepted by both getBooleanValue overloads.
             */
            const val IS_LISTEN_CTA_ONIMAGE = "is_listen_cta_onImage"
            const val LISTEN_CTA_ONIMAGE_ARTICLE_SHOW: String = "listen_cta_onImage_article_show"
            const val LISTEN_CTA_ONIMAGE_ARTICLE_LIST: String = "listen_cta_onImage_article_list"
            const val ENABLE_NEW_COMMUNICATION_ARTICLE_SHOW_BLOCKER =
                "enable_new_communication_article_show_blocker"
            const val CAN_BACKFILL_HOMELISTING_TOP_ENABLED: String =
                "can_backfill_homelisting_top_enabled"
            const val CAN_BACKFILL_HOMELISTING_MREC_ENABLED: String =
                "can_backfill_homelisting_mrec_enabled"
            const val CAN_BACKFILL_HOMELISTING_BOTTOM_ENABLED: String =
                "can_backfill_homelisting_bottom_enabled"
            const val CAN_BACKFILL_OTHERLISTING_TOP_ENABLED: String =
                "can_backfill_otherlisting_top_enabled"
            const val CAN_BACKFILL_OTHERLISTING_MREC_ENABLED: String =
                "can_backfill_otherlisting_mrec_enabled"
            const val CAN_BACKFILL_OTHERLISTING_BOTTOM_ENABLED: String =
                "can_backfill_otherlisting_bottom_enabled"
            const val CAN_BACKFILL_ARTICLE_TOP_ENABLED: String =
                "can_backfill_article_top_enabled"
            const val CAN_BACKFILL_ARTICLE_BOTTOM_ENABLED: String =
                "can_backfill_article_bottom_enabled"
            const val CAN_BACKFILL_ARTICLE_MREC_ENABLED: String =
                "can_backfill_article_mrec_enabled"
            /**
             * Given an in-app default of false but not listed in any getter's branches. The
             * two-argument getter accepts CAN_BACKFILL_ARTICLE_MREC_ENABLED instead, which is a
             * different string.
             */
            const val CAN_BACKFILL_ARTICLE_MREC_1_ENABLED: String =
                "can_backfill_article_mrec_1_enabled"

            const val CAN_BACKFILL_ARTICLE_MREC_2_ENABLED: String =
                "can_backfill_article_mrec_2_enabled"
            const val ENABLE_QUICK_READS_WIDGET: String = "enable_quick_reads_widget"
            const val ENABLE_MORE_STORY_WIDGET: String = "enable_more_story_widget"
            const val ENABLE_PLANS_AFTER_LOGIN = "enable_plans_after_login"
            const val ENABLE_DATA_WRAPPER_SCROLL: String = "enable_data_wrapper_scroll"
            const val ARTICLESHOW_VERTICAL_SCROLL_ENABLED: String = "articleshow_vertical_scroll_enabled"
            const val ELIGIBLE_FOR_UPGRADE_ENABLE_FROM_API: String = "eligible_for_upgrade_enable_from_api"
            const val QR_COACHMARK_BLUR_ENABLED: String = "qr_coachmark_blur_enabled"
            const val ENABLE_GOTO_MARKETS_TAB: String = "enable_goto_markets_tab"
            const val PASS_NULL_TRACKER_EVENT: String = "pass_null_tracker_event"
            const val ENABLE_IMAGE_CLICK_PRIME_OB: String = "enable_image_click_prime_ob"
            const val MY_ET_ENABLED_FOR_FTABS: String = "my_et_enabled_for_ftabs"


            const val ENABLE_HTTP3_SUPPORT: String = "enable_http3_support"
            /**
             * Same string as SRPLUS_EXPLORE_MORE_CTA, so getBooleanValue accepts it through that
             * constant's branch and returns the same flag.
             */
            const val REMOVE_AD_AFTER_PURCHASE: String = "srplus_explore_more_cta"
            const val SRPLUS_EXPLORE_MORE_CTA: String = "srplus_explore_more_cta"
            const val TELECALLING_ON_BLOCKER_ENABLED = "teleCalling_on_blocker_enabled"
            const val RENEW_PRIME_HEADER: String = "renew_prime_header"
            const val RENEW_PRIME_FOOTER: String = "renew_prime_footer"
            const val ARTICLE_BLOCKER_BOTTOM_POPUP: String = "article_blocker_bottom_popup"
            const val ENABLE_PRE_LOADING_WEBVIEW: String = "enable_pre_loading_webview"
            const val IS_NEWS_WIDGET_ENABLED: String = "is_news_widget_enabled"
            const val IS_NEWS_WIDGET_ENABLED_FOR_OS_35_AND_ABOVE: String =
                "is_news_widget_enabled_for_os_35_and_above"
            const val ENABLE_NEW_ARTICLE_EMBED_BLOCKER: String =
                "enable_new_article_embed_blocker"

            const val IS_RATINGBAR_AVAILABLE: String = "is_ratingbar_available"

            const val ENABLE_REVAMP_ARTICLE_SHOW: String = "enable_revamp_article_show"
            /**
             * Because keys are case-sensitive, the remote parameter must be named exactly
             * cmpEnabled.
             */
            const val CMP_ENABLED: String = "cmpEnabled"
            const val ENABLE_SCREENER_BOOKMARK: String = "enable_screener_bookmark"
            const val ENABLE_SCREENER_SHARE = "enable_screener_share"



            const val DISABLE_WEB_VIEW_ERROR_FLOW: String = "disable_web_view_error_flow"
            const val IS_CHROME_TAB_ENABLED: String = "is_chrome_tab_enabled"
            const val LOGIN_WITH_NUMBER_ENABLED: String = "login_with_number_enabled"
            const val SHOULD_SHOW_PRIME_TAG_WITH_TITLE: String =
                "should_show_prime_tag_with_title"
            const val ENABLE_GUEST_SUBSCRIPTION_PURCHASE: String =
                "enable_guest_subscription_purchase"

            /**
             * Both onboarding-visibility keys get weighted local defaults in getDefaultValuesMap.
             * Only the first-launch key is accepted by getBooleanValue; the subsequent-launch key
             * can be read only through getBooleanValueWithSource or getData.
             */
            const val CAN_SHOW_ONBOARDING_SUBSEQUENT_LAUNCH: String =
                "can_show_onboarding_subsequent_launch"
            const val CAN_SHOW_ONBOARDING_FIRST_LAUNCH: String =
                "can_show_onboarding_first_launch"


            const val IS_CASCADING_ENABLED: String = "is_cascading_enabled"

            const val IS_PULL_NOTIFICATION_ENABLED: String = "is_pullNotification_enabled"

            const val WEB_VIEW_SHOULD_NO_OVERRIDE_URL_TYPE: String =
                "webview_should_not_override_url_types"
            const val SHOULD_SHOW_PLAN_PAGE_FROM_ET_PRIME: String =
                "should_show_plan_page_from_etPrime"
            const val IS_PRIME_MODULAR_ENABLED: String = "is_prime_modular_enabled"
            /**
             * Same string as ENABLE_DORTARIX_SDK_FLOW, so either constant is accepted by both
             * boolean getters and reads one parameter.
             */
            const val IS_DORTARIX_SDK_FLOW_ENABLED: String = "enable_dortarix_sdk_flow"
            const val ENABLE_REMOVE_AD_CTA: String = "enable_remove_ad_cta"
            const val ENABLE_DORTARIX_SDK_FLOW: String = "enable_dortarix_sdk_flow"

            const val ENABLE_LOGO_IN_CRYPTO_SECTION: String = "enable_logo_in_crypto_section"

            const val ENABLE_SUBSCRIBER_HOMEPAGE_TOP_TAB_BAR: String =
                "enable_subscriber_homepage_top_tab_bar"

            const val SUBSCRIBER_NUDGE: String = "subscriber_nudge"

            const val ENABLE_ETPRIME_ONB_SETTINGS: String = "enable_etprime_onb_settings"

            const val PRIME_BENEFITS_IMAGE: String = "prime_benefits_image"

            const val SHOULD_SHOW_PRIME_TAG_FROM_FIRE_BASE: String =
                "should_show_prime_tag_from_fire_BASE"

            const val IS_MYTIMES_ENABLED: String = "is_mytimes_enabled"

            /**
             * Read through getStringValue with "1" as its null-instance fallback, not through the
             * boolean getters.
             */
            const val ENABLE_GA_3: String = "enable_GA3"
            const val ENABLE_SPONSORSHIP_BANNER: String = "enable_sponsorship_banner"
            const val IS_ETPRIME_SLUG_ENABLED: String = "is_etprime_slug_enabled"
            const val ENABLE_GENERIC_ACCESS_PASS: String = "enable_generic_access_pass"
            /**
             * Same string as ENABLE_GENERIC_ACCESS_PASS, so getStringValue accepts it and returns
             * that value, with "0" as the null-instance fallback.
             */
            const val USE_GENESIS_AVAILABLE_COUPONS: String =
                "enable_generic_access_pass"

            const val SHOW_NEW_USER_PLAN_ASSISTANCE: String =
                "prime_choice_quiz"
            /**
             * Accepted only by the one-argument getBooleanValue.
             */
            const val ENABLE_IN_APP_PLAN_ASSISTANCE: String =
                "enable_plan_assistance"

            //String
            const val TRIAL_EXPERIMENT_PROD_DEBUG: String = "trial_experiment_prod_debug"

            const val PRIME_ONBOARDING_TYPE: String = "prime_onboarding_type"
            const val ONBOARDING_SUBSCRIPTION_TYPE: String =
                "onboarding_subscription_type"
            const val ONBOARDING_WITH_SUBSCRIPTION_LOGIN_DEPENDENCY: String =
                "onboarding_with_subscription_login_dependency"
            const val GUEST_SUBSCRIPTION_HOME_POPUP_SHOWN_SESSION_COUNT: String =
                "guest_subscription_home_popup_shown_session_count"
            const val SHOULD_SHOW_PRIME_TAG_WITH_TITLE_USERTYPE: String =
                "should_show_prime_tag_with_title_user_type"
            const val ONBOARDING_EXPERIMENT_TYPE: String = "onboarding_experiment_type"
            const val PRIME_WIDGET_TYPE: String = "prime_widget_type"

            const val HOMEPAGE_EXPERIMENT: String = "homepage_experiment";
            const val PLANPAGE_EXPERIMENT: String = "planpage_experiment";
            const val MARKET_TOOLS_EXPERIMENT: String = "market_tools_listing_experiment";
            const val PLAN_PAGE_EXPERIMENT_TYPE: String = "plan_page_experiment_type"
            const val ARTICLE_BLOCKER_TYPE: String = "article_detail_blocker_type"
            const val PRINT_BLOCKED_PAGE_NO: String = "print_blocked_page_no"
            /**
             * Neither key is in getStringValue's branches, so passing either one there throws
             * IllegalArgumentException.
             */
            const val GUEST_USER_SHOW_DAYS = "guest_user_show_days"
            const val TELECALLING_PHONE_NUMBER = "telecalling_phone_number"
            const val FREE_TRIAL_ONBOARDING_TYPE =
                "free_trial_onboarding_type"
            const val SHOW_DAYS_1_KEY = "plans_onboarding_show_days_1"
            const val SHOW_DAYS_2_KEY = "plans_onboarding_show_days_2"
            const val SHOW_DAYS_3_KEY = "plans_onboarding_show_days_3"
            const val QUICK_READS_TEMPLATE_TYPE = "quick_reads_template_type"



            const val BOTTOM_NAVIGATION_ITEMS_ORDER_FOR_NON_ET_PRIME =
                "bottom_navigation_items_order_for_non_et_prime"
            const val BOTTOM_NAVIGATION_ITEMS_ORDER_FOR_ET_PRIME =
                "bottom_navigation_items_order_for_et_prime"
            const val ENABLE_REVAMP_ET_PRIME_NAV = "enable_revamp_et_prime_nav"

            const val NON_PRIME_ETPAPER_SELECTED_TAB = "non_prime_etpaper_selected_tab"
            const val PRIME_ETPAPER_SELECTED_TAB = "prime_etpaper_selected_tab"


            // add new keys here

            //pears
            const val PEARS_INDICATOR_TYPE = "pears_indicator_page_profile_show_type"
            const val PEARS_EXPERT_REVIEW_PAGE_ENABLED_TYPE = "expert_review_page_enabled_status"
            const val PEARS_EXPERT_REVIEW_PAGE_SHOW_EXPERT_PROFILE = "expert_review_page_show_expert_profile"


            const val CHART_URL= "chart_url"

            const val TIME_INTERVAL_TO_SET_RELOAD_HOME_FEED = "time_interval_to_reload_homepage"
/**
 * getStringValue returns "3" for this key only when the instance is null. No in-app default is
 * registered, so otherwise an unset value reads as empty.
 */
const val PAYMENT_MODE = "payment_mode"
            const val ACCESS_PASS_CTA_TEXT = "access_pass_cta_text"
            /**
             * Same string as TIME_INTERVAL_TO_SET_RELOAD_HOME_FEED; getStringValue accepts either
             * constant, with "10" as the null-instance fallback.
             */
            const val HOME_SCREEN_LOAD_TIME_INTERVAL = "time_interval_to_reload_homepage"
            const val RATING_DIALOG_ACTION_DISPLAY_TIME = "rating_dialog_action_display_time"
            const val RATING_DIALOG_DISPLAY_TIME = "rating_dialog_display_time"
            const val RATING_FETCH_INTERVAL = "rating_fetch_interval"
            const val RATING_FETCH_INTERVAL_START = "rating_fetch_interval_start"
            const val RATING_FETCH_INITIAL_DELAY = "rating_fetch_initial_delay"
            /**
             * A different string from ENABLE_SUBSCRIBER_HOMEPAGE_TOP_TAB_BAR, so the two read
             * separate parameters; only the latter has a getter branch and a default.
             */
            const val ENABLE_SUBSCRIBER_HOMEPAGE_TOP_TAB_BAR_ANDROID = "homepage_topbar_android"
            const val HOME_NEWSLETTER_WIDGET_TYPE_ANDROID = "home_newsletter_widget_type_android"
            const val CONTENT_FEED_NEWSLETTER_WIDGET_TYPE_ANDROID = "contentfeed_newsletter_widget_type_android"
            const val MOBILE_CAPTURE_FLOW = "mobile_capture_flow"
            const val ACCESS_PASS_CTA_TEXT_VARIANT_A = "access_pass_cta_text_variant_a"
            const val ACCESS_PASS_CTA_TEXT_VARIANT_B = "access_pass_cta_text_variant_b"
            const val PLAN_PAGE_DROP_OFF_SESSION_COUNT = "plan_page_drop_off_session_count"
            const val CREATE_PASSKEY_PROMPT_ENTRY_POINTS = "create_passkey_prompt_entry_points"
            /**
             * Used as the outcome keys of the weight maps in getDefaultValuesMap; they are
             * strings, not Booleans.
             */
            const val TRUE_VALUE: String = "true"
            const val FALSE_VALUE: String = "false"
            const val TRUE_VALUE_INT: Int = 1
            const val FALSE_VALUE_INT: Int = 0

            const val DEFAULT_VALUE: String = "0"


            //Number
            const val ONBOARDING_WIDGET_IMPRESSION_RATIO: String =
                "onboarding_widget_impression_ratio"
            /**
             * Read with getLongValue, which gives 0 when the key is unset because no in-app
             * default is registered.
             */
            const val STOCK_TALK_RECOS_BANNER: String = "stocktalk_recos_banner"
            const val ONE_TAP_LOGIN_PRIORITY: String = "one_tap_login_priority"

            /**
             * Read as strings even though they look numeric; "2" and "7" are returned only when
             * the instance is null.
             */
            const val QUICK_READ_UI = "quick_read_ui"
            const val QUICK_READ_NEWS_ITEM_TIMER = "quick_read_news_item_timer"

            //Stock Screener Changes
            const val STOCK_SCREENER_COUNT_FOR_HOMESCREEN = "stock_screener_count_home_screen"

            const val SUBSCRIPTION_PLANGROUP_TYPE = "subscription_plangroup"

            const val ONBOARDING_PLAN_PAGE_LAYOUT_TYPE = "onboarding_plan_page_layout_type"
            const val PLAN_VIEW_TYPE = "plan_view_type"
            const val ARTICLE_BLOCKER_SYFT_CTA = "article_blocker_syft_cta"
            const val ARTICLE_BLOCKER_PAYWALL_HEADER_SUBHEADER =
                "article_blocker_paywall_header_subheader"
            const val ARTICLE_BLOCKER_SUBSCRIBE_CTA_EXPIRED_USER =
                "article_blocker_subscribe_cta_expired_user"
            const val SINGLE_BUTTON_SUB_HEADING_DEALCODE_DISCOUNT =
                "single_button_sub_heading_dealcode_discount"
            const val SUBSCRIPTION_ACTION_BAR_CTA = "subscription_action_bar_cta"
            const val BOTTOM_SHEET_SHOW_PAYMENT_METHODS = "checkout_not_using_list_data"

            /**
             * Neither key appears in any typed getter's branches.
             */
            const val SHOULD_BLOCK_SUBSPLAN_FROM_LOGOUT_USER = "should_block_subsplan_from_logout_user"
            const val SHOULD_BLOCK_SUBSPLAN_FROM_EXPIRED_SUBSSCRIBED_USER = "should_block_subsplan_from_expired_subsscribed_user"


            const val ONBOARDING_CHECKOUT_BOTTOM_SHEET = "onboarding_checkout_bottom_sheet"

            /**
             * Distinct from HOME_NEWSLETTER_WIDGET_TYPE_ANDROID, which is the key getStringValue
             * accepts, with "1" as its fallback.
             */
            const val HOME_NEWSLETTER_WIDGET_TYPE = "home_newsletter_widget_type"
            const val HOME_WIDGET_NEWSLETTER = "home_et_edge_widget"
            const val CONTENT_FEED_NEWSLETTER_WIDGET_TYPE = "contentfeed_newsletter_widget_type"
            /**
             * Accepted by getStringValue with "1" as the null-instance fallback.
             */
            const val STOCK_REPORT_PLUS_BOTTOM_SHEET_TYPE = "stock_report_plus_bottomsheet_type"
            /**
             * Not in any typed getter's branches, so typed reads of it throw
             * IllegalArgumentException.
             */
            const val LEADERSHIP_WIDGET_TYPE = "leadership_widget_type"
        }


    }
}
