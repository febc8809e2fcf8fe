/*
 * Wraps nullable onboarding data with a success flag and an untyped service error.
 */
package com.et.reader.subscription.model.pojo

data class StudentOnBoardingFeed(
    val data: StudentOnBoardingData?,
    val serviceError: Any,
    val success: Boolean
)
