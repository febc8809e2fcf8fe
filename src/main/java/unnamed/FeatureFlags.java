/*
 * Combines two roles. As a lite protobuf message, it keeps an enabled flag and a count with
 * presence bits, served through dynamicMethod and a lazily built parser. As the remote config
 * holder, its second static block runs once at class load: it checks the stored version code to
 * choose a fetch interval, and does update-time work when the version is new. It then configures
 * the Firebase client and installs string defaults read through a blocking IO job. The getters
 * accept only listed keys; each reads remoteConfig when it exists and otherwise returns a fixed
 * per-key fallback.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import com.et.reader.ETApp;
import com.et.reader.util.FetchUUID;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.edition.model.WealthEditionPDFConfigModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the single remote config client, created in the static initializer, and typed getters that
 * accept only fixed key lists.
 * As a message, it carries an enabled flag (field 1) and a count (field 2).
 */
public final class FeatureFlags extends GeneratedMessageBase2 {
    /**
     * Field numbers 1 and 2 match the presence bits 1 and 2 set by setEnabled and setCount.
     */
    public static final int BOOL_FIELD_NUMBER = 1;
    public static final int INT_FIELD_NUMBER = 2;
    private static final FeatureFlags DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits: 1 once enabled is set, 2 once count is set. Both setters only OR bits in, so
     * a field stays marked even when it is set back to its default.
     */
    private int bitField;
    public boolean enabled;
    private int count;

    static {
        // The default instance is built and registered before newBuilder, getDefaultInstance or
        // the parser can read DEFAULT_INSTANCE.
        FeatureFlags flags = new FeatureFlags();
        DEFAULT_INSTANCE = flags;
        GeneratedMessageBase2.registerDefaultInstance(FeatureFlags.class, flags);
    }

