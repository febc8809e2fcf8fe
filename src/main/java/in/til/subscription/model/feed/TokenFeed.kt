/*
 * Response feed with a Token payload and a threshold flag, decoded through a Moshi-generated
 * adapter.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.Token

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenFeed : BaseFeed() {
    var data: Token? = null
    /**
     * The adapter keeps this false default when the key is absent.
     */
    var thresholdBreach: Boolean = false
}
