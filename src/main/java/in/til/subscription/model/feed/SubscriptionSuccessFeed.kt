/*
 * Response feed that adds a SubscriptionSuccess payload to the inherited BaseFeed fields.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.SubscriptionSuccess

class SubscriptionSuccessFeed : BaseFeed() {
    var data: SubscriptionSuccess? = null
}
