/*
 * Collects the fixed strings and numbers the SDK shares: endpoint URLs, lookup key names, channel
 * and case labels, error labels with their numeric codes, and the credential type strings reported
 * by Android's credential APIs. The interface has no methods. Every field in an interface is
 * implicitly public, static and final, so any class can read these fields directly, or implement
 * the interface and use them unqualified. Most endpoint URLs are built once from BASE_URL or
 * SOCIAL_BASE_URL, both read from SetBaseUrl, and each result is fixed when this interface is
 * initialized. Most numeric codes fall in 4000-series runs grouped by feature; a few lower values
 * are kept apart.
 */
package com.login.nativesso.utils;

public interface Constants {
    /**
     * Fields set to a string or int literal are compile-time constants, so javac copies their
     * values into every class that reads them; after changing one, rebuild each of those classes
     * or it keeps the old value. The channel names from here to LINKEDIN are lowercase tokens, and
     * String.equals is case-sensitive, so "Facebook" would not match FACEBOOK.
     */
    String CHANNEL = "channel";
    String PACKAGE = "package";
    String APPLE = "apple";
    String FACEBOOK = "facebook";
    String GOOGLE_ONE_TAP = "googleonetap";
    String MOBILE = "mobile";
    String GOOGLE_PLUS = "googleplus";
    String LINKEDIN = "linkedin";
    String CLIENT_ID = "clientId";
    String SSO_ID = "ssoid";
    String TICKET = "ticket";
    String KEYID = "keyId";
    String CHECKSUM = "checksum";
    String SITEID = "siteId";
    String CRED = "cred";
    String TAG = "NATIVESSO";
    String SUCCESS_RESPONSE = "SUCCESS";
    String FAILURE_RESPONSE = "FAILURE";
    /**
     * The value is two characters, carriage return then line feed, not a lone newline; anything
     * that splits or matches on it must expect both.
     */
    String LINE_FEED = "\r\n";
    /**
     * Both version values come from LibConstants, so change them there. Each is typed String,
     * including the version code, so comparing it as a number requires parsing it first.
     */
    String SDK_VERSION_NAME = LibConstants.SSO_SDK_VERSION;
    String SDK_VERSION_CODE = LibConstants.SSO_SDK_VERSION_CODE;
    /**
     * Every endpoint built on BASE_URL is concatenated once, when this interface is initialized.
     * Changing the host afterwards does not reach these final fields. A trailing slash on BASE_URL
     * would produce a double slash before each path.
     */
    String BASE_URL = SetBaseUrl.BASE_URL;
    /**
     * The prefix starts and ends with a slash, so endpoint names are appended with no separator.
     * For example, CRED_URL becomes BASE_URL + "/sso/crossapp/identity/native/credLogin".
     */
    String RELATIVE_NATIVE_URL = "/sso/crossapp/identity/native/";
    /**
     * This one skips the native prefix and resolves to BASE_URL + "/sso/app/getDataForDevice".
     */
    String TGID_URL = BASE_URL + "/sso/app/getDataForDevice";
    /**
     * Only GP_SOCIAL_URL, LN_SOCIAL_URL, FB_SOCIAL_URL and APPLE_USER_DETAIL are built on this
     * host, each under "/msocialsite/app/". Every other endpoint here except SYNC_PIXEL is built
     * on BASE_URL.
     */
    String SOCIAL_BASE_URL = SetBaseUrl.SOCIAL_BASE_URL;
    String GOOGLE_ONE_TAP_URL = BASE_URL + RELATIVE_NATIVE_URL + "gpOnetapLogin";
    String CRED_URL = BASE_URL + RELATIVE_NATIVE_URL + "credLogin";
    String SOCIAL_LOGIN_GENERAL = BASE_URL + RELATIVE_NATIVE_URL + "socialLogin";
    String DELETE_ALTERNATE_EMAIL = BASE_URL + RELATIVE_NATIVE_URL + "deleteAlternateEmail";
    String UPDATE_VALIDATION_TYPE = BASE_URL + RELATIVE_NATIVE_URL + "updateValidationType";
    String GP_SOCIAL_URL = SOCIAL_BASE_URL + "/msocialsite/app/v1googleplusresponse";
    String LN_SOCIAL_URL = SOCIAL_BASE_URL + "/msocialsite/app/linkedinresponse";
    String UPLOAD_PIC = BASE_URL + RELATIVE_NATIVE_URL + "uploadProfilePic";
    String FB_SOCIAL_URL = SOCIAL_BASE_URL + "/msocialsite/app/facebookresponse";
    /**
     * This and VERIFY_PACKAGE_URL_KEY end in the same name but are different routes. This one is
     * BASE_URL + "/sso/app/identity/login/isValidPackage"; the other uses the native prefix.
     */
    String VERIFY_PACKAGE_URL = BASE_URL + "/sso/app/identity/login/isValidPackage";
    String VALID_PACKAGES_URL = BASE_URL + RELATIVE_NATIVE_URL + "appList";
    String VERIFY_PACKAGE_URL_KEY = BASE_URL + RELATIVE_NATIVE_URL + "isValidPackage";
    String GET_LOGIN_OTP_URL = BASE_URL + RELATIVE_NATIVE_URL + "getLoginOtp";
    String MX_TP_USER_DETAIL = BASE_URL + RELATIVE_NATIVE_URL + "tpLogin";
    String APPLE_USER_DETAIL = SOCIAL_BASE_URL + "/msocialsite/app/appleresponse";
    String VERIFY_LOGIN_URL = BASE_URL + RELATIVE_NATIVE_URL + "verifyLoginOtpPassword";
    String CREATE_PASSKEY_URL = BASE_URL + RELATIVE_NATIVE_URL + "savePasskeyRawidForUuid";
    String PASSKEY_LOGIN = BASE_URL + RELATIVE_NATIVE_URL + "passkeyLogin";
    String UUID_FOR_PASSKEY_LOGIN = BASE_URL + RELATIVE_NATIVE_URL + "createUuidForPasskeyLogin";
    String VERIFY_LOGIN_URL_GDPR = BASE_URL + RELATIVE_NATIVE_URL + "verifyLoginOtpPasswordGdpr";
    String RESEND_FP_OTP_URL = BASE_URL + RELATIVE_NATIVE_URL + "resendForgotPasswordOTP";
    String GET_USER_DETAILS_URL = BASE_URL + RELATIVE_NATIVE_URL + "getUserDetails";
    String SIGN_OUT_USER_URL = BASE_URL + RELATIVE_NATIVE_URL + "signOutUser";
    String SET_PASS_URL = BASE_URL + RELATIVE_NATIVE_URL + "setPassword";
    String CHANGE_PASS_URL = BASE_URL + RELATIVE_NATIVE_URL + "changePassword";
    String GET_NEW_TICKET_URL = BASE_URL + RELATIVE_NATIVE_URL + "getNewTicket";
    String FORGOT_PASS_OTP_URL = BASE_URL + RELATIVE_NATIVE_URL + "getForgotPasswordOtp";
    String VERIFY_FORGOT_PASS_OTP_URL = BASE_URL + RELATIVE_NATIVE_URL + "verifyForgotPassword";
    String SIGNUP_USER_URL = BASE_URL + RELATIVE_NATIVE_URL + "registerUser";
    String RESEND_SIGNUP_OTP_URL = BASE_URL + RELATIVE_NATIVE_URL + "resendSignUpOtp";
    String VERIFY_SIGNUP_OTP_URL = BASE_URL + RELATIVE_NATIVE_URL + "verifySignUpOTP";
    String GET_SSEC_FROM_TICKET = BASE_URL + RELATIVE_NATIVE_URL + "getSsecFromTicket";
    String GET_UPDATE_MOBILE = BASE_URL + RELATIVE_NATIVE_URL + "updateMobile";
    /**
     * Each unversioned and "v1" pair maps to two separate paths, for example
     * ".../native/updateMobile" and ".../native/v1UpdateMobile". Picking a constant picks which
     * server route is called.
     */
    String GET_UPDATE_MOBILE_V1 = BASE_URL + RELATIVE_NATIVE_URL + "v1UpdateMobile";
    String GET_ADD_UPDATE_MOBILE_V1 = BASE_URL + RELATIVE_NATIVE_URL + "v1AddUpdateMobile";
    String GET_ADD_EMAIL = BASE_URL + RELATIVE_NATIVE_URL + "addAlternateEmail";
    String GET_ADD_EMAIL_V1 = BASE_URL + RELATIVE_NATIVE_URL + "v1AddAlternateEmail";
    String GET_ADD_UPDATE_EMAIL_V1 = BASE_URL + RELATIVE_NATIVE_URL + "v1AddUpdateEmail";
    String GET_VERIFY_MOBILE = BASE_URL + RELATIVE_NATIVE_URL + "verifyMobile";
    String GET_VERIFY_ALTERNATE_MOBILE_V1 = BASE_URL + RELATIVE_NATIVE_URL + "v1verifyAlternateMobile";
    String GET_VERIFY_EMAIL = BASE_URL + RELATIVE_NATIVE_URL + "verifyAlternateEmail";
    String GET_VERIFY_EMAIL_V1 = BASE_URL + RELATIVE_NATIVE_URL + "v1verifyAlternateEmail";
    String UPDATE_USER_DETAILS = BASE_URL + RELATIVE_NATIVE_URL + "updateUserDetails";
    String UPDATE_USER_PERMISSION = BASE_URL + RELATIVE_NATIVE_URL + "updateUserPermissions";
    String REGISTER_ONLY_MOBILE = BASE_URL + RELATIVE_NATIVE_URL + "registerOnlyMobile";
    String CHECK_USER_EXISTS = BASE_URL + RELATIVE_NATIVE_URL + "checkUserExists";
    String VALIDATE_PASSWORD = BASE_URL + RELATIVE_NATIVE_URL + "validatepassword";
    String LOGIN_BY_GSMA_MOBILE = BASE_URL + RELATIVE_NATIVE_URL + "verifyGsmaMobile";
    String DELETE_USER_PROFILE = BASE_URL + RELATIVE_NATIVE_URL + "deleteUser";
    String RENEW_TICKET = BASE_URL + RELATIVE_NATIVE_URL + "renewTicket";
    String TEMP_TICKET = BASE_URL + RELATIVE_NATIVE_URL + "tempTicket";
    String TRUECALLER_LOGIN_URL = BASE_URL + RELATIVE_NATIVE_URL + "truecaller";
    String SOCIAL_DELINK_URL = BASE_URL + RELATIVE_NATIVE_URL + "delinkSocial";
    String SOCIAL_LINK_URL = BASE_URL + RELATIVE_NATIVE_URL + "linkSocial";
    String SOCIAL_PIC_URL = BASE_URL + RELATIVE_NATIVE_URL + "socialImageUpload";
    String BLOCK_USER_CHANNEL = BASE_URL + RELATIVE_NATIVE_URL + "blockUserChannel";
    String SEND_UPDATE_OTP = BASE_URL + RELATIVE_NATIVE_URL + "sendUpdateOtp";
    String VERIFY_UPDATE_OTP = BASE_URL + RELATIVE_NATIVE_URL + "verifyUpdateOtp";
    /**
     * The passkey endpoints add a "webauthn/" segment after the native prefix. For example,
     * CHALLENGE_CREATE_PASSKEY_URL resolves to BASE_URL +
     * "/sso/crossapp/identity/native/webauthn/register/start".
     */
    String CREATE_PASSKEY_FINISH_REGISTRATION = BASE_URL + RELATIVE_NATIVE_URL + "webauthn/register/finish";
    String LOGIN_PASSKEY_AUTHENTICATION_START = BASE_URL + RELATIVE_NATIVE_URL + "webauthn/authentication/start";
    String LOGIN_PASSKEY_AUTHENTICATION_FINISH = BASE_URL + RELATIVE_NATIVE_URL + "webauthn/authentication/finish";
    String CHALLENGE_CREATE_PASSKEY_URL = BASE_URL + RELATIVE_NATIVE_URL + "webauthn/register/start";
    String DELETE_PASSKEY_URL = BASE_URL + RELATIVE_NATIVE_URL + "webauthn/deletePasskey";
    String GET_PASSKEY_LIST_URL = BASE_URL + RELATIVE_NATIVE_URL + "webauthn/getPasskeyList";
    /**
     * Unlike TRUECALLER_LOGIN_URL, this path does not use the native prefix and resolves to
     * BASE_URL + "/sso/services/truecaller/loginViaCode".
     */
    String TRUECALLER_OAUTH_LOGIN_URL = BASE_URL + "/sso/services/truecaller/loginViaCode";
    String ACTIVE_EVENT_TRACKING = BASE_URL + RELATIVE_NATIVE_URL + "trackSdkActiveEvent";

