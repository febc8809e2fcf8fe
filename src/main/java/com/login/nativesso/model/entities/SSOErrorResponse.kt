/*
 * Carries one SSO failure as two messages plus a server code and a manager code, and holds the
 * integer codes that getSSOErrorMsg matches by exact value. A default instance has both messages
 * at DEFAULT_ERROR_MSG and both codes at DEFAULT_FAILURE (-4000). Passed to getSSOErrorMsg, that
 * server code of -4000 matches nothing, the manager code of -4000 hits DEFAULT_FAILURE, and the
 * generic text comes back.
 */
package com.login.nativesso.model.entities

data class SSOErrorResponse(
    val errorMsg: String = DEFAULT_ERROR_MSG,
    val gaErrorMsg: String = DEFAULT_ERROR_MSG,
    val serverErrorCode: Int = DEFAULT_FAILURE,
    val managerErrorCode: Int = DEFAULT_FAILURE
) {
    companion object {
        /**
         * Same wording as the literal fallbacks in getSSOErrorMsg, but those are separate strings,
         * so editing this constant does not change them.
         */
        const val DEFAULT_ERROR_MSG =
            "We are unable to process your request right now.Please try later."

        /**
         * Server codes run from 400 to 445, with INVALID_CHANNEL (401) declared last.
         * getSSOErrorMsg has no case for 400, 401, 409, 411, 412, 428, 434 or 437 to 441, so those
         * codes fall through to the manager-code check.
         */
        const val TRANSACTION_ERROR = 400
        const val INVALID_MOBILE = 402
        const val INVALID_EMAIL = 403
        const val UNAUTHORIZED_ACCESS = 404
        const val UNVERIFIED_EMAIL = 405
        const val UNVERIFIED_MOBILE = 406
        const val UNREGISTERED_EMAIL = 407
        const val UNREGISTERED_MOBILE = 408
        const val NO_MEDIUM_TO_VERIFY = 409
        const val INVALID_IDENTIFIER = 410
        const val TOKEN_GENERATION_ERROR = 411
        const val SMS_FAILURE = 412
        const val INVALID_REQUEST = 413
        const val WRONG_OTP = 414
        const val EXPIRED_OTP = 415
        const val LIMIT_EXCEEDED = 416
        const val INVALID_PASSWORD = 417
        const val PASSWORD_MATCHES_LAST_THREE = 418
        const val WRONG_PASSWORD = 419
        const val INVALID_NAME = 420
        const val INVALID_GENDER = 421
        const val ALREADY_REGISTERED_EMAIL = 422
        const val ALREADY_REGISTERED_MOBILE = 423
        const val INVALID_OTP = 424
        const val WRONG_OTP_PASSWORD = 425
        const val INVALID_USERID = 426
        const val PROXY_OR_DEFUNC_EMAIL = 427
        const val INDIATIMES_EMAIL = 428
        const val ALREADY_REGISTERED_USER = 429
        const val PASSWORD_MISMATCH = 430
        const val INVALID_DOB = 431
        const val BLOCKED_MOBILE = 432
        const val ALREADY_VERIFIED = 433
        const val NOT_FOUND = 434
        const val ADD_EMAIL_MAX_LIMIT_EXCEEDED = 435
        const val FIRST_NAME_BLANK = 436
        const val INVALID_OAUTH_SITE_ID = 437
        const val ALREADY_MAPPED = 438
        const val INVALID_ACCESS_TOKEN = 439
        const val INVALID_OAUTH_ID = 440
        const val EXTERNAL_API_ERROR = 441
        const val IMAGE_UPLOAD_UNSUCCESSFUL = 442
        const val EMPTY_IMAGE = 443
        const val ERROR_IMPORTING_IMAGE = 444
        const val IMAGE_NOT_FOUND = 445
        const val INVALID_CHANNEL = 401
        /**
         * Codes 205 to 216 have no case in getSSOErrorMsg, so the result then comes from the
         * manager code or errorMsg.
         */
        const val USER_UNVERIFIED_EMAIL = 205
        const val USER_UNVERIFIED_MOBILE = 206
        const val USER_VERIFIED_EMAIL = 213
        const val USER_VERIFIED_MOBILE = 212
        const val USER_UNREGISTERED_EMAIL = 215
        const val USER_UNREGISTERED_MOBILE = 214
        const val USER_PROXY_OR_DEFUNC_EMAIL = 216

        /**
         * Constructor default for both codes, and matched only in the manager-code branch of
         * getSSOErrorMsg.
         */
        const val DEFAULT_FAILURE = -4000

        /**
         * Several positive and negative codes share a magnitude, such as 4001 and -4001 or 4007
         * and -4007. Matching is by exact value, so 4001 sent as a manager code does not hit
         * INTERNET_CONNECTION_FAILURE.
         */
        const val INTERNET_CONNECTION_FAILURE = -4001
        const val NO_INTERNET_CONNECTION = 4001
        const val TWITTER_FAILURE = -4004
        const val GOOGLE_PLUS_FAILURE = -4003
        const val SDK_NOT_INITIALIZED = 4000
        /**
         * NETWORK_ERROR, SERVER_ERROR, SECURITY_ISSUE, MEDIA_PERMISSION_DENIED,
         * GLOBAL_SESSION_NOT_EXIST and DEFAULT_ERROR_CODE have no case in getSSOErrorMsg.
         */
        const val NETWORK_ERROR = 4003
        const val SERVER_ERROR = 4007
        const val SECURITY_ISSUE = 4008
        const val MEDIA_PERMISSION_DENIED = 4010
        const val GLOBAL_SESSION_NOT_EXIST = 4004
        const val PASSKEY_DISABLED = 4077
        const val DEFAULT_ERROR_CODE = 4002
        /**
         * Manager codes run from -4006 to -4036, plus -3999 and -4088. getSSOErrorMsg has no case
         * for -4013, -4019 to -4021 or -4034 to -4036.
         */
        const val SSO_SDK_INIT_FAILURE = -3999
        const val SSO_TWITTER_FAILURE = -4007
        const val SSO_GOOGLE_PLUS_FAILURE = -4006
        const val SSO_INDIATIMES_FAILURE = -4008
        const val SSO_VARIFICATION_MAIL_SENDING_FAILED = -4009
        const val SSO_INDIATIMES_NEW_USER = -4010
        const val SSO_INDIATIMES_DEFUNCT_USER = -4011
        const val SSO_INDIATIMES_UNVERIFIED_USER = -4012
        const val SSO_CHECK_USER_EXISTS_FAILURE = -4013
        const val SSO_SIGN_UP_INDIATIMES_FAILURE = -4014
        const val SSO_SIGN_UP_INDIATIMES_MOBILE_ONLY_FAILURE = -4015
        const val SSO_LOGIN_WITH_GLOBAL_SESSION_FAILURE = -4016
        const val SSO_INDIATIMES_LOGIN_MOBILE_FAILURE = -4017
        const val SSO_INDIATIMES_LOGIN_EMAIL_FAILURE = -4018
        const val SSO_RENEW_LOGIN_SESSION_FAILURE = -4019
        const val SSO_MIGRATE_PREVIOUS_USER_SESSION_FAILURE = -4020
        const val SSO_GET_GLOBAL_SESSION_FAILURE = -4021
        const val SSO_RESEND_SIGN_UP_OTP_FAILURE = -4022
        const val SSO_VERIFY_SIGN_UP_OTP_FAILURE = -4023
        const val SSO_GET_LOGIN_OTP_FAILURE = -4024
        const val SSO_GET_FORGOT_PASSWORD_OTP_FAILURE = -4025
        const val SSO_VERIFY_FORGOT_PASSWORD_OTP_FAILURE = -4026
        const val SSO_VERIFY_ADD_UPDATE_MOBILE_OTP_FAILURE = -4027
        const val SSO_CHANGE_PASSWORD_FAILURE = -4028
        const val SSO_UPDATE_USER_DETAIL_FAILURE = -4029
        const val SSO_UPDATE_PROFILE_PIC_FAILURE = -4030
        const val SSO_ADD_UPDATE_MOBILE_FAILURE = -4031
        const val SSO_ADD_UPDATE_EMAIL_FAILURE = -4032
        const val SSO_GET_USER_DATA_FAILURE = -4033
        const val SSO_GET_APP_SESSION_FAILURE = -4034
        const val SSO_UPDATE_SOCIAL_APP_SESSION_FAILURE = -4035
        const val SSO_VALIDATION_LOGIN_SESSION_FAILURE = -4036
        const val SSO_LOGIN_CRED_FAILURE = -4088
    }
}
