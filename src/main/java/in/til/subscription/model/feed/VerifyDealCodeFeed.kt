/*
 * Wraps a deal-code verification result in the BaseFeed response shape.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.VerifyDealCode

class VerifyDealCodeFeed :BaseFeed() {
    /**
     * Stays null until assigned, so readers must null-check it.
     */
    var data: VerifyDealCode? = null
}
