/*
 * Wraps onboarding data, which may be null, with an untyped error and success flag.
 */
package `in`.til.subscription.model.feed

data class StudentOnBoardingFeed(
    val `data`: StudentOnBoardingData?,
    val serviceError: Any,
    val success: Boolean
) : BaseFeed()