    /**
     * For these name-like strings, any comparison or lookup depends on the literal value, not the
     * field name. Renaming a field is harmless, but changing a value breaks matches with anything
     * already stored or sent under the old value.
     */
    String CRED_CLIENT_ID = "CRED_CLIENT_ID";
    String CRED_REQUEST_ID = "CRED_REQUEST_ID";
    String VALID_PACKAGES_LIST = "VALID_PACKAGES_LIST";

    String GOOGLE_ONE_TAP_AUTO_SELECT = "GOOGLE_ONE_TAP_AUTO_SELECT";

    String PROVIDER_AUTH_PATTERN = "androidcontentprovidersso.tg";
    String SSO_AUTHORITY = "SSO_AUTHORITY";
    String DMP_LOGS = "DMP_LOGS";
    /**
     * This is an absolute URL that BASE_URL does not affect. It ends in an open "pid=" parameter,
     * so the id must be appended directly to the string.
     */
    String SYNC_PIXEL = "https://ade.clmbtech.com/uid/syncPartner.htm?pid=";
    String APP_VERSION = "APP_VERSION";
    String ALLOWED_PACKAGE_LIST = "PACKAGE_LIST";
    String APP_AUTHORITY = "APP_AUTHORITY";
    String TG_ID = "TGID";
    /**
     * The value starts with a slash, so it is meant to be appended straight to a directory path
     * with no separator added.
     */
    String PROVIDER_FILE_EXTENTSION = "/tgid_file.txt";
    /**
     * The product is computed in int arithmetic, 10 × 1000 × 60 × 60 = 36,000,000, which fits in
     * an int before widening to long. Read as milliseconds, that is ten hours.
     */
    long DEFAULT_CACHED_TIME_VALUE = 10 * 1000 * 60 * 60;
    String TK_SEC = "TK_SEC";
    String SSEC_ID = "SSECID";
    String CACHED_TIME = "CACHED_TIME";
    String LAST_SESSION_IDENTIFIER = "LAST_SESSION_IDENTIFIER";
    String LAST_SESSION_SRC = "LAST_SESSION_SRC";
    String BY_CUSTOM_DIALOG = "BY_CUSTOM_DIALOG";
    String USER_INFO = "USER_INFO";
    String SOCIAL_TYPE = "SOCIALTYPE";
    String SIGN_BY = "SignInBy";
    String LANGUAGE = "Language";
    String IS_MIGRATED = "is_migrated";
    String ALLOW_SAVED_PASSWORDS = "allow_saved_passwords";

