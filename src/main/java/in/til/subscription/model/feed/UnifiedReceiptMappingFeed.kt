/*
 * Response feed carrying a list of UnifiedReceiptMapping entries, decoded through a
 * Moshi-generated adapter.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.UnifiedReceiptMapping

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnifiedReceiptMappingFeed : BaseFeed() {
    var unifiedReceiptMappings: List<UnifiedReceiptMapping>? = null
}
