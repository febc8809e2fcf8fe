/*
 * Response wrapper with an optional onboarding record, an untyped error value and a success flag.
 */
package `in`.til.ui.subscription.model.pojo

data class StudentOnBoardingFeed(
        val data: StudentOnBoardingData?,
        val serviceError: Any,
        val success: Boolean)
