/*
 * Two deployment targets; Moshi's built-in enum adapter maps them by constant name.
 */
package `in`.til.subscription.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Environment {
    PRODUCTION,
    STAGING
}
