/*
 * Pairs a nullable string payload with a success flag and an untyped service error.
 */
package com.et.reader.subscription.model.pojo

data class StudentOnBoardingSubmitDataModel(
    val `data`: String?,
    val serviceError: Any,
    val success: Boolean
)
