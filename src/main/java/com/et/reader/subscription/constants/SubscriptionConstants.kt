/*
 * Groups shared string constants: payment result codes, checkout screen paths, result keys and
 * font weight names.
 */
package com.et.reader.subscription.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object SubscriptionConstants {

    const val ETPAY_FAILURE_CODE = "F100"

    const val ETPAY_PENDING_CODE = "P100"

    /**
     * The three screen paths share the etprime/checkout/ prefix and differ only in the last
     * segment.
     */
    const val SCREEN_VIRTUAL_CHECKOUT_FAIL_PRIME: String = "etprime/checkout/fail"

    const val SCREEN_VIRTUAL_CHECKOUT_PENDING_PRIME: String = "etprime/checkout/pending"

    const val SCREEN_VIRTUAL_CHECKOUT_SUCCESS_PRIME: String = "etprime/checkout/success"

    /**
     * Because these are const vals, callers get the values inlined at compile time, so changing
     * one needs those callers rebuilt.
     */
    const val KEY_PERMISSION_UPDATED = "permission_updated"

    const val KEY_SUBSCRIPTION_PURCHASED = "subscription_purchased"

    const val KEY_SUBSCRIPTION_RESTORED = "subscription_restored"

    const val KEY_WHATSAPP_OPTED = "whatsapp_opted"

    const val KEY_PATH = "path"

    const val KEY_NAME = "name"

    /**
     * Font weight names; KEY_SEMI_BOLD is camelCase, unlike the other two.
     */
    const val KEY_REGULAR = "regular"

    const val KEY_SEMI_BOLD = "semiBold"

    const val KEY_BOLD = "bold"
}
