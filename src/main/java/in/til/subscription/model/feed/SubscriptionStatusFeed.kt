/*
 * Response feed that adds a SubscriptionStatus payload to the inherited BaseFeed fields.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.SubscriptionStatus

class SubscriptionStatusFeed : BaseFeed() {
    var data: SubscriptionStatus? = null
}
