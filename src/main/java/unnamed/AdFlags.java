/*
 * Declares TypedFlag constants, each naming one ad-loading setting by a "gads:" key and giving a
 * default of false, 0, 0L or the empty string. The class only holds these shared, immutable
 * descriptors and cannot be built from outside.
 */
package unnamed;

/**
 * More ad-loading flag keys (same scheme as {@link AdConfigKeys}: read with AdConfigKeys.get,
 * default off, zero or empty unless set in the "google_ads_flags" preferences).
 */
public final class AdFlags {
    /**
     * Every flag here passes 1 as the first argument. The second argument matches the default's
     * type in each entry: 0 goes with Boolean, 1 with Integer, 2 with Long and 4 with String.
     */
    public static final TypedFlag HEIGHT_FLAG_PRIMARY = new TypedFlag(1, 0, Boolean.FALSE, "gads:height_flag_primary");
    public static final TypedFlag HEIGHT_FLAG_SECONDARY = new TypedFlag(1, 0, Boolean.FALSE, "gads:height_flag_secondary");
    public static final TypedFlag ADAPTER_CHECK_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:adapter_check_enabled");
    public static final TypedFlag ALLOW_EMPTY_RESPONSE = new TypedFlag(1, 0, Boolean.FALSE, "gads:allow_empty_response");
    public static final TypedFlag USE_URI_REDIRECTS = new TypedFlag(1, 0, Boolean.FALSE, "gads:use_uri_redirects");
    /**
     * This is an Integer flag with kind 1 and a default of 0, so the redirect limit reads as zero
     * when nothing overrides it.
     */
    public static final TypedFlag MAX_REDIRECTS = new TypedFlag(1, 1, Integer.valueOf(0), "gads:max_redirects");
    public static final TypedFlag RETURN_RESPONSE_ON_ERROR = new TypedFlag(1, 0, Boolean.FALSE, "gads:return_response_on_error");
    public static final TypedFlag FLAG_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:flag_enabled");
    public static final TypedFlag FLAG_PRIVACY = new TypedFlag(1, 0, Boolean.FALSE, "gads:flag_privacy");
    public static final TypedFlag FLAG_MIN_CLIENT_VERSION = new TypedFlag(1, 1, Integer.valueOf(0), "gads:flag_min_client_version");
    public static final TypedFlag FLAG_MIN_SDK_VERSION = new TypedFlag(1, 1, Integer.valueOf(0), "gads:flag_min_sdk_version");
    public static final TypedFlag FLAG_PACKAGE_CHECK = new TypedFlag(1, 0, Boolean.FALSE, "gads:flag_package_check");
    /**
     * This is the only String flag (kind 4). Its default is the empty string rather than null, so
     * a reader gets a non-null value when the preference is absent.
     */
    public static final TypedFlag FLAG_PACKAGE_LIST = new TypedFlag(1, 4, "", "gads:flag_package_list");
    public static final TypedFlag FLAG_TIMEOUT = new TypedFlag(1, 1, Integer.valueOf(0), "gads:flag_timeout");
    public static final TypedFlag USE_SHARED_CLIENT = new TypedFlag(1, 0, Boolean.FALSE, "gads:use_shared_client");
    public static final TypedFlag SIGNAL_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:signal_enabled");
    public static final TypedFlag SIGNAL_DISABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:signal_disabled");
    public static final TypedFlag USE_TASK_RESULT = new TypedFlag(1, 0, Boolean.FALSE, "gads:use_task_result");
    public static final TypedFlag TIMEOUT_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:timeout_enabled");
    /**
     * This is declared with Long.valueOf(0L) and kind 2, unlike the Integer entries above it. A
     * new flag should keep the boxed default and the kind paired in the same way.
     */
    public static final TypedFlag TIMEOUT_MILLIS = new TypedFlag(1, 2, Long.valueOf(0L), "gads:timeout_millis");

    public static final TypedFlag REQUEST_CHECK = new TypedFlag(1, 0, Boolean.FALSE, "gads:request_check");
    /**
     * This is a Long timeout with a default of 0L, the same pattern as TIMEOUT_MILLIS above.
     */
    public static final TypedFlag SIGNAL_TIMEOUT = new TypedFlag(1, 2, Long.valueOf(0L), "gads:signal_timeout");
    public static final TypedFlag BACKGROUND_INFO_ENABLED = new TypedFlag(1, 0, Boolean.FALSE, "gads:background_info_enabled");
    public static final TypedFlag LOG_ERRORS = new TypedFlag(1, 0, Boolean.FALSE, "gads:log_errors");
    public static final TypedFlag RESULT_LISTENER = new TypedFlag(1, 0, Boolean.FALSE, "gads:result_listener");
    public static final TypedFlag RESULT_LISTENER_BACKUP = new TypedFlag(1, 0, Boolean.FALSE, "gads:result_listener_backup");
    /**
     * BLOCKING_VERSION and BLOCKING_CLIENT_VERSION are both Long flags (kind 2) with a default of
     * 0L.
     */
    public static final TypedFlag BLOCKING_VERSION = new TypedFlag(1, 2, Long.valueOf(0L), "gads:blocking_version");
    public static final TypedFlag BLOCKING_CLIENT_VERSION = new TypedFlag(1, 2, Long.valueOf(0L), "gads:blocking_client_version");
    public static final TypedFlag COUNT_INIT_WITHOUT_WRITE = new TypedFlag(1, 0, Boolean.FALSE, "gads:count_init_without_write");

    /**
     * This private constructor keeps instances from being created outside the class, which only
     * exposes static constants.
     */
    private AdFlags() {
    }
}