    /**
     * Builders are created from the shared default instance.
     */
    public static ItemWrapper newBuilder() {
        return (ItemWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeatureFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Marks count present (bit 2) and stores the value directly on the given instance, not through
     * a builder.
     */
    public static void setCount(FeatureFlags flags, int count) {
        flags.bitField |= 2;
        flags.count = count;
    }

    /**
     * Marks enabled present (bit 1) before storing the value, so setting false still sets the bit.
     */
    public static void setEnabled(FeatureFlags flags, boolean enabled) {
        flags.bitField |= 1;
        flags.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // Request codes start at 1, and subtracting 1 turns code 1 into case 0. Codes 1 to 7
        // return, in order: byte 1, null, the message info, a new message, a new builder, the
        // default instance and the parser.
        switch (methodToInvoke - 1) {
            case 0:
                // Byte 1 is returned for every instance, whatever its fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FeatureFlags();
            case 4:
                // ItemWrapper is the builder type that newBuilder also returns.
                return new ItemWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again inside the class lock, so concurrent first callers create and publish only
                // one parser.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                } else {
                    synchronized (FeatureFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
            default:
                // Any other code is reported through Failures.unsupported; if that returns, the
                // result is null.
                Failures.unsupported(null);
                return null;
        }
    }

    /**
     * Reset to false by the static block below; nothing else in this class sets it.
     */
    public static boolean initialized;
    /**
     * The single client. It is null until the static block creates it, and the getters return
     * fixed fallbacks while it is null.
     */
    public static FirebaseRemoteConfig remoteConfig;
    /** Whether the Truecaller app is installed and usable; re-checked on each Truecaller SDK init (TrueCallerCallbackHandler). */
    public static boolean trueCallerAvailable;
    /** Set once the for-you coach mark has been shown on the tabbed home (TaskRunnable6 kind 24), so it shows at most once. */
    public static boolean isAdsEnabled;
    /** Last list position per played video id, recorded by VideoStoryItem when a video message arrives. */
    public static final java.util.HashMap videoPositions = new java.util.HashMap();

    static {
        SharedPreferences preferences = Utils.getmSettings();
        ETApplication application = ETApplication.instance;
        // A missing version code reads as 0, which takes the update path below.
        int homeInt = AppUtilities.getHomeInt(ETApplication.getAppContext(), "current_version_code", 0);
        // Same version code as last launch: fetch at most once an hour; otherwise fetch without delay.
        long minimumFetchInterval;
        // Example: a stored 556 gives an hourly fetch limit. A stored 0 on first launch, or any
        // other code such as 555, runs the update work and allows fetching at once.
        if (homeInt != 0 && homeInt == 556) {
            minimumFetchInterval = 3600L;
        } else {
            // Set only on the update path.
            ETApp.isPrimeActive = true;
            FetchUUID repository = FetchUUID.getInstance();
            Context applicationContext = ETApplication.getAppContext().getApplicationContext();
            String uuid = AppUtilities.getHomeString(applicationContext, "prefernce_uuid");
            // When no UUID is stored, the comparison is skipped.
            if (uuid.length() != 0) {
                // Compares the stored UUID with the server's on the repository's IO scope.
                repository.fetchUUIDForAnalyticsLogging();
            }
            // Storing the current code here makes the next launch take the hourly branch, so the
            // update work runs once per version.
            AppUtilities.setHomeInt(ETApplication.getAppContext(), "current_version_code", 556);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The update-time preference reset runs off the calling thread, on the IO dispatcher.
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> ETApp.resetPreferencesOnAppUpdate());
            minimumFetchInterval = 0L;
        }
        // Cleared on every class load, before the client is configured.
        initialized = false;
        // Settings and defaults are configured only when no client was assigned before this block
        // ran.
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder backoffConfig = new FirebaseRemoteConfigSettings.Builder();
            // The interval here is always 3600 or 0, so the failure branch is not reached.
            if (minimumFetchInterval >= 0L) {
                backoffConfig.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
            } else {
                Failures.illegalArgument("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval
                        + " is an invalid argument");
            }
            FirebaseRemoteConfigSettings remoteBackoffConfig = backoffConfig.build();
            // Settings are applied asynchronously. The returned task is not awaited, so defaults
            // are installed while the settings may still be pending.
            remoteConfig.setConfigSettingsAsync(remoteBackoffConfig);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Blocks the class-initializing thread until the IO job returns the defaults map, so
            // the first access to this class, on whatever thread, waits for it.
            Map mapFromJson = (Map) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new DefaultConfigJob(2, null, 8));
            HashMap map = new HashMap<>();
            // Each key is cast to String, so a non-String key would throw inside this static
            // block.
            for (Map.Entry entry : (Set<Map.Entry>) mapFromJson.entrySet()) {
                Object value = entry.getValue();
                // Byte arrays become Strings in the platform default charset; every other value
                // goes through toString.
                if (value instanceof byte[]) {
                    map.put((String) entry.getKey(), new String((byte[]) value));
                } else {
                    map.put((String) entry.getKey(), value.toString());
                }
            }
            // Every value in the map is now a String, so defaults are kept as JSON strings
            // whatever their type in the source map. Getters that read typed values must parse
            // them back. setDefaultsAsync builds the defaults container (a JSONObject of the map)
            // and stores it; a JSON failure there gives a task completed with null.
            Task taskFetch = remoteConfig.setDefaultsAsync(map);
        }
    }

    /**
     * Reads can_show_onboarding_first_launch together with its source. Without a client, the value
     * is false and the source is null, so the result is (false, LOCAL).
     */
    public static Pair<Boolean, RemoteConfigHelper.Source> getBooleanValueWithSource2() {
        if (!TextUtils.isEmpty("can_show_onboarding_first_launch")) {
            FirebaseRemoteConfig config = remoteConfig;
            boolean value;
            if (config != null) {
                value = config.getBoolean("can_show_onboarding_first_launch");
            } else {
                value = false;
            }
            Integer source;
            if (config != null) {
                source = config.getValue("can_show_onboarding_first_launch").getSource();
            } else {
                source = null;
            }
            SharedPreferences preferences = Utils.getmSettings();
            Utils.log("RemoteConfigHelper",
                    "getBooleanValueWithSource() :: key = can_show_onboarding_first_launch, value = " + value
                    + ", source = " + source);
            RemoteConfigHelper.Source dataSource;
            // Source 2 is Firebase's remote-value source. Defaults (1), static values (0) and a
            // missing client all count as LOCAL. Example: a fetched and activated value gives
            // REMOTE.
            if (source == null || source.intValue() != 2) {
                Utils.log("RemoteConfigHelper", "Value came from default config.");
                dataSource = RemoteConfigHelper.Source.LOCAL;
            } else {
                Utils.log("RemoteConfigHelper", "Value came from remote config.");
                dataSource = RemoteConfigHelper.Source.REMOTE;
            }
            return new Pair<>(value, dataSource);
        }
        return new Pair<>(Boolean.FALSE, RemoteConfigHelper.Source.LOCAL);
    }

