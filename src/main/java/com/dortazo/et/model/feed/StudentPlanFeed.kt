package com.dortazo.et.model.feed

import `in`.til.subscription.model.feed.BaseFeed

/**
 * The student plan screen's data: the plan details (required to show the screen) and the
 * onboarding form feed (null for logged-out users or when its fetch fails). Both are reassignable.
 */
data class StudentPlanFeed(
    var studentDetailsFeed: SubscriptionDetailsFeed?,
    var studentFormFeed: StudentOnBoardingFeed?
) : BaseFeed()