    /**
     * LOGIN_LINK_PIC is one token of its own. Comparing a value to it does not match LOGIN_CASE,
     * LINK_CASE or PIC_CASE individually.
     */
    String LOGIN_CASE = "login";
    String LINK_CASE = "link";
    String PIC_CASE = "pic";
    String LOGIN_LINK_PIC = "login_link_pic";

    String SECTION_CHANGE = "section_continue_btn";
    String SECTION_CHANGE_EMAIL_MOBILE_BTN = "section_change_email_mobile_btn";
    String SECTION_CLOSE = "section_close";
    String SECTION_CONTINUE_BTN = "section_continue_btn";
    String SECTION_FACEBOOK_LOGIN = "section_facebook_login";
    String SECTION_GOOGLE_LOGIN = "section_google_login";
    String SECTION_SKIP = "section_skip";

    /**
     * Many labels in this run have numeric partners further down. For example, SDK_NOT_INITIALIZED
     * pairs with SDK_NOT_INITIALIZED_ERROR_CODE (4000) and NETWORK_ERROR with NETWORK_ERROR_CODE
     * (4003).
     */
    String SDK_NOT_INITIALIZED = "SDK_NOT_INITIALIZED";
    String REQUEST_FAILED = "REQUEST_FAILED";
    String NO_INTERNET_CONNECTION = "NO_INTERNET_CONNECTION";
    String NETWORK_ERROR = "NETWORK_ERROR";
    String UNAUTHORIZED_ACCESS = "UNAUTHORIZED_ACCESS";
    String INVALID_REQUEST = "INVALID_REQUEST";
    String GLOBAL_SESSION_NOT_EXIST = "GLOBAL_SESSION_NOT_EXIST";
    String SOCIAL_TYPE_MISSING = "SOCIAL_TYPE_MISSING";
    String SOCIAL_TYPE_INVALID = "SOCIAL_TYPE_INVALID";
    String SERVER_ERROR = "SERVER_ERROR";
    String SECURITY_ISSUE = "SECURITY_ISSUE";
    String FACEBOOK_LOGIN = "FACEBOOK_LOGIN";
    String GOOGLE_LOGIN = "GOOGLE_LOGIN";
    String FACEBOOK_LINK = "FACEBOOK_LINK";
    String GOOGLE_LINK = "GOOGLE_LINK";
    String ACTIVE_EVENT_ALREADY_SENT = "ACTIVE_EVENT_ALREADY_SENT";
    String ACTIVE_EVENT_DATE = "ACTIVE_EVENT_DATE";
    String MOBILE_REQUIRED = "mobile_required";
    int REQUEST_IMAGE_CAPTURE = 202;
    String GALLERY_CAMERA = "GALLERY_CAMERA";
    String MEDIA_PERMISSION_DENIED = "MEDIA_PERMISSION_DENIED";
    String MIGRATE_ERROR = "MIGRATE_UNVERIFIED_USER_ERROR";
    String TRUECALLER_NOT_INSTALLED = "TRUECALLER_NOT_INSTALLED";
    String TRUECALLER_NOT_USABLE_ERROR = "TRUECALLER_NOT_USABLE_ERROR";
    String USER_OPTED_OUT_GDPR_ERROR = "USER_OPTED_OUT_GDPR_ERROR";
    String PASSKEY_ACTION_KEY = "PASSKEY_ACTION_KEY";