    /**
     * Only listed keys are read. When there is no client, cmpEnabled falls back to true and every
     * other listed key to false; with a client, the Firebase value is returned.
     */
    public static boolean getBooleanValue(String key) {
        FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
        switch (key) {
            case "cmpEnabled":
                if (firebaseRemoteConfig != null) {
                    return firebaseRemoteConfig.getBoolean(key);
                }
                return true;
            case "non_intrusive_new_user":
            case "should_show_prime_tag_with_title":
            case "is_article_rating_enabled":
            case "renew_prime_footer":
            case "renew_prime_header":
            case "enable_plans_after_login":
            case "teleCalling_on_blocker_enabled":
            case "enable_data_wrapper_scroll":
            case "enable_guest_subscription_purchase":
            case "enable_revamp_video_show":
            case "article_blocker_bottom_popup":
            case "enable_quick_reads_widget":
            case "for_you_touchpoints":
            case "in_app_rating":
            case "show_credit_cards_text_on_ucb_drawer":
            case "show_deal_code_cancel_button":
            case "articleshow_vertical_scroll_enabled":
            case "is_listen_cta_onImage":
            case "eligible_for_upgrade_enable_from_api":
            case "onboarding_subscription_type":
            case "enable_new_communication_article_show_blocker":
            case "is_chrome_tab_enabled":
            case "should_show_plan_page_from_etPrime":
            case "enable_pre_loading_webview":
            case "enable_new_article_embed_blocker":
            case "is_news_widget_enabled_for_os_35_and_above":
            case "enable_screener_bookmark":
            case "enable_http3_support":
            case "free_trial_through_mobile_only":
            case "video_blocker_for_non_free_trial_enabled":
            case "is_cascading_enabled":
            case "onboarding_user_property":
            case "for_you_onboarding":
            case "show_google_first_on_ucb_drawer":
            case "show_free_trial_login_onboarding":
            case "foryou_enabled":
            case "enable_free_trial_article_embed_blocker":
            case "qr_coachmark_blur_enabled":
            case "login_with_number_enabled":
            case "enable_more_story_widget":
            case "can_show_onboarding_first_launch":
            case "enable_logo_in_crypto_section":
            case "enable_goto_markets_tab":
            case "is_etprime_slug_enabled":
            case "in_app_update_enabled":
            case "free_trial_single_onboarding":
            case "enable_screener_share":
            case "disable_web_view_error_flow":
            case "disable_generic_timer":
            case "pass_null_tracker_event":
            case "srplus_explore_more_cta":
            case "enable_plan_assistance":
            case "is_prime_modular_enabled":
            case "paid_trial_single_onboarding":
            case "is_pullNotification_enabled":
            case "enable_dortarix_sdk_flow":
            case "is_news_widget_enabled":
            case "is_mytimes_enabled":
            case "enable_revamp_article_show":
            case "free_trial_with_video_enabled":
            case "is_ratingbar_available":
            case "enable_image_click_prime_ob":
            case "my_et_enabled_for_ftabs":
            case "subscriber_nudge":
            case "prime_benefits_image":
                // Any default installed by the static block applies here too, so a listed key that
                // is absent remotely still returns its default when the map holds one.
                if (firebaseRemoteConfig != null) {
                    return firebaseRemoteConfig.getBoolean(key);
                }
                return false;
            // An unlisted key is reported through Failures.illegalArgument; if that returns, the
            // result is false. Example: "cmp_enabled", with an underscore, is not listed and lands
            // here.
            default:
                Failures.illegalArgument("Invalid fire-base remote config boolean key >> ".concat(key));
                return false;
        }
    }

