/*
 * Submission response with an optional string result, an untyped error and a success flag.
 */
package `in`.til.ui.subscription.model.pojo

data class StudentOnBoardingSubmitDataModel(
        val data: String?,
        val serviceError: Any,
    val success: Boolean)
