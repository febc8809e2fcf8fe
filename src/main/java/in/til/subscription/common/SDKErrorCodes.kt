/*
 * Integer codes 1001 and 1002 for failed OAuth and mapping API calls.
 */
package `in`.til.subscription.common

object SDKErrorCodes {

    const val ERROR_OAUTH_API_FAILED = 1001
    const val ERROR_MAPPING_API_FAILED = 1002
}