    // Passkey
    String PASSKEY_ACTION_CREATE = "PASSKEY_ACTION_CREATE";
    String PASSKEY_ACTION_LOGIN = "PASSKEY_ACTION_LOGIN";
    String IS_PASSKEY_CREATED = "IS_PASSKEY_CREATED";
    String IS_RESTORE_KEY_CREATED = "IS_RESTORE_KEY_CREATED";
    String PASSKEY_DISABLED = "PASSKEY_DISABLED";
    /**
     * 4077 is the first value after the credential-manager create run, which ends at 4076.
     */
    int PASSKEY_DISABLED_ERROR = 4077;

    String DEVICEID = "DEVICEID";
    String TICKET_ID = "TICKETID";

    /**
     * Declaration order here does not follow numeric order; 4009 is listed before 4000 and 4002
     * before 4001. Before adding a code, search the whole file for the number instead of taking
     * the next line's value plus one.
     */
    int FAILURE_ERROR_CODE = 4009;
    int SDK_NOT_INITIALIZED_ERROR_CODE = 4000;
    int REQUEST_FAILED_CODE = 4002;
    int NO_INTERNET_CONNECTION_ERROR_CODE = 4001;
    int NETWORK_ERROR_CODE = 4003;
    /**
     * 404 and 413 sit outside the 4000 series used by most codes here. They are compared as plain
     * ints, so they must match exactly.
     */
    int UNAUTHORIZED_ACCESS_CODE = 404;
    int INVALID_REQUEST_ERROR_CODE = 413;
    int GLOBAL_SESSION_NOT_EXIST_CODE = 4004;
    int SOCIAL_TYPE_MISSING_ERROR_CODE = 4005;
    int SOCIAL_TYPE_INVALID_CODE = 4006;
    int SERVER_ERROR_CODE = 4007;
    int ACTIVE_EVENT_ALREADY_SENT_ERROR_CODE = 4010;
    int SECURITY_ISSUE_ERROR_CODE = 4008;
    int MEDIA_PERMISSION_DENIED_CODE = 4010;
    int MIGRATE_ERROR_CODE = 4011;
    int TRUECALLER_NOT_INSTALLED_ERROR_CODE = 4012;
    int ERROR_TYPE_INTERNAL = 4013;
    int ERROR_TYPE_NETWORK = 4014;
    int SELECT_PHOTO = 1;
    int LOGIN_PASSKEY_INVALID_CODE = 491;
    int GOOGLE_CREDENTIAL_MANAGER_LOGIN_ERROR_CODE = 4028;
    /**
     * These status codes do not pair email and mobile by a fixed offset. 205 and 206 are
     * unverified email and mobile, 212 and 213 are verified mobile and email, and 214 and 215 are
     * unregistered mobile and email. Use the constants rather than deriving one code from another.
     */
    int USER_UNVERIFIED_EMAIL = 205;
    int USER_UNVERIFIED_MOBILE = 206;
    int USER_VERIFIED_MOBILE = 212;
    int USER_UNREGISTERED_MOBILE = 214;
    int USER_VERIFIED_EMAIL = 213;
    int USER_UNREGISTERED_EMAIL = 215;
    int USER_OPTED_OUT_GDPR_ERROR_CODE = 456;
    // error codes for truecaller
    int ERROR_TYPE_USER_DENIED = 4015;
    int ERROR_TYPE_UNAUTHORIZED_PARTNER = 4016;
    int ERROR_TYPE_UNAUTHORIZED_USER = 4017;
    int ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY = 4018;
    int ERROR_TYPE_TRUESDK_TOO_OLD = 4019;
    int ERROR_TYPE_POSSIBLE_REQ_CODE_COLLISION = 4020;
    int ERROR_TYPE_RESPONSE_SIGNATURE_MISSMATCH = 4021;
    int ERROR_TYPE_REQUEST_NONCE_MISSMATCH = 4022;
    int ERROR_TYPE_INVALID_ACCOUNT_STATE = 4023;
    int ERROR_TYPE_TC_NOT_INSTALLED = 4024;
    int CREATE_PASSKEY_FAILED_CODE = 4025;
    int LOGIN_PASSKEY_FAILED_CODE = 4026;
    int TRUECALLER_CODE_CHALLENGE_ERROR_CODE = 4027;
    int ERROR_TYPE_DEVICE_NOT_SUPPORTED = 4030;
    int ERROR_TYPE_TC_INVALID_PARTNER_INFORMATION = 4031;
    int GOOGLE_CREDENTIAL_MANAGER_CANCELLATION_CODE = 4033;
    int ERROR_TYPE_TC_USER_DENIED_BY_DISMISSING_SCREEN = 4032;
    // error codes for truecaller ends here