    /**
     * The caller's default is used only when there is no client. Once a client exists, a key with
     * neither an active nor a default value yields Firebase's static false, not defaultValue.
     */
    public static boolean getBooleanValueOrDefault(String key, boolean defaultValue) {
        // This key list differs from the one in getBooleanValue. For example,
        // enable_sponsorship_banner and the can_backfill keys are accepted only here, and
        // cmpEnabled only there.
        switch (key) {
            case "renew_prime_footer":
            case "in_app_rating":
            case "is_listen_cta_onImage":
            case "is_chrome_tab_enabled":
            case "is_ratingbar_available":
            case "renew_prime_header":
            case "show_credit_cards_text_on_ucb_drawer":
            case "show_google_first_on_ucb_drawer":
            case "enable_sponsorship_banner":
            case "disable_web_view_error_flow":
            case "is_pullNotification_enabled":
            case "article_blocker_bottom_popup":
            case "show_deal_code_cancel_button":
            case "prime_benefits_image":
            case "can_backfill_homelisting_bottom_enabled":
            case "can_backfill_homelisting_mrec_enabled":
            case "can_backfill_homelisting_top_enabled":
            case "can_backfill_article_bottom_enabled":
            case "can_backfill_article_mrec_enabled":
            case "can_backfill_article_top_enabled":
            case "can_backfill_article_mrec_2_enabled":
            case "can_backfill_otherlisting_bottom_enabled":
            case "can_backfill_otherlisting_mrec_enabled":
            case "can_backfill_otherlisting_top_enabled":
            case "show_report_on_article":
            case "show_report_on_plan_page":
            case "enable_screener_share":
            case "enable_screener_bookmark":
            case "show_gmail_login_on_top":
            case "srplus_explore_more_cta":
            case "enable_remove_ad_cta":
            case "is_cascading_enabled":
            case "is_article_rating_enabled":
            case "enable_dortarix_sdk_flow":
                FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
                if (firebaseRemoteConfig == null) {
                    return defaultValue;
                }
                return firebaseRemoteConfig.getBoolean(key);
            default:
                Failures.illegalArgument("Invalid fire-base remote config boolean key >> ".concat(key));
                return false;
        }
    }

