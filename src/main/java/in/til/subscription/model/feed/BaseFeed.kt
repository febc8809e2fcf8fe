/*
 * Common response fields that feed models inherit as mutable nullable properties.
 */
package `in`.til.subscription.model.feed

abstract class BaseFeed {
    var code: String? = null
    var errorCode: String? = null
    var message: String? = null
    var status: String? = null
}