    // Google Credential Manager Type Activity Login Failed
    int GOOGLE_GET_CREDENTIAL_INTERRUPTED_EXCEPTION = 4034;
    int GOOGLE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION = 4035;
    int GOOGLE_GET_CREDENTIAL_UNKNOWN_EXCEPTION = 4036;
    int GOOGLE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION = 4037;
    int GOOGLE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION = 4038;
    int GOOGLE_FRAMEWORK_TYPE_NO_CREDENTIAL = 4039;

    // Google Credential Manager Exception Create Passkey
    int GOOGLE_CREATE_CREDENTIAL_DUPLICATE_PASSSKEY = 4040;
    int GOOGLE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION = 4041;
    int GOOGLE_CREATE_CREDENTIAL_CANCELLATION_EXCEPTION = 4042;
    int GOOGLE_CREATE_CREDENTIAL_INTERRUPTED_EXCEPTION = 4043;
    int GOOGLE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION = 4044;
    int GOOGLE_CREATE_CREDENTIAL_UNKNOWN_EXCEPTION = 4045;
    int GOOGLE_CREATE_CREDENTIAL_CUSTOM_EXCEPTION = 4046;
    int GOOGLE_CREATE_CREDENTIAL_SOMETHING_WENT_WRONG = 4047;
    int GOOGLE_CREATE_CREDENTIAL_ABORT_ERROR = 4048;
    int GOOGLE_CREATE_CREDENTIAL_CONSTRAINT_ERROR = 4049;
    int GOOGLE_CREATE_CREDENTIAL_DATA_CLONE_ERROR = 4050;
    int GOOGLE_CREATE_CREDENTIAL_DATA_ERROR = 4051;
    int GOOGLE_CREATE_CREDENTIAL_ENCODING_ERROR = 4052;
    int GOOGLE_CREATE_CREDENTIAL_HIERARCHY_REQUEST_ERROR = 4053;
    int GOOGLE_CREATE_CREDENTIAL_IN_USE_ATTRIBUTE_ERROR = 4054;
    int GOOGLE_CREATE_CREDENTIAL_INVALID_CHARACTER_ERROR = 4055;
    int GOOGLE_CREATE_CREDENTIAL_INVALID_MODIFICATION_ERROR = 4056;
    int GOOGLE_CREATE_CREDENTIAL_INVALID_NODE_TYPE_ERROR = 4057;
    int GOOGLE_CREATE_CREDENTIAL_INVALID_STATE_ERROR = 4058;
    int GOOGLE_CREATE_CREDENTIAL_NAMESPACE_ERROR = 4059;
    int GOOGLE_CREATE_CREDENTIAL_NETWORK_ERROR = 4060;
    int GOOGLE_CREATE_CREDENTIAL_NO_MODIFICATION_ALLOWED_ERROR = 4061;
    int GOOGLE_CREATE_CREDENTIAL_NOT_ALLOWED_ERROR = 4062;
    int GOOGLE_CREATE_CREDENTIAL_NOT_FOUND_ERROR = 4063;
    int GOOGLE_CREATE_CREDENTIAL_NOT_READABLE_ERROR = 4064;
    int GOOGLE_CREATE_CREDENTIAL_NOT_SUPPORTED_ERROR = 4065;
    int GOOGLE_CREATE_CREDENTIAL_OPERATION_ERROR = 4066;
    int GOOGLE_CREATE_CREDENTIAL_OPT_OUT_ERROR = 4067;
    int GOOGLE_CREATE_CREDENTIAL_QUOTA_EXCEEDED_ERROR = 4068;
    int GOOGLE_CREATE_CREDENTIAL_READ_ONLY_ERROR = 4069;
    int GOOGLE_CREATE_CREDENTIAL_SECURITY_ERROR = 4070;
    int GOOGLE_CREATE_CREDENTIAL_SYNTAX_ERROR = 4071;
    int GOOGLE_CREATE_CREDENTIAL_TIMEOUT_ERROR = 4072;
    int GOOGLE_CREATE_CREDENTIAL_TRANSACTION_INACTIVE_ERROR = 4073;
    int GOOGLE_CREATE_CREDENTIAL_UNKNOWN_ERROR = 4074;
    int GOOGLE_CREATE_CREDENTIAL_VERSION_ERROR = 4075;
    int GOOGLE_CREATE_CREDENTIAL_WRONG_DOCUMENT_ERROR = 4076;

