/*
 * Submit response whose data is a nullable String, beside an untyped error and success flag.
 */
package `in`.til.subscription.model.feed

data class StudentOnBoardingSubmitDataFeed(
    val `data`: String?,
    val serviceError: Any,
    val success: Boolean
) : BaseFeed()
