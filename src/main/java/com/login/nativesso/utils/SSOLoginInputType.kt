package com.login.nativesso.utils

/**
 * **SSOLoginInputType**
 *
 * Represents the type of input allowed for user login in the SSO flow.
 *   - EMAIL: Login via email.
 *   - PHONE: Login via phone number.
 *   - BOTH: Login via either email or phone number.
 *
 */
enum class SSOLoginInputType {
    EMAIL,
    PHONE,
    BOTH
}
