/*
 * Mutable pair of subscription details and onboarding form responses, either of which may be null.
 */
package `in`.til.subscription.model.feed

data class StudentPlanFeed(
    var studentDetailsFeed: SubscriptionDetailsFeed?,
    var studentFormFeed: StudentOnBoardingFeed?
) : BaseFeed()
