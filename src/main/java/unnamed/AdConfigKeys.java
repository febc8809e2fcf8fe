/*
 * Declares a fixed table of flag constants and the one preference handle they are read from.
 * initialize must run before get can return stored values. Until then, or if it was only ever
 * called with a null context, get returns the flag's default. The handle is the only mutable
 * state: initialize writes it and get may read it from any thread, which is why it is volatile.
 * get returns null for anything that is not a FlagBase, so callers receive an untyped Object and
 * must cast it to the type matching the flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flag keys read by the ad-loading code, each a {@link TypedFlag} with its default value (off,
 * zero or empty). Values are read with {@link #get(Object)}: once {@link #initialize(Context)}
 * has run, a flag set in the "google_ads_flags" preferences wins over its default.
 */
public final class AdConfigKeys {
    /**
     * Every constant passes 1 as its first argument and a second argument that matches the type of
     * its default: 0 with Boolean.FALSE, 1 with Integer 0, 2 with Long 0L and 4 with an empty
     * String. A new flag should keep that pairing. The fourth argument is the key string.
     */
    public static final TypedFlag AD_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:ad_enabled");
    public static final TypedFlag AD_SERVICES_VERSION_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:ad_services_version_enabled");
    public static final TypedFlag APPEND_VARIANT = new TypedFlag(1, 0, Boolean.FALSE, "gads:append_variant");
    /**
     * Type code 1 defaults are boxed Integer. Casting a get result for one of these flags to Long
     * throws ClassCastException at the caller.
     */
    public static final TypedFlag APP_OPEN_COUNT = new TypedFlag(1, 1, Integer.valueOf(0), "gads:app_open_count");
    public static final TypedFlag APP_OPEN_INT_A = new TypedFlag(1, 1, Integer.valueOf(0), "gads:app_open_int_a");
    public static final TypedFlag APP_OPEN_INT_B = new TypedFlag(1, 1, Integer.valueOf(0), "gads:app_open_int_b");
    public static final TypedFlag APP_OPEN_INT_C = new TypedFlag(1, 1, Integer.valueOf(0), "gads:app_open_int_c");
    /**
     * String flags default to an empty String rather than null, so get on an uninitialised table
     * returns a non-null String for them.
     */
    public static final TypedFlag APP_OPEN_STRING_A = new TypedFlag(1, 4, "", "gads:app_open_string_a");
    public static final TypedFlag APP_OPEN_STRING_B = new TypedFlag(1, 4, "", "gads:app_open_string_b");
    public static final TypedFlag APP_OPEN_STRING_C = new TypedFlag(1, 4, "", "gads:app_open_string_c");
    public static final TypedFlag BROWSER_CHECK_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:browser_check_enabled");
    public static final TypedFlag CLIENT_JAR_VERSION_CHECK_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:client_jar_version_check_enabled");
    /**
     * Type code 2 defaults are boxed Long, not Integer, so a caller must cast the result to Long
     * even when the stored number is small.
     */
    public static final TypedFlag COLLECT_TIMEOUT_MS = new TypedFlag(1, 2, Long.valueOf(0L), "gads:collect_timeout_ms");
    public static final TypedFlag COUNT_EXCLUDED_REQUESTS = new TypedFlag(1, 0, Boolean.FALSE, "gads:count_excluded_requests");
    public static final TypedFlag CUSTOM_DELAY = new TypedFlag(1, 2, Long.valueOf(0L), "gads:custom_delay");
    public static final TypedFlag DEFAULT_POOL_CORE_TIMEOUT = new TypedFlag(1, 0, Boolean.FALSE, "gads:default_pool_core_timeout");
    public static final TypedFlag DEFAULT_POOL_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:default_pool_enabled");
    public static final TypedFlag DEFAULT_POOL_SIZE = new TypedFlag(1, 1, Integer.valueOf(0), "gads:default_pool_size");
    public static final TypedFlag ERROR_CODE_REPORTING = new TypedFlag(1, 0, Boolean.FALSE, "gads:error_code_reporting");
    public static final TypedFlag ERROR_TYPE_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:error_type_flag");
    public static final TypedFlag EVENT_HANDLER_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:event_handler_flag");
    public static final TypedFlag HIGHLIGHTED_SIGNAL_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:highlighted_signal_enabled");
    public static final TypedFlag IGNORE_NPA_DECISIONS = new TypedFlag(1, 0, Boolean.FALSE, "gads:ignore_npa_decisions");
    public static final TypedFlag INIT_FINISHED_LOGGING = new TypedFlag(1, 0, Boolean.FALSE, "gads:init_finished_logging");
    public static final TypedFlag INTERSTITIAL_INT_A = new TypedFlag(1, 1, Integer.valueOf(0), "gads:interstitial_int_a");
    public static final TypedFlag INTERSTITIAL_INT_B = new TypedFlag(1, 1, Integer.valueOf(0), "gads:interstitial_int_b");
    public static final TypedFlag INTERSTITIAL_INT_C = new TypedFlag(1, 1, Integer.valueOf(0), "gads:interstitial_int_c");
    public static final TypedFlag INTERSTITIAL_STRING_A = new TypedFlag(1, 4, "", "gads:interstitial_string_a");
    public static final TypedFlag INTERSTITIAL_STRING_B = new TypedFlag(1, 4, "", "gads:interstitial_string_b");
    public static final TypedFlag INTERSTITIAL_STRING_C = new TypedFlag(1, 4, "", "gads:interstitial_string_c");
    public static final TypedFlag JS_ENGINE_SETTING = new TypedFlag(1, 4, "", "gads:js_engine_setting");
    public static final TypedFlag LIFECYCLE_TIMEOUT = new TypedFlag(1, 2, Long.valueOf(0L), "gads:lifecycle_timeout");
    public static final TypedFlag LOAD_NOTIFICATION_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:load_notification_flag");
    public static final TypedFlag LOG_DBL_PARAMS = new TypedFlag(1, 0, Boolean.FALSE, "gads:log_dbl_params");
    public static final TypedFlag MIN_CLIENT_JAR_VERSION = new TypedFlag(1, 1, Integer.valueOf(0), "gads:min_client_jar_version");
    public static final TypedFlag MIN_FRAME_INTERVAL = new TypedFlag(1, 2, Long.valueOf(0L), "gads:min_frame_interval");
    public static final TypedFlag OFFLINE_SIGNALS_BLOCK_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:offline_signals_block_flag");
    public static final TypedFlag OFFLINE_SIGNALS_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:offline_signals_flag");
    public static final TypedFlag OVERRIDE_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:override_flag");
    public static final TypedFlag PRIMARY_TEXT_SIGNAL_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:primary_text_signal_enabled");
    public static final TypedFlag REQUIRE_APP_SETTINGS_FLAG = new TypedFlag(1, 0, Boolean.FALSE, "gads:require_app_settings_flag");
    public static final TypedFlag REWARDED_COUNT = new TypedFlag(1, 1, Integer.valueOf(0), "gads:rewarded_count");
    public static final TypedFlag REWARDED_INT_A = new TypedFlag(1, 1, Integer.valueOf(0), "gads:rewarded_int_a");
    public static final TypedFlag REWARDED_INT_B = new TypedFlag(1, 1, Integer.valueOf(0), "gads:rewarded_int_b");
    public static final TypedFlag REWARDED_INT_C = new TypedFlag(1, 1, Integer.valueOf(0), "gads:rewarded_int_c");
    public static final TypedFlag REWARDED_STRING_A = new TypedFlag(1, 4, "", "gads:rewarded_string_a");
    public static final TypedFlag REWARDED_STRING_B = new TypedFlag(1, 4, "", "gads:rewarded_string_b");
    public static final TypedFlag REWARDED_STRING_C = new TypedFlag(1, 4, "", "gads:rewarded_string_c");
    public static final TypedFlag SESSION_TIMEOUT_MILLIS = new TypedFlag(1, 2, Long.valueOf(0L), "gads:session_timeout_millis");
    public static final TypedFlag SHARED_PREF_KEYS = new TypedFlag(1, 4, "", "gads:shared_pref_keys");
    public static final TypedFlag SIGNAL_ADAPTER_KEYS = new TypedFlag(1, 4, "", "gads:signal_adapter_keys");
    public static final TypedFlag SIGNAL_EVENT_LOGGING = new TypedFlag(1, 0, Boolean.FALSE, "gads:signal_event_logging");
    public static final TypedFlag STATE_EXPIRY_FLAG = new TypedFlag(1, 2, Long.valueOf(0L), "gads:state_expiry_flag");
    public static final TypedFlag STORE_NPA_DECISION = new TypedFlag(1, 0, Boolean.FALSE, "gads:store_npa_decision");
    public static final TypedFlag UNITY_VERSION_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:unity_version_enabled");
    public static final TypedFlag USE_CUSTOM_DELAY = new TypedFlag(1, 0, Boolean.FALSE, "gads:use_custom_delay");
    public static final TypedFlag USE_FUTURE_CALLBACK = new TypedFlag(1, 0, Boolean.FALSE, "gads:use_future_callback");
    public static final TypedFlag USE_PRIMARY_APP_SETTINGS = new TypedFlag(1, 0, Boolean.FALSE, "gads:use_primary_app_settings");
    /**
     * Names switch from upper case to camel case from here on. get treats every FlagBase the same
     * way, so the naming style has no effect on how a flag is read.
     */
    public static final TypedFlag adLoadTracking = new TypedFlag(1, 0, Boolean.FALSE, "gads:ad_load_tracking");
    public static final TypedFlag adSizeTracking = new TypedFlag(1, 0, Boolean.FALSE, "gads:ad_size_tracking");
    public static final TypedFlag adapterErrorDetailsEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:adapter_error_details_enabled");
    public static final TypedFlag adapterInitTimeoutSeconds = new TypedFlag(1, 2, Long.valueOf(0L), "gads:adapter_init_timeout_seconds");
    public static final TypedFlag adapterInitTrackingEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:adapter_init_tracking_enabled");
    public static final TypedFlag attributionFullReportingEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:attribution_full_reporting_enabled");
    public static final TypedFlag batteryReceiverNotExported = new TypedFlag(1, 0, Boolean.FALSE, "gads:battery_receiver_not_exported");
    public static final TypedFlag cacheEagerConnect = new TypedFlag(1, 0, Boolean.FALSE, "gads:cache_eager_connect");
    public static final TypedFlag cacheLazyConnect = new TypedFlag(1, 0, Boolean.FALSE, "gads:cache_lazy_connect");
    public static final TypedFlag captureTouchEvents = new TypedFlag(1, 0, Boolean.FALSE, "gads:capture_touch_events");
    public static final TypedFlag checkPersonalization = new TypedFlag(1, 0, Boolean.FALSE, "gads:check_personalization");
    public static final TypedFlag composeDetectionEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:compose_detection_enabled");
    public static final TypedFlag configKey = new TypedFlag(1, 4, "", "gads:config_key");
    public static final TypedFlag contentResolverSignal = new TypedFlag(1, 0, Boolean.FALSE, "gads:content_resolver_signal");
    public static final TypedFlag contentUrlPattern = new TypedFlag(1, 4, "", "gads:content_url_pattern");
    public static final TypedFlag cuiPingUrl = new TypedFlag(1, 4, "", "gads:cui_ping_url");
    public static final TypedFlag cuiSharedListEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:cui_shared_list_enabled");
    public static final TypedFlag dictionaryTimingEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:dictionary_timing_enabled");
    public static final TypedFlag disableSignalTimeout = new TypedFlag(1, 0, Boolean.FALSE, "gads:disable_signal_timeout");
    public static final TypedFlag enabledFlag = new TypedFlag(1, 0, Boolean.FALSE, "gads:enabled_flag");
    public static final TypedFlag jsEngineFailureCallback = new TypedFlag(1, 0, Boolean.FALSE, "gads:js_engine_failure_callback");
    public static final TypedFlag jsEngineFailureFullReport = new TypedFlag(1, 0, Boolean.FALSE, "gads:js_engine_failure_full_report");
    public static final TypedFlag jsEngineLoadTimeoutMs = new TypedFlag(1, 1, Integer.valueOf(0), "gads:js_engine_load_timeout_ms");
    public static final TypedFlag key = new TypedFlag(1, 4, "", "gads:key");
    public static final TypedFlag logAdReadyChecks = new TypedFlag(1, 0, Boolean.FALSE, "gads:log_ad_ready_checks");
    /**
     * Uses the same key string, type code and default as MIN_CLIENT_JAR_VERSION, so either
     * constant can be passed to get for that key.
     */
    public static final TypedFlag minClientJarVersion = new TypedFlag(1, 1, Integer.valueOf(0), "gads:min_client_jar_version");
    public static final TypedFlag minSdkVersion = new TypedFlag(1, 1, Integer.valueOf(0), "gads:min_sdk_version");
    public static final TypedFlag overlayRewardEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:overlay_reward_enabled");
    public static final TypedFlag packageAllowlist = new TypedFlag(1, 4, "", "gads:package_allowlist");
    public static final TypedFlag packageAllowlistEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:package_allowlist_enabled");
    public static final TypedFlag patternFlag = new TypedFlag(1, 4, "", "gads:pattern_flag");
    public static final TypedFlag reportMediaMetadata = new TypedFlag(1, 0, Boolean.FALSE, "gads:report_media_metadata");
    public static final TypedFlag rtbAdapterCreationEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:rtb_adapter_creation_enabled");
    public static final TypedFlag settingsCheckEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:settings_check_enabled");
    public static final TypedFlag signalAllowList = new TypedFlag(1, 4, "", "gads:signal_allow_list");
    public static final TypedFlag signalEnabled = new TypedFlag(1, 0, Boolean.FALSE, "gads:signal_enabled");
    /**
     * This is an Integer flag (code 1), while signalTimeoutMs on the next line is a Long flag
     * (code 2). Callers must cast each result to its own type.
     */
    public static final TypedFlag signalTimeout = new TypedFlag(1, 1, Integer.valueOf(0), "gads:signal_timeout");
    public static final TypedFlag signalTimeoutMs = new TypedFlag(1, 2, Long.valueOf(0L), "gads:signal_timeout_ms");
    public static final TypedFlag submitNativeAdTask = new TypedFlag(1, 0, Boolean.FALSE, "gads:submit_native_ad_task");
    public static final TypedFlag timeoutMillis = new TypedFlag(1, 1, Integer.valueOf(0), "gads:timeout_millis");
    public static final TypedFlag unsampledAttributionReporting = new TypedFlag(1, 0, Boolean.FALSE, "gads:unsampled_attribution_reporting");
    /**
     * The remaining flags are all Boolean flags defaulting to false.
     */
    public static final TypedFlag allowLockScreenWebApp = new TypedFlag(1, 0, Boolean.FALSE, "gads:allow_lock_screen_web_app");
    public static final TypedFlag checkCustomTabPackage = new TypedFlag(1, 0, Boolean.FALSE, "gads:check_custom_tab_package");
    public static final TypedFlag customTabOptOut = new TypedFlag(1, 0, Boolean.FALSE, "gads:custom_tab_opt_out");
    public static final TypedFlag enableAsyncIntent = new TypedFlag(1, 0, Boolean.FALSE, "gads:enable_async_intent");
    public static final TypedFlag enableOpenApp = new TypedFlag(1, 0, Boolean.FALSE, "gads:enable_open_app");
    public static final TypedFlag preserveIntentType = new TypedFlag(1, 0, Boolean.FALSE, "gads:preserve_intent_type");
    public static final TypedFlag readForegroundFlag = new TypedFlag(1, 0, Boolean.FALSE, "gads:read_foreground_flag");
    public static final TypedFlag recordResolvedUrl = new TypedFlag(1, 0, Boolean.FALSE, "gads:record_resolved_url");
    public static final TypedFlag respectAllowClose = new TypedFlag(1, 0, Boolean.FALSE, "gads:respect_allow_close");

