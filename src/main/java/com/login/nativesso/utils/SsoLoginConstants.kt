/*
 * Shared string keys and integer codes live in a companion object, so callers read them as
 * SsoLoginConstants.NAME without creating an instance. Every member is a var, so a reassignment
 * made anywhere is seen by all later readers in the process.
 */
package com.login.nativesso.utils

class SsoLoginConstants {
    companion object {

        /**
         * Each string value in this object equals its field's own name, so a tag or key found at
         * runtime maps straight back to the field that produced it.
         */
        var FRAG_TAG_LOGIN: String = "FRAG_TAG_LOGIN"
        var FRAG_TAG_LOGIN_MOBILE_MAIL: String = "FRAG_TAG_LOGIN_MOBILE_MAIL"
        var FRAG_TAG_RESET_PASSWORD: String = "FRAG_TAG_RESET_PASSWORD"
        var FRAG_TAG_LOGIN_WITH_TRUECALLER: String = "FRAG_TAG_LOGIN_WITH_TRUECALLER"
        var FRAG_TAG_SIGNUP: String = "FRAG_TAG_SIGNUP"
        var FRAG_TAG_LOGIN_WITH_OTP: String = "FRAG_TAG_LOGIN_WITH_OTP"

        /**
         * The three capture-mobile reason codes are the distinct consecutive ints 102, 103 and
         * 104, so a receiver can tell add, mandatory and update apart by plain equality.
         */
        var EXTRA_CAPTURE_MOBILE_REASON_ADD = 102
        var EXTRA_CAPTURE_MOBILE_REASON_MANDATORY = 103
        var EXTRA_CAPTURE_MOBILE_REASON_UPDATE = 104

        var KEY_USER_NAME: String = "KEY_USER_NAME"
        var KEY_USER_EMAIL: String = "KEY_USER_EMAIL"
        var KEY_USER_MOBILE: String = "KEY_USER_MOBILE"
        var KEY_USER_GENDER: String = "KEY_USER_GENDER"
        var KEY_USER_PASSWORD: String = "KEY_USER_PASSWORD"
        var KEY_REQUEST_TYPE: String = "KEY_REQUEST_TYPE"
        var ADD_MOBILE: String = "ADD_MOBILE"
        var IS_EMAIL_LINK_FLOW: String = "IS_EMAIL_LINK_FLOW"
        var ADD_EMAIL: String = "ADD_EMAIL"
        var KEY_ADD_UPDATE_MOBILE_REASON: String = "KEY_ADD_UPDATE_MOBILE_REASON"
        var KEY_USER: String = "KEY_USER"
        /**
         * Declared without a type, so Kotlin infers String from the literal, and assigning a
         * non-String later won't compile.
         */
        var KEY_CHECK_FOR_GLOBAL_SESSION = "KEY_CHECK_FOR_GLOBAL_SESSION"

        var FRAG_TAG_CROSS_APP: String = "FRAG_TAG_CROSS_APP"
        var FRAG_TAG_SIGNUP_STEP2: String = "FRAG_TAG_SIGNUP_STEP2"
        var FRAG_TAG_VERIFY_OTP: String = "FRAG_TAG_VERIFY_OTP"
        var FRAG_TAG_VERIFY_FORGOT_OTP: String = "FRAG_TAG_VERIFY_FORGOT_OTP"
        var FRAG_TAG_USER_INFO: String = "FRAG_TAG_USER_INFO"
        var FRAG_TAG_CHANGE_NUMBER: String = "FRAG_TAG_CHANGE_NUMBER"
        var KEY_AUTO_FETCH_PHONE_NUMBERS: String = "KEY_AUTO_FETCH_PHONE_NUMBERS"
        var KEY_IS_EXISTING_USER: String = "KEY_IS_EXISTING_USER"
        var KEY_IS_FROM_PRIME_BLOCKER: String = "KEY_IS_FROM_PRIME_BLOCKER"
        var FRAG_TAG_LOGIN_VIA_MOBILE: String = "FRAG_TAG_LOGIN_VIA_MOBILE"
        var KEY_IS_FROM_DEEPLINK: String = "KEY_IS_FROM_DEEPLINK"
        var KEY_IS_ADD_NUM_FROM_DEEPLINK: String = "KEY_IS_ADD_NUM_FROM_DEEPLINK"
        var KEY_UPDATE_MOBILE_VERIFY_OTP: String = "KEY_UPDATE_MOBILE_VERIFY_OTP"
        var KEY_FROM_TIMES_PRIME_PAYMENT_FLOW: String = "KEY_FROM_TIMES_PRIME_PAYMENT_FLOW"
        /**
         * The literal is wrapped onto the next line but still equals the field name.
         */
        var KEY_FROM_SUBS_WITHOUT_LOGIN_PAYMENT_FLOW: String =
            "KEY_FROM_SUBS_WITHOUT_LOGIN_PAYMENT_FLOW"

        /**
         * Like the global-session key, its String type is inferred from the literal.
         */
        var KEY_FREE_TRIAL_FLOW = "KEY_FREE_TRIAL_FLOW"
    }
}