    /**
     * Each key group has its own fallback string, used only when no client exists. With a client,
     * the Firebase string is returned as is, except for print_blocked_page_no. Example:
     * rating_fetch_interval gives "5" without a client.
     */
    public static String getStringValue(String key) {
        switch (key) {
            case "prime_widget_type":
            case "enable_generic_access_pass":
            case "homepage_experiment":
            case "enable_subscriber_homepage_top_tab_bar":
            case "free_trial_onboarding_type":
                FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
                return firebaseRemoteConfig == null ? "0" : firebaseRemoteConfig.getString(key);
            case "single_button_sub_heading_dealcode_discount":
            case "article_blocker_syft_cta":
            case "non_prime_etpaper_selected_tab":
            case "prime_etpaper_selected_tab":
            case "article_blocker_paywall_header_subheader":
            case "subscription_plangroup":
            case "article_blocker_subscribe_cta_expired_user":
            case "plan_page_experiment_type":
            case "planpage_experiment":
            case "subscription_action_bar_cta":
            case "market_tools_listing_experiment":
                FirebaseRemoteConfig firebaseRemoteConfig2 = remoteConfig;
                return firebaseRemoteConfig2 == null ? "" : firebaseRemoteConfig2.getString(key);
            case "mobile_capture_flow":
            case "create_passkey_prompt_entry_points":
            case "webview_should_not_override_url_types":
                FirebaseRemoteConfig firebaseRemoteConfig3 = remoteConfig;
                return firebaseRemoteConfig3 == null ? "" : firebaseRemoteConfig3.getString(key);
            case "rating_fetch_interval":
            case "rating_fetch_initial_delay":
                FirebaseRemoteConfig firebaseRemoteConfig4 = remoteConfig;
                return firebaseRemoteConfig4 == null ? "5" : firebaseRemoteConfig4.getString(key);
            case "rating_fetch_interval_start":
            case "payment_mode":
                FirebaseRemoteConfig firebaseRemoteConfig5 = remoteConfig;
                return firebaseRemoteConfig5 == null ? "3" : firebaseRemoteConfig5.getString(key);
            case "rating_dialog_display_time":
            case "rating_dialog_action_display_time":
            case "enable_GA3":
            case "chart_url":
            case "prime_onboarding_type":
            case "plan_page_drop_off_session_count":
            case "stock_report_plus_bottomsheet_type":
            case "onboarding_subscription_type":
            case "home_newsletter_widget_type_android":
                FirebaseRemoteConfig firebaseRemoteConfig6 = remoteConfig;
                return firebaseRemoteConfig6 == null ? "1" : firebaseRemoteConfig6.getString(key);
            case "access_pass_cta_text":
                FirebaseRemoteConfig firebaseRemoteConfig11 = remoteConfig;
                return firebaseRemoteConfig11 == null ? "Access ETPrime For Free" : firebaseRemoteConfig11.getString(key);
            case "quick_read_news_item_timer":
                FirebaseRemoteConfig firebaseRemoteConfig12 = remoteConfig;
                return firebaseRemoteConfig12 == null ? "7" : firebaseRemoteConfig12.getString(key);
            case "quick_read_ui":
                FirebaseRemoteConfig firebaseRemoteConfig14 = remoteConfig;
                return firebaseRemoteConfig14 == null ? "2" : firebaseRemoteConfig14.getString(key);
            // A stored value of "null" in any letter case, such as "NULL", is returned as an empty
            // string, as is the no-client case.
            case "print_blocked_page_no":
                FirebaseRemoteConfig firebaseRemoteConfig16 = remoteConfig;
                if (firebaseRemoteConfig16 != null) {
                    String strOptString = firebaseRemoteConfig16.getString(key);
                    return strOptString.equalsIgnoreCase("null") ? "" : strOptString;
                }
                return "";
            case "time_interval_to_reload_homepage":
            case "plans_onboarding_show_days_1":
                FirebaseRemoteConfig firebaseRemoteConfig19 = remoteConfig;
                return firebaseRemoteConfig19 == null ? "10" : firebaseRemoteConfig19.getString(key);
            case "onboarding_plan_page_layout_type":
            case "plan_view_type":
            case "article_detail_blocker_type":
            case "trial_experiment_prod_debug":
            case "should_show_prime_tag_with_title_user_type":
            case "onboarding_experiment_type":
            case "quick_reads_template_type":
            case "guest_subscription_home_popup_shown_session_count":
                FirebaseRemoteConfig firebaseRemoteConfig24 = remoteConfig;
                return firebaseRemoteConfig24 == null ? "0" : firebaseRemoteConfig24.getString(key);
            case "plans_onboarding_show_days_2":
            case "plans_onboarding_show_days_3":
            case "onboarding_with_subscription_login_dependency":
            case "stock_screener_count_home_screen":
                FirebaseRemoteConfig firebaseRemoteConfig30 = remoteConfig;
                return firebaseRemoteConfig30 == null ? "3" : firebaseRemoteConfig30.getString(key);
            // Unlisted keys are reported through Failures.illegalArgument and give null if that
            // returns, so callers must handle null.
            default:
                Failures.illegalArgument("Invalid fire-base remote config string key >> ".concat(key));
                return null;
        }
    }

    /**
     * Only two keys are accepted, and without a client both give 0.
     */
    public static long getLongValue(String key) {
        switch (key) {
            case "stocktalk_recos_banner":
            case "one_tap_login_priority":
                FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
                if (firebaseRemoteConfig != null) {
                    // Active values come first, then the defaults. Defaults were stored as
                    // strings, so a default counts only if it parses as a number; with neither
                    // the result is 0 (Firebase's static long).
                    return firebaseRemoteConfig.getLong(key);
                }
                return 0L;
            default:
                // Unlisted keys are reported through Failures.illegalArgument; if that returns,
                // the result is 0.
                Failures.illegalArgument("Invalid fire-base remote config boolean key >> ".concat(key));
                return 0L;
        }
    }

    /**
     * Parses the wealth_edition_config string into a WealthEditionPDFConfigModel with Gson.
     * Without a client, the string is null and Gson returns null. Any exception in the try block
     * is printed and also gives null, so callers get null in each failure case.
     */
    public static Object getWealthEditionConfig() {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
            String strOptString = firebaseRemoteConfig != null ? firebaseRemoteConfig.getString("wealth_edition_config") : null;
            SharedPreferences preferences = Utils.getmSettings();
            Utils.log("Firebase", strOptString);
            return gson.fromJson(strOptString, WealthEditionPDFConfigModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