    /**
     * Stays null until initialize succeeds, and nothing in the code ever sets it back to null.
     */
    public static volatile SharedPreferences preferences;

    /**
     * Only static members are declared, so no instance is ever needed.
     */
    private AdConfigKeys() {
    }

    /** Opens the flag preferences once; later calls do nothing. */
    public static void initialize(Context context) {
        // If the handle is already set, the call does nothing, so the first context that
        // initialises the table is the one kept. A null context leaves the handle null, so get
        // keeps returning defaults.
        if (preferences == null && context != null) {
            // The application context is preferred, so the stored handle does not hold on to an
            // Activity passed in. The given context is used only when getApplicationContext
            // returns null.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // MODE_PRIVATE limits the file to the calling app. Getting the same name again within
            // the process returns the same SharedPreferences object.
            preferences = appContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
        }
    }

    /** The current value of flag: from the preferences when initialised, else its default. */
    public static Object get(Object flag) {
        // instanceof is also false for null, so get(null) returns null instead of throwing.
        if (!(flag instanceof FlagBase)) {
            return null;
        }
        FlagBase typedFlag = (FlagBase) flag;
        // The volatile field is read once into a local, so the null check and the read below both
        // use the same handle even if initialize runs at the same time.
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            // This path is taken before initialize has stored a handle.
            return typedFlag.defaultValue;
        }
        try {
            // The typed read is done by the flag itself, based on its own type code and key.
            return typedFlag.readFromPreferences(prefs);
        } catch (ClassCastException e) {
            // Only ClassCastException is turned into the default. Any other exception from the
            // read reaches the caller.
            return typedFlag.defaultValue;
        }
    }
}