    /**
     * These are full type strings with two prefixes:
     * "android.credentials.GetCredentialException.TYPE_" for framework values and
     * "androidx.credentials.TYPE_" for library values. A string comparison must include the whole
     * prefix.
     */
    String TYPE_GET_CREDENTIAL_INTERRUPTED_EXCEPTION = "android.credentials.GetCredentialException.TYPE_INTERRUPTED";

    String TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION = "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION";
    String TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION = "android.credentials.GetCredentialException.TYPE_UNKNOWN";
    String TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION = "android.credentials.GetCredentialException.TYPE_USER_CANCELED";
    String TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION = "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION";
    String TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION";
    String TYPE_FRAMEWORK_TYPE_NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL";
    /**
     * The DOM-error names from here to TYPE_WRONG_DOCUMENT_ERROR are in alphabetical order, which
     * is what keeps them aligned with the 4048 to 4076 code run.
     */
    String TYPE_ABORT_ERROR = "androidx.credentials.TYPE_ABORT_ERROR";
    String TYPE_CONSTRAINT_ERROR = "androidx.credentials.TYPE_CONSTRAINT_ERROR";
    String TYPE_DATA_CLONE_ERROR = "androidx.credentials.TYPE_DATA_CLONE_ERROR";
    String TYPE_DATA_ERROR = "androidx.credentials.TYPE_DATA_ERROR";
    String TYPE_ENCODING_ERROR = "androidx.credentials.TYPE_ENCODING_ERROR";
    String TYPE_HIERARCHY_REQUEST_ERROR = "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR";
    String TYPE_IN_USE_ATTRIBUTE_ERROR = "androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR";
    String TYPE_INVALID_CHARACTER_ERROR = "androidx.credentials.TYPE_INVALID_CHARACTER_ERROR";
    String TYPE_INVALID_MODIFICATION_ERROR = "androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR";
    String TYPE_INVALID_NODE_TYPE_ERROR = "androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR";
    String TYPE_INVALID_STATE_ERROR = "androidx.credentials.TYPE_INVALID_STATE_ERROR";
    String TYPE_NAMESPACE_ERROR = "androidx.credentials.TYPE_NAMESPACE_ERROR";
    String TYPE_NETWORK_ERROR = "androidx.credentials.TYPE_NETWORK_ERROR";
    String TYPE_NO_MODIFICATION_ALLOWED_ERROR = "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR";
    String TYPE_NOT_ALLOWED_ERROR = "androidx.credentials.TYPE_NOT_ALLOWED_ERROR";
    String TYPE_NOT_FOUND_ERROR = "androidx.credentials.TYPE_NOT_FOUND_ERROR";
    String TYPE_NOT_READABLE_ERROR = "androidx.credentials.TYPE_NOT_READABLE_ERROR";
    String TYPE_NOT_SUPPORTED_ERROR = "androidx.credentials.TYPE_NOT_SUPPORTED_ERROR";
    String TYPE_OPERATION_ERROR = "androidx.credentials.TYPE_OPERATION_ERROR";
    String TYPE_OPT_OUT_ERROR = "androidx.credentials.TYPE_OPT_OUT_ERROR";
    String TYPE_QUOTA_EXCEEDED_ERROR = "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR";
    String TYPE_READ_ONLY_ERROR = "androidx.credentials.TYPE_READ_ONLY_ERROR";
    String TYPE_SECURITY_ERROR = "androidx.credentials.TYPE_SECURITY_ERROR";
    String TYPE_SYNTAX_ERROR = "androidx.credentials.TYPE_SYNTAX_ERROR";
    String TYPE_TIMEOUT_ERROR = "androidx.credentials.TYPE_TIMEOUT_ERROR";
    String TYPE_TRANSACTION_INACTIVE_ERROR = "androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR";
    String TYPE_UNKNOWN_ERROR = "androidx.credentials.TYPE_UNKNOWN_ERROR";
    String TYPE_VERSION_ERROR = "androidx.credentials.TYPE_VERSION_ERROR";
    String TYPE_WRONG_DOCUMENT_ERROR = "androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR";
    /**
     * This joins two type strings with a slash, the create-public-key DOM-exception type followed
     * by the invalid-state error type. An equality check against it matches only that combined
     * form, never either half alone.
     */
    String TYPE_DUPLICATE_PASSKEY_ERROR = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR";


}
